/*
 * Wraps an IBulkApi in a new BulkApi on every get() call. The held provider is read and its value
 * is passed to the BulkApi constructor through newInstance.
 */
package to.go.obvotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkApi_Factory implements Factory<BulkApi> {
  private final Provider<IBulkApi> apiProvider;

  public BulkApi_Factory(Provider<IBulkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BulkApi get() {
    return newInstance(apiProvider.get());
  }

  public static BulkApi_Factory create(Provider<IBulkApi> apiProvider) {
    return new BulkApi_Factory(apiProvider);
  }

  public static BulkApi newInstance(IBulkApi api) {
    return new BulkApi(api);
  }
}
