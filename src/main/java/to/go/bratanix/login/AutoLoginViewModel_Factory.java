/*
 * Assisted factory for AutoLoginViewModel: the magic link arrives at call time through get, while
 * the AutoLoginService and Context come from providers. It does not implement Factory because its
 * get needs that runtime argument. AutoLoginViewModel_Factory_Impl adapts it to the
 * AutoLoginViewModel.Factory interface.
 */
package to.go.bratanix.login;

import android.content.Context;

import javax.inject.Provider;

public final class AutoLoginViewModel_Factory {
  private final Provider<AutoLoginService> autoLoginServiceProvider;

  private final Provider<Context> contextProvider;

  public AutoLoginViewModel_Factory(Provider<AutoLoginService> autoLoginServiceProvider,
      Provider<Context> contextProvider) {
    this.autoLoginServiceProvider = autoLoginServiceProvider;
    this.contextProvider = contextProvider;
  }

  public AutoLoginViewModel get(AutoLoginMagicLink autoLoginMagicLink) {
    // The caller's link is passed first, matching the constructor's parameter order, and the two
    // providers are resolved afresh for each view model.
    return newInstance(autoLoginMagicLink, autoLoginServiceProvider.get(), contextProvider.get());
  }

  public static AutoLoginViewModel_Factory create(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    return new AutoLoginViewModel_Factory(autoLoginServiceProvider, contextProvider);
  }

  public static AutoLoginViewModel newInstance(AutoLoginMagicLink autoLoginMagicLink,
      AutoLoginService autoLoginService, Context context) {
    return new AutoLoginViewModel(autoLoginMagicLink, autoLoginService, context);
  }
}
