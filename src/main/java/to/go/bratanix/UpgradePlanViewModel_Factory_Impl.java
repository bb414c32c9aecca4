/*
 * Adapts UpgradePlanViewModel_Factory to the UpgradePlanViewModel.Factory interface. Callers ask
 * for a view model through create(sourceHook, clientTrialActive), and the call is forwarded
 * unchanged to the delegate's get.
 */
package to.go.bratanix;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpgradePlanViewModel_Factory_Impl implements UpgradePlanViewModel.Factory {
  private final UpgradePlanViewModel_Factory delegateFactory;

  UpgradePlanViewModel_Factory_Impl(UpgradePlanViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpgradePlanViewModel create(String sourceHook, boolean clientTrialActive) {
    return delegateFactory.get(sourceHook, clientTrialActive);
  }

  public static Provider<UpgradePlanViewModel.Factory> create(
      UpgradePlanViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same wrapper object on every get, so all consumers share one
    // Impl and one delegate.
    return InstanceFactory.create(new UpgradePlanViewModel_Factory_Impl(delegateFactory));
  }
}
