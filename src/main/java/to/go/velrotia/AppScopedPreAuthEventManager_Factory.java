/*
 * Builds AppScopedPreAuthEventManager objects for Dagger from an EventBuilder.Factory provider and
 * an IAppScopedPreAuthMedusaApi provider. The factory holds only the providers until get is
 * called. get resolves both, and newInstance hands them to the manager's constructor with the
 * builder factory first.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.api.IAppScopedPreAuthMedusaApi;

public final class AppScopedPreAuthEventManager_Factory implements Factory<AppScopedPreAuthEventManager> {
  /**
   * EventBuilder_Factory_Impl implements this interface. Its create takes category, product,
   * attributes and device data, so the manager receives a way to build events from call-time
   * values instead of one ready EventBuilder.
   */
  private final Provider<EventBuilder.Factory> eventBuilderFactoryProvider;

  private final Provider<IAppScopedPreAuthMedusaApi> apiProvider;

  public AppScopedPreAuthEventManager_Factory(
      Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<IAppScopedPreAuthMedusaApi> apiProvider) {
    this.eventBuilderFactoryProvider = eventBuilderFactoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppScopedPreAuthEventManager get() {
    return newInstance(eventBuilderFactoryProvider.get(), apiProvider.get());
  }

  public static AppScopedPreAuthEventManager_Factory create(
      Provider<EventBuilder.Factory> eventBuilderFactoryProvider,
      Provider<IAppScopedPreAuthMedusaApi> apiProvider) {
    return new AppScopedPreAuthEventManager_Factory(eventBuilderFactoryProvider, apiProvider);
  }

  public static AppScopedPreAuthEventManager newInstance(
      EventBuilder.Factory eventBuilderFactory, IAppScopedPreAuthMedusaApi api) {
    return new AppScopedPreAuthEventManager(eventBuilderFactory, api);
  }
}
