/*
 * Builds a new BulkService on each get() call by reading the BulkApi provider and passing its
 * value to the constructor through newInstance. create() only stores the provider, so nothing is
 * resolved until get() runs.
 */
package to.go.obvotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkService_Factory implements Factory<BulkService> {
  private final Provider<BulkApi> bulkApiProvider;

  public BulkService_Factory(Provider<BulkApi> bulkApiProvider) {
    this.bulkApiProvider = bulkApiProvider;
  }

  @Override
  public BulkService get() {
    return newInstance(bulkApiProvider.get());
  }

  public static BulkService_Factory create(Provider<BulkApi> bulkApiProvider) {
    return new BulkService_Factory(bulkApiProvider);
  }

  public static BulkService newInstance(BulkApi bulkApi) {
    return new BulkService(bulkApi);
  }
}
