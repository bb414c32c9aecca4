/*
 * Builds ThreadActionsHandler objects the same way as the bulk variant. A DataService and a
 * MedusaEventManager are pulled from providers on each get() call and handed to the constructor
 * via newInstance. create mirrors the public constructor.
 */
package to.go.bratanix.home.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;

public final class ThreadActionsHandler_Factory implements Factory<ThreadActionsHandler> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public ThreadActionsHandler_Factory(Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public ThreadActionsHandler get() {
    // Providers are queried anew on every call, so each call returns a new handler. A provider
    // that throws stops the build before any handler exists.
    return newInstance(dataServiceProvider.get(), medusaEventManagerProvider.get());
  }

  public static ThreadActionsHandler_Factory create(Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ThreadActionsHandler_Factory(dataServiceProvider, medusaEventManagerProvider);
  }

  public static ThreadActionsHandler newInstance(DataService dataService,
      MedusaEventManager medusaEventManager) {
    return new ThreadActionsHandler(dataService, medusaEventManager);
  }
}
