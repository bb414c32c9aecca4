/*
 * Exposes ForgotPasswordFragmentViewModel_Factory through the
 * ForgotPasswordFragmentViewModel.Factory interface, whose create passes the email and hook
 * unchanged to the delegate's get. The static create wraps one adapter in an InstanceFactory, so
 * the returned Provider always hands back that single adapter.
 */
package to.go.bratanix.forgot_password;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForgotPasswordFragmentViewModel_Factory_Impl implements ForgotPasswordFragmentViewModel.Factory {
  private final ForgotPasswordFragmentViewModel_Factory delegateFactory;

  ForgotPasswordFragmentViewModel_Factory_Impl(
      ForgotPasswordFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForgotPasswordFragmentViewModel create(String initEmail, String triggerHook) {
    return delegateFactory.get(initEmail, triggerHook);
  }

  public static Provider<ForgotPasswordFragmentViewModel.Factory> create(
      ForgotPasswordFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ForgotPasswordFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
