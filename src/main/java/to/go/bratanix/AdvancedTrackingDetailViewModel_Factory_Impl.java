/*
 * Lets the delegate factory be injected as AdvancedTrackingDetailViewModel.Factory. The static
 * create returns a provider that always hands back the one wrapper it built.
 */
package to.go.bratanix;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes the delegate through AdvancedTrackingDetailViewModel.Factory. create forwards its
 * arguments unchanged.
 */
public final class AdvancedTrackingDetailViewModel_Factory_Impl implements AdvancedTrackingDetailViewModel.Factory {
  private final AdvancedTrackingDetailViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so other code gets instances through the static create.
   */
  AdvancedTrackingDetailViewModel_Factory_Impl(AdvancedTrackingDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdvancedTrackingDetailViewModel create(String messageId, boolean isSourceMessageLevel,
      String messageHeaderId) {
    return delegateFactory.get(messageId, isSourceMessageLevel, messageHeaderId);
  }

  public static Provider<AdvancedTrackingDetailViewModel.Factory> create(
      AdvancedTrackingDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvancedTrackingDetailViewModel_Factory_Impl(delegateFactory));
  }
}
