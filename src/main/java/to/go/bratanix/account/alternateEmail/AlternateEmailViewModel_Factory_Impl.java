/*
 * Adapts AlternateEmailViewModel_Factory to the AlternateEmailViewModel.Factory interface, so code
 * holding that interface can pass an email and receive a view model.
 */
package to.go.bratanix.account.alternateEmail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AlternateEmailViewModel_Factory_Impl implements AlternateEmailViewModel.Factory {
  private final AlternateEmailViewModel_Factory delegateFactory;

  AlternateEmailViewModel_Factory_Impl(AlternateEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the email unchanged to the delegate's get, which supplies the other dependencies.
   */
  @Override
  public AlternateEmailViewModel create(String adminProvidedEmail) {
    return delegateFactory.get(adminProvidedEmail);
  }

  /**
   * Wraps a single new adapter in an InstanceFactory, so every get on the returned provider hands
   * back that same adapter.
   */
  public static Provider<AlternateEmailViewModel.Factory> create(AlternateEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AlternateEmailViewModel_Factory_Impl(delegateFactory));
  }
}
