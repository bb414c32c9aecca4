/*
 * Builds FixedTimeDelayedRetrial objects from a mix of injected and caller-supplied values. The
 * network and background monitors come from providers, while the delay, retry limit, storeDlq
 * flag, retry condition, retry callback and observer scheduler are passed in by the caller. Unlike
 * the factories with no-argument get methods, this class does not implement Factory, because its
 * get needs those runtime arguments. FixedTimeDelayedRetrial_Factory_Impl adapts it to the
 * FixedTimeDelayedRetrial.Factory interface.
 */
package to.go.torvonex.scheduler;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;

public final class FixedTimeDelayedRetrial_Factory {
  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public FixedTimeDelayedRetrial_Factory(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.networkConnectionMonitorProvider = networkConnectionMonitorProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  /**
   * Only the two monitors are resolved here; the six other arguments pass through unchanged. For
   * example, get(30, 3, false, cond, cb, sched) yields a retrial with delayInSeconds 30 and
   * maxRetries 3, plus freshly resolved monitors.
   */
  public FixedTimeDelayedRetrial get(long delayInSeconds, int maxRetries, boolean storeDlq,
      Function0<Boolean> retryCondition, Function1<? super ExecutionCount, Unit> onRetry,
      io.reactivex.Scheduler observerScheduler) {
    return newInstance(networkConnectionMonitorProvider.get(), backgroundMonitorProvider.get(), delayInSeconds, maxRetries, storeDlq, retryCondition, onRetry, observerScheduler);
  }

  public static FixedTimeDelayedRetrial_Factory create(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new FixedTimeDelayedRetrial_Factory(networkConnectionMonitorProvider, backgroundMonitorProvider);
  }

  /**
   * Injected dependencies come first and caller arguments follow, matching the order of the
   * FixedTimeDelayedRetrial constructor.
   */
  public static FixedTimeDelayedRetrial newInstance(NetworkConnectionMonitor networkConnectionMonitor,
      BackgroundMonitor backgroundMonitor, long delayInSeconds, int maxRetries, boolean storeDlq,
      Function0<Boolean> retryCondition, Function1<? super ExecutionCount, Unit> onRetry,
      io.reactivex.Scheduler observerScheduler) {
    return new FixedTimeDelayedRetrial(networkConnectionMonitor, backgroundMonitor, delayInSeconds, maxRetries, storeDlq, retryCondition, onRetry, observerScheduler);
  }
}
