/*
 * Fills the viewModelFactory field of an already constructed FeedbackActivity, because the
 * platform creates activities rather than the injector. injectMembers resolves the provider and
 * delegates to the static injectViewModelFactory.
 */
package to.go.bratanix.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackActivityViewModel.Factory> viewModelFactoryProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackActivityViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackActivityViewModel.Factory> viewModelFactoryProvider) {
    return new FeedbackActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackActivity instance,
      FeedbackActivityViewModel.Factory viewModelFactory) {
    // Direct field assignment from another class means the activity's field cannot be private. Any
    // value set before injection is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
