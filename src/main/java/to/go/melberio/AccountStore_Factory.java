/*
 * Builds AccountStore objects from an Android Context and a String prefix. get() reads each from
 * its provider on every call and passes both to newInstance.
 */
package to.go.melberio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStore_Factory implements Factory<AccountStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public AccountStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public AccountStore get() {
    return newInstance(contextProvider.get(), prefixProvider.get());
  }

  public static AccountStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new AccountStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * Context comes first and prefix second, matching the AccountStore constructor; both arrive
   * straight from the caller with no checks at this level.
   */
  public static AccountStore newInstance(Context context, String prefix) {
    return new AccountStore(context, prefix);
  }
}
