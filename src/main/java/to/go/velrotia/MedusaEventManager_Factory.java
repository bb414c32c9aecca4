/*
 * Supplies MedusaEventManager objects to Dagger from an EventBuilder.Factory provider and a
 * MedusaService provider. get resolves both on each call, builder factory first. newInstance
 * passes them to the MedusaEventManager constructor, so each call yields a new manager even if the
 * providers return shared instances.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaEventManager_Factory implements Factory<MedusaEventManager> {
  /**
   * Gives the manager a builder factory, so events can be created later with their own category,
   * product and maps.
   */
  private final Provider<EventBuilder.Factory> eventBuilderFactoryProvider;

  private final Provider<MedusaService> medusaServiceProvider;

  public MedusaEventManager_Factory(Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<MedusaService> medusaServiceProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.medusaServiceProvider = medusaServiceProvider;
  }

  @Override
  public MedusaEventManager get() {
    return newInstance(eventBuilderFactoryProvider.get(), medusaServiceProvider.get());
  }

  public static MedusaEventManager_Factory create(
      Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<MedusaService> medusaServiceProvider) {
    return new MedusaEventManager_Factory(eventBuilderFactoryProvider, medusaServiceProvider);
  }

  public static MedusaEventManager newInstance(EventBuilder.Factory eventBuilderFactory,
      MedusaService medusaService) {
    return new MedusaEventManager(eventBuilderFactory, medusaService);
  }
}
