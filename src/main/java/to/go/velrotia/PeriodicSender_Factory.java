/*
 * Builds PeriodicSender objects by combining caller-chosen timing and callback values with a
 * BackgroundMonitor from the Dagger graph. It does not implement Factory, because get needs the
 * initial delay, interval, time unit and Function0 callback at call time. Only the monitor comes
 * from a provider, and it is resolved afresh on each get.
 */
package to.go.velrotia;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class PeriodicSender_Factory {
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public PeriodicSender_Factory(Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  public PeriodicSender get(long initialDelay, long interval, TimeUnit timeUnit,
      Function0<Unit> callback) {
    // Delay and interval are passed on as given, together with their TimeUnit; no check or
    // conversion happens here.
    return newInstance(initialDelay, interval, timeUnit, callback, backgroundMonitorProvider.get());
  }

  public static PeriodicSender_Factory create(Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new PeriodicSender_Factory(backgroundMonitorProvider);
  }

  public static PeriodicSender newInstance(long initialDelay, long interval, TimeUnit timeUnit,
      Function0<Unit> callback, BackgroundMonitor backgroundMonitor) {
    return new PeriodicSender(initialDelay, interval, timeUnit, callback, backgroundMonitor);
  }
}
