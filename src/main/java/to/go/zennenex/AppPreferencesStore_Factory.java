/*
 * Builds AppPreferencesStore from a single Android Context taken from its provider, constructing a
 * new store on every get(). newInstance does the same from a Context the caller already has.
 */
package to.go.zennenex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesStore_Factory implements Factory<AppPreferencesStore> {

    private final Provider<Context> contextProvider;

    public AppPreferencesStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferencesStore get() {
        return newInstance(contextProvider.get());
    }

    public static AppPreferencesStore_Factory create(Provider<Context> contextProvider) {
        return new AppPreferencesStore_Factory(contextProvider);
    }

    public static AppPreferencesStore newInstance(Context context) {
        return new AppPreferencesStore(context);
    }
}
