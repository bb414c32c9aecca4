/*
 * Builds AccountInfoApi objects from the IAccountInfoApi its provider supplies, with get()
 * delegating to the static newInstance.
 */
package to.go.melberio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoApi_Factory implements Factory<AccountInfoApi> {
  private final Provider<IAccountInfoApi> apiProvider;

  public AccountInfoApi_Factory(Provider<IAccountInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountInfoApi get() {
    return newInstance(apiProvider.get());
  }

  public static AccountInfoApi_Factory create(Provider<IAccountInfoApi> apiProvider) {
    return new AccountInfoApi_Factory(apiProvider);
  }

  /**
   * Takes a ready IAccountInfoApi, so callers outside the graph can build one without a provider.
   */
  public static AccountInfoApi newInstance(IAccountInfoApi api) {
    return new AccountInfoApi(api);
  }
}
