/*
 * Assembles ThreadNotificationService from a ThreadInteractionStore, a FolderService and an
 * AttributeService, each resolved through its own provider. The constructor keeps the providers
 * without calling them. get() resolves all three and passes them to newInstance, which calls the
 * service constructor, so every get() returns a new service.
 */
package to.go.teltavo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.client_attributes.AttributeService;
import to.go.dordetro.FolderService;

public final class ThreadNotificationService_Factory implements Factory<ThreadNotificationService> {
    private final Provider<ThreadInteractionStore> storeProvider;
    private final Provider<FolderService> folderServiceProvider;
    private final Provider<AttributeService> attributeServiceProvider;

    public ThreadNotificationService_Factory(Provider<ThreadInteractionStore> storeProvider, Provider<FolderService> folderServiceProvider,
                                             Provider<AttributeService> attributeServiceProvider) {
        this.storeProvider = storeProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.attributeServiceProvider = attributeServiceProvider;
    }

    @Override
    public ThreadNotificationService get() {
        // The providers are queried in the order store, folder service, then attribute service. An
        // exception from any of them aborts the call before the service is created.
        return newInstance(storeProvider.get(), folderServiceProvider.get(), attributeServiceProvider.get());
    }

    public static ThreadNotificationService_Factory create(Provider<ThreadInteractionStore> storeProvider, Provider<FolderService> folderServiceProvider,
                                                           Provider<AttributeService> attributeServiceProvider) {
        return new ThreadNotificationService_Factory(storeProvider, folderServiceProvider, attributeServiceProvider);
    }

    /**
     * Lets callers that already hold the three dependencies construct the service without going
     * through providers.
     */
    public static ThreadNotificationService newInstance(ThreadInteractionStore store, FolderService folderService,
                                                        AttributeService attributeService) {
        return new ThreadNotificationService(store, folderService, attributeService);
    }
}
