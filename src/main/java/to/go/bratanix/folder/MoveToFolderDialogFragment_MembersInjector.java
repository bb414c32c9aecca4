/*
 * Sets the moveToFolderViewModelFactory field of a MoveToFolderDialogFragment from a Provider, so
 * the fragment can later build its view model with a listener that only it supplies. injectMembers
 * asks the provider for a value on each call and passes it to the static setter.
 */
package to.go.bratanix.folder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveToFolderDialogFragment_MembersInjector implements MembersInjector<MoveToFolderDialogFragment> {
  private final Provider<MoveToFolderViewModel.Factory> moveToFolderViewModelFactoryProvider;

  public MoveToFolderDialogFragment_MembersInjector(
      Provider<MoveToFolderViewModel.Factory> moveToFolderViewModelFactoryProvider) {
    this.moveToFolderViewModelFactoryProvider = moveToFolderViewModelFactoryProvider;
  }

  public static MembersInjector<MoveToFolderDialogFragment> create(
      Provider<MoveToFolderViewModel.Factory> moveToFolderViewModelFactoryProvider) {
    return new MoveToFolderDialogFragment_MembersInjector(moveToFolderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoveToFolderDialogFragment instance) {
    injectMoveToFolderViewModelFactory(instance, moveToFolderViewModelFactoryProvider.get());
  }

  public static void injectMoveToFolderViewModelFactory(MoveToFolderDialogFragment instance,
      MoveToFolderViewModel.Factory moveToFolderViewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package; a null factory
    // is stored as is.
    instance.moveToFolderViewModelFactory = moveToFolderViewModelFactory;
  }
}
