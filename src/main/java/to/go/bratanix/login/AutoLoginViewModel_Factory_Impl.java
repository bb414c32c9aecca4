/*
 * Adapts AutoLoginViewModel_Factory to the AutoLoginViewModel.Factory interface, forwarding each
 * create call and its magic link to the delegate's get.
 */
package to.go.bratanix.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutoLoginViewModel_Factory_Impl implements AutoLoginViewModel.Factory {
  private final AutoLoginViewModel_Factory delegateFactory;

  AutoLoginViewModel_Factory_Impl(AutoLoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoLoginViewModel create(AutoLoginMagicLink autoLoginMagicLink) {
    return delegateFactory.get(autoLoginMagicLink);
  }

  public static Provider<AutoLoginViewModel.Factory> create(AutoLoginViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so every request through the returned provider
    // yields this same adapter object.
    return InstanceFactory.create(new AutoLoginViewModel_Factory_Impl(delegateFactory));
  }
}
