/*
 * Adapts PeriodicSender_Factory to the PeriodicSender.Factory interface, forwarding create's
 * timing values and callback unchanged to the delegate's get.
 */
package to.go.velrotia;

import dagger.internal.InstanceFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeriodicSender_Factory_Impl implements PeriodicSender.Factory {
  private final PeriodicSender_Factory delegateFactory;

  PeriodicSender_Factory_Impl(PeriodicSender_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodicSender create(long initialDelay, long interval, TimeUnit timeUnit,
      Function0<Unit> callback) {
    return delegateFactory.get(initialDelay, interval, timeUnit, callback);
  }

  /**
   * Wraps one new adapter in Dagger's InstanceFactory, so every get on the returned Provider
   * yields that same adapter. This static create takes only the delegate, so it does not clash
   * with the four-argument instance create.
   */
  public static Provider<PeriodicSender.Factory> create(PeriodicSender_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodicSender_Factory_Impl(delegateFactory));
  }
}
