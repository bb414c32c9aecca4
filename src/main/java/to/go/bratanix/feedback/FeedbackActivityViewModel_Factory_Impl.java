/*
 * Exposes FeedbackActivityViewModel_Factory through the FeedbackActivityViewModel.Factory
 * interface. The two create methods differ by parameters: the boolean one forwards the
 * authenticated flag to the delegate and returns a view model, while the static one wraps a single
 * adapter in an InstanceFactory for the injector.
 */
package to.go.bratanix.feedback;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeedbackActivityViewModel_Factory_Impl implements FeedbackActivityViewModel.Factory {
  private final FeedbackActivityViewModel_Factory delegateFactory;

  FeedbackActivityViewModel_Factory_Impl(FeedbackActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackActivityViewModel create(boolean authenticated) {
    return delegateFactory.get(authenticated);
  }

  public static Provider<FeedbackActivityViewModel.Factory> create(
      FeedbackActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackActivityViewModel_Factory_Impl(delegateFactory));
  }
}
