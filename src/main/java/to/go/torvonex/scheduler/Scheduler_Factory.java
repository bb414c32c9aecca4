/*
 * Builds Scheduler objects from a FixedTimeDelayedRetrial.Factory and an ErrorReporter; get
 * resolves both providers and newInstance calls the Scheduler constructor.
 */
package to.go.torvonex.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Scheduler_Factory implements Factory<Scheduler> {
  /**
   * Holds a provider of the retrial factory interface, not of retrials, so the Scheduler gets an
   * object it can call repeatedly with its own delay and retry settings.
   * FixedTimeDelayedRetrial_Factory_Impl.create returns a provider of exactly this type.
   */
  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public Scheduler_Factory(Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Scheduler get() {
    return newInstance(fixedTimeDelayedRetrialFactoryProvider.get(), errorReporterProvider.get());
  }

  public static Scheduler_Factory create(Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new Scheduler_Factory(fixedTimeDelayedRetrialFactoryProvider, errorReporterProvider);
  }

  public static Scheduler newInstance(FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory,
      ErrorReporter errorReporter) {
    return new Scheduler(fixedTimeDelayedRetrialFactory, errorReporter);
  }
}
