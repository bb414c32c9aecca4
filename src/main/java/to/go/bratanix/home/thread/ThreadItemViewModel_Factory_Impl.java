/*
 * Adapts ThreadItemViewModel_Factory to the ThreadItemViewModel.Factory interface. The instance
 * create method forwards its two arguments to the delegate's get, and the static create wraps one
 * adapter in a Provider.
 */
package to.go.bratanix.home.thread;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreadItemViewModel_Factory_Impl implements ThreadItemViewModel.Factory {
  private final ThreadItemViewModel_Factory delegateFactory;

  ThreadItemViewModel_Factory_Impl(ThreadItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadItemViewModel create(UiThread uiThread,
      Function2<? super ActionType.SingleThread, ? super ThreadAction, Unit> threadUpdateAction) {
    return delegateFactory.get(uiThread, threadUpdateAction);
  }

  public static Provider<ThreadItemViewModel.Factory> create(
      ThreadItemViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter from every get, so all users share one adapter
    // and the delegate it holds.
    return InstanceFactory.create(new ThreadItemViewModel_Factory_Impl(delegateFactory));
  }
}
