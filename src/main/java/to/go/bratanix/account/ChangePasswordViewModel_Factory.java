/*
 * Supplies ChangePasswordViewModel instances under Dagger's Factory contract. get resolves the
 * context, account id, password API and logout service providers and passes them to newInstance,
 * which calls the constructor. create builds a factory from the four providers.
 */
package to.go.bratanix.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.ChangePasswordApi;
import to.go.bratanix.login.LogoutService;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<ChangePasswordApi> changePasswordApiProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  public ChangePasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    this.contextProvider = contextProvider;
    this.accountIdProvider = accountIdProvider;
    this.changePasswordApiProvider = changePasswordApiProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  /**
   * Builds a new view model on every call, and nothing is cached here. The account id is unboxed,
   * so a null from accountIdProvider throws NullPointerException before construction.
   */
  @Override
  public ChangePasswordViewModel get() {
    return newInstance(contextProvider.get(), accountIdProvider.get().longValue(), changePasswordApiProvider.get(), logoutServiceProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, accountIdProvider, changePasswordApiProvider, logoutServiceProvider);
  }

  /**
   * Direct constructor path for callers that hold concrete values, with accountId already a
   * primitive long.
   */
  public static ChangePasswordViewModel newInstance(Context context, long accountId,
      ChangePasswordApi changePasswordApi, LogoutService logoutService) {
    return new ChangePasswordViewModel(context, accountId, changePasswordApi, logoutService);
  }
}
