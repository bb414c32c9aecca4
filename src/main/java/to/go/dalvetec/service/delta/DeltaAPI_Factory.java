/*
 * Builds a DeltaAPI around an IDeltaAPI. get() pulls the IDeltaAPI from the stored provider on
 * each call and hands it to newInstance, which calls the DeltaAPI constructor directly.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaAPI_Factory implements Factory<DeltaAPI> {
  private final Provider<IDeltaAPI> apiProvider;

  public DeltaAPI_Factory(Provider<IDeltaAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeltaAPI get() {
    return newInstance(apiProvider.get());
  }

  public static DeltaAPI_Factory create(Provider<IDeltaAPI> apiProvider) {
    return new DeltaAPI_Factory(apiProvider);
  }

  public static DeltaAPI newInstance(IDeltaAPI api) {
    return new DeltaAPI(api);
  }
}
