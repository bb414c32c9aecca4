/*
 * Builds MedusaPreAuthEventManager objects for Dagger from an EventBuilder.Factory provider and a
 * MedusaPreAuthService provider. Neither is resolved until get runs. get then resolves the builder
 * factory first and the service second, and newInstance passes both to the manager's constructor,
 * producing a new manager per call.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaPreAuthEventManager_Factory implements Factory<MedusaPreAuthEventManager> {
  /**
   * This has the same EventBuilder.Factory type that MedusaEventManager_Factory and
   * AppScopedPreAuthEventManager_Factory take, so all three managers build events through that one
   * interface.
   */
  private final Provider<EventBuilder.Factory> eventBuilderFactoryProvider;

  private final Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

  public MedusaPreAuthEventManager_Factory(
      Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<MedusaPreAuthService> medusaPreAuthServiceProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.medusaPreAuthServiceProvider = medusaPreAuthServiceProvider;
  }

  @Override
  public MedusaPreAuthEventManager get() {
    return newInstance(eventBuilderFactoryProvider.get(), medusaPreAuthServiceProvider.get());
  }

  public static MedusaPreAuthEventManager_Factory create(
      Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<MedusaPreAuthService> medusaPreAuthServiceProvider) {
    return new MedusaPreAuthEventManager_Factory(eventBuilderFactoryProvider, medusaPreAuthServiceProvider);
  }

  public static MedusaPreAuthEventManager newInstance(EventBuilder.Factory eventBuilderFactory,
      MedusaPreAuthService medusaPreAuthService) {
    return new MedusaPreAuthEventManager(eventBuilderFactory, medusaPreAuthService);
  }
}
