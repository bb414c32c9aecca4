/*
 * Implements the FixedTimeDelayedRetrial.Factory interface by passing every create call straight
 * to a FixedTimeDelayedRetrial_Factory. Code that depends only on the interface can build retrials
 * with its own settings, while the monitors are still injected.
 */
package to.go.torvonex.scheduler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FixedTimeDelayedRetrial_Factory_Impl implements FixedTimeDelayedRetrial.Factory {
  private final FixedTimeDelayedRetrial_Factory delegateFactory;

  FixedTimeDelayedRetrial_Factory_Impl(FixedTimeDelayedRetrial_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FixedTimeDelayedRetrial create(long delayInSeconds, int maxRetries, boolean storeDlq,
      Function0<Boolean> retryCondition, Function1<? super ExecutionCount, Unit> onRetry,
      io.reactivex.Scheduler observerScheduler) {
    return delegateFactory.get(delayInSeconds, maxRetries, storeDlq, retryCondition, onRetry, observerScheduler);
  }

  public static Provider<FixedTimeDelayedRetrial.Factory> create(FixedTimeDelayedRetrial_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
    // same adapter; a new retrial is still built on each create call.
    return InstanceFactory.create(new FixedTimeDelayedRetrial_Factory_Impl(delegateFactory));
  }
}
