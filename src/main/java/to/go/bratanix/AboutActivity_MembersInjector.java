/*
 * Gives AboutActivity a Provider of its view model instead of a ready instance. The view model is
 * only created when something calls get() on the stored provider, and each such call can produce
 * another one.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutActivityViewModel> viewModelProvider;

  public AboutActivity_MembersInjector(Provider<AboutActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutActivityViewModel> viewModelProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider itself is stored, not a value taken from it, so nothing is resolved or built at
    // injection time.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(AboutActivity instance,
      Provider<AboutActivityViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
