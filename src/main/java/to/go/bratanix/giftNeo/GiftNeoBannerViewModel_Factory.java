/*
 * Builds GiftNeoBannerViewModel instances from five service providers held by the factory. Callers
 * obtain the factory through create. Each get() then pulls one value from every provider, in the
 * order pygmy, contacts, Medusa event manager, remote config and folder, and hands them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the five services are already in hand, skipping the providers entirely.
 */
package to.go.bratanix.giftNeo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.zentarel.ContactsService;
import to.go.dordetro.FolderService;
import to.go.velrotia.MedusaEventManager;
import to.go.pelmevan.PygmyService;
import to.go.velrelia.RemoteConfigManager;

public final class GiftNeoBannerViewModel_Factory implements Factory<GiftNeoBannerViewModel> {
  private final Provider<PygmyService> pygmyServiceProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FolderService> folderServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   * Each field is read back by position, so this argument order must match the one used by create
   * and get.
   */
  public GiftNeoBannerViewModel_Factory(Provider<PygmyService> pygmyServiceProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FolderService> folderServiceProvider) {
    this.pygmyServiceProvider = pygmyServiceProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public GiftNeoBannerViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. Every call
    // constructs a new view model, but whether the services inside it are shared with earlier view
    // models depends on how each provider answers get().
    return newInstance(pygmyServiceProvider.get(), contactsServiceProvider.get(), medusaEventManagerProvider.get(), remoteConfigManagerProvider.get(), folderServiceProvider.get());
  }

  public static GiftNeoBannerViewModel_Factory create(Provider<PygmyService> pygmyServiceProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FolderService> folderServiceProvider) {
    return new GiftNeoBannerViewModel_Factory(pygmyServiceProvider, contactsServiceProvider, medusaEventManagerProvider, remoteConfigManagerProvider, folderServiceProvider);
  }

  public static GiftNeoBannerViewModel newInstance(PygmyService pygmyService,
      ContactsService contactsService, MedusaEventManager medusaEventManager,
      RemoteConfigManager remoteConfigManager, FolderService folderService) {
    return new GiftNeoBannerViewModel(pygmyService, contactsService, medusaEventManager, remoteConfigManager, folderService);
  }
}
