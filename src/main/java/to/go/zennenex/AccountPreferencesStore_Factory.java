/*
 * Creates AccountPreferencesStore objects from an Android Context and a String prefix. Both are
 * resolved from providers each time get() is called, so each call produces a separate store.
 */
package to.go.zennenex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferencesStore_Factory implements Factory<AccountPreferencesStore> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefixProvider;

    public AccountPreferencesStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
        this.contextProvider = contextProvider;
        this.prefixProvider = prefixProvider;
    }

    @Override
    public AccountPreferencesStore get() {
        return newInstance(contextProvider.get(), prefixProvider.get());
    }

    /**
     * create holds the providers for later resolution, while newInstance takes values that are
     * already resolved and constructs the store at once.
     */
    public static AccountPreferencesStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider) {
        return new AccountPreferencesStore_Factory(contextProvider, prefixProvider);
    }

    public static AccountPreferencesStore newInstance(Context context, String prefix) {
        return new AccountPreferencesStore(context, prefix);
    }
}
