/*
 * Supplies AppPreferencesService instances by resolving an AppPreferencesStore from its provider
 * and passing it to the service constructor.
 */
package to.go.zennenex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesService_Factory implements Factory<AppPreferencesService> {
    private final Provider<AppPreferencesStore> appPreferencesStoreProvider;

    public AppPreferencesService_Factory(Provider<AppPreferencesStore> appPreferencesStoreProvider) {
        this.appPreferencesStoreProvider = appPreferencesStoreProvider;
    }

    @Override
    public AppPreferencesService get() {
        // The store is taken from the provider on each call, so whether services share one store
        // depends on that provider, not on this factory.
        return newInstance(appPreferencesStoreProvider.get());
    }

    public static AppPreferencesService_Factory create(Provider<AppPreferencesStore> appPreferencesStoreProvider) {
        return new AppPreferencesService_Factory(appPreferencesStoreProvider);
    }

    public static AppPreferencesService newInstance(AppPreferencesStore appPreferencesStore) {
        return new AppPreferencesService(appPreferencesStore);
    }
}
