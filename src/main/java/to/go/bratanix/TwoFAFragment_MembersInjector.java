/*
 * Gives a TwoFAFragment its single dependency, a Provider of LoginViewModel, without calling it,
 * so no LoginViewModel exists merely because injection ran.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.login.LoginViewModel;

public final class TwoFAFragment_MembersInjector implements MembersInjector<TwoFAFragment> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public TwoFAFragment_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<TwoFAFragment> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new TwoFAFragment_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(TwoFAFragment instance) {
    // The Provider is passed as is; each later get() in the fragment decides whether the view
    // model is new or shared.
    injectLoginViewModelProvider(instance, loginViewModelProvider);
  }

  public static void injectLoginViewModelProvider(TwoFAFragment instance,
      Provider<LoginViewModel> loginViewModelProvider) {
    instance.loginViewModelProvider = loginViewModelProvider;
  }
}
