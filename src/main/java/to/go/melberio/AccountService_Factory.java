/*
 * Assembles AccountService from a self-email string, a numeric account id, an AccountInfoApi, an
 * AccountStore and a RemoteConfigManager, all drawn from the injection graph. create stores five
 * providers. get() calls them in the order the constructor takes its arguments and routes the
 * values through newInstance.
 */
package to.go.melberio;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrelia.RemoteConfigManager;

/**
 * Supplies AccountService. Each get() reads all five providers again and builds a new service.
 */
public final class AccountService_Factory implements Factory<AccountService> {
  private final Provider<String> selfEmailProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<AccountInfoApi> accountInfoApiProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public AccountService_Factory(
      Provider<String> selfEmailProvider,
      Provider<Long> accountIdProvider,
      Provider<AccountInfoApi> accountInfoApiProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.selfEmailProvider = selfEmailProvider;
    this.accountIdProvider = accountIdProvider;
    this.accountInfoApiProvider = accountInfoApiProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AccountService get() {
    // accountIdProvider yields a boxed Long, but newInstance takes a primitive long, so the value
    // is unboxed here. A provider that returns null throws NullPointerException before any service
    // is built.
    return newInstance(
        selfEmailProvider.get(), accountIdProvider.get(), accountInfoApiProvider.get(), accountStoreProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static AccountService_Factory create(
      Provider<String> selfEmailProvider,
      Provider<Long> accountIdProvider,
      Provider<AccountInfoApi> accountInfoApiProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new AccountService_Factory(selfEmailProvider, accountIdProvider, accountInfoApiProvider, accountStoreProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Static entry that skips the providers; because it takes a primitive long, callers cannot pass
   * a missing account id.
   */
  public static AccountService newInstance(
      String selfEmail,
      long accountId,
      AccountInfoApi accountInfoApi,
      AccountStore accountStore,
      RemoteConfigManager remoteConfigManager) {
    return new AccountService(selfEmail, accountId, accountInfoApi, accountStore, remoteConfigManager);
  }
}
