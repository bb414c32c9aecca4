package to.go.bratanix.composer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts ScheduleSendViewModel_Factory to the ScheduleSendViewModel.Factory interface:
 * create(boolean) forwards the flag to the delegate's get. The static create wraps one adapter in
 * an InstanceFactory, so every get on that Provider returns that same adapter.
 */
public final class ScheduleSendViewModel_Factory_Impl implements ScheduleSendViewModel.Factory {
  private final ScheduleSendViewModel_Factory delegateFactory;

  ScheduleSendViewModel_Factory_Impl(ScheduleSendViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleSendViewModel create(boolean showScheduleCancelOption) {
    return delegateFactory.get(showScheduleCancelOption);
  }

  public static Provider<ScheduleSendViewModel.Factory> create(
      ScheduleSendViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleSendViewModel_Factory_Impl(delegateFactory));
  }
}
