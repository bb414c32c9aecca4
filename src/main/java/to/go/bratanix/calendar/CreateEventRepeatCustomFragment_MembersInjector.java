/*
 * Injects a CreateEventRepeatCustomFragment with a single Provider of CreateEventViewModel. The
 * provider is kept on the fragment without calling get(), so injection builds no view model.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventRepeatCustomFragment_MembersInjector implements MembersInjector<CreateEventRepeatCustomFragment> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventRepeatCustomFragment_MembersInjector(
      Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventRepeatCustomFragment> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventRepeatCustomFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventRepeatCustomFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Callable alone. The fragment field must be visible within the package for this assignment; a
   * null instance throws NullPointerException.
   */
  public static void injectViewModelProvider(CreateEventRepeatCustomFragment instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
