/*
 * Builds BulkThreadActionsHandler objects from a DataService and a MedusaEventManager. Each get()
 * call asks both held providers for a value and passes the two results to the handler constructor
 * through newInstance. The static create method and the public constructor produce the same
 * factory. newInstance serves callers that already hold both services.
 */
package to.go.bratanix.home.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;

public final class BulkThreadActionsHandler_Factory implements Factory<BulkThreadActionsHandler> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public BulkThreadActionsHandler_Factory(Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public BulkThreadActionsHandler get() {
    // Java evaluates the two provider calls left to right, data service first. Every call runs
    // `new`, so it yields a fresh handler, while whether the services inside are shared is up to
    // the providers.
    return newInstance(dataServiceProvider.get(), medusaEventManagerProvider.get());
  }

  public static BulkThreadActionsHandler_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new BulkThreadActionsHandler_Factory(dataServiceProvider, medusaEventManagerProvider);
  }

  public static BulkThreadActionsHandler newInstance(DataService dataService,
      MedusaEventManager medusaEventManager) {
    return new BulkThreadActionsHandler(dataService, medusaEventManager);
  }
}
