/*
 * Builds AccountPreferencesService from an email string, a preferences API, an
 * AccountPreferencesStore, a RemoteConfigManager and a BackgroundMonitor. The constructor only
 * keeps the five providers. get() resolves each of them in parameter order and forwards the
 * results to newInstance, which invokes the service constructor. Every get() therefore yields a
 * distinct service, and the providers alone decide whether the dependencies themselves are shared.
 */
package to.go.zennenex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.velrelia.RemoteConfigManager;

public final class AccountPreferencesService_Factory implements Factory<AccountPreferencesService> {
    /**
     * The email comes through a provider like the other dependencies, so its value is read when
     * get() runs rather than when the factory is built.
     */
    private final Provider<String> emailProvider;
    private final Provider<IPreferencesApi> preferenceApiProvider;
    private final Provider<AccountPreferencesStore> accountPreferencesStoreProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<BackgroundMonitor> bgMonitorProvider;

    public AccountPreferencesService_Factory(Provider<String> emailProvider,
                                             Provider<IPreferencesApi> preferenceApiProvider,
                                             Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
                                             Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                             Provider<BackgroundMonitor> bgMonitorProvider) {
        this.emailProvider = emailProvider;
        this.preferenceApiProvider = preferenceApiProvider;
        this.accountPreferencesStoreProvider = accountPreferencesStoreProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.bgMonitorProvider = bgMonitorProvider;
    }

    @Override
    public AccountPreferencesService get() {
        // If any provider throws, evaluation stops at that argument, so the later providers are
        // never queried and no service is created.
        return newInstance(emailProvider.get(), preferenceApiProvider.get(), accountPreferencesStoreProvider.get(),
        remoteConfigManagerProvider.get(), bgMonitorProvider.get());
    }

    public static AccountPreferencesService_Factory create(Provider<String> emailProvider,
                                                           Provider<IPreferencesApi> preferenceApiProvider,
                                                           Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
                                                           Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                                           Provider<BackgroundMonitor> bgMonitorProvider) {
        return new AccountPreferencesService_Factory(emailProvider, preferenceApiProvider, accountPreferencesStoreProvider,
        remoteConfigManagerProvider, bgMonitorProvider);
    }

    /**
     * Skips the providers so that code already holding all five dependencies can build the service
     * directly, using the same argument order as create.
     */
    public static AccountPreferencesService newInstance(String email, IPreferencesApi preferenceApi, AccountPreferencesStore accountPreferencesStore,
                                                        RemoteConfigManager remoteConfigManager, BackgroundMonitor bgMonitor) {
        return new AccountPreferencesService(email, preferenceApi, accountPreferencesStore, remoteConfigManager, bgMonitor);
    }
}
