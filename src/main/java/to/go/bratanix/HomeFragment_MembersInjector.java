/*
 * Injects a HomeFragment by storing the Provider<HomeFragmentViewModel> itself in its
 * viewModelProvider field. get() is never called here, so injection creates no view model; the
 * fragment obtains one when it asks the provider.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(HomeFragment instance,
      Provider<HomeFragmentViewModel> viewModelProvider) {
    // A null instance throws NullPointerException on this write, and no field is set.
    instance.viewModelProvider = viewModelProvider;
  }
}
