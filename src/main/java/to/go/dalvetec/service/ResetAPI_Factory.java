/*
 * Creates ResetAPI objects around an IResetAPI: get takes the IResetAPI from its provider on each
 * call and passes it to newInstance, which wraps it through the ResetAPI constructor.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAPI_Factory implements Factory<ResetAPI> {
  private final Provider<IResetAPI> apiProvider;

  public ResetAPI_Factory(Provider<IResetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetAPI get() {
    return newInstance(apiProvider.get());
  }

  public static ResetAPI_Factory create(Provider<IResetAPI> apiProvider) {
    return new ResetAPI_Factory(apiProvider);
  }

  public static ResetAPI newInstance(IResetAPI api) {
    return new ResetAPI(api);
  }
}
