/*
 * Builds GiftNeoEmailViewModel instances from three service providers plus a String provider for
 * the email. create wraps the providers in a factory, and get() reads each provider once, left to
 * right, then hands the values to newInstance, which invokes the constructor. The email is fetched
 * from its provider on every get(), so it is whatever that provider returns at call time rather
 * than a value fixed when the factory was built.
 */
package to.go.bratanix.giftNeo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;
import to.go.pelmevan.PygmyService;
import to.go.velrelia.RemoteConfigManager;

public final class GiftNeoEmailViewModel_Factory implements Factory<GiftNeoEmailViewModel> {
  private final Provider<PygmyService> pygmyServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Typed only as Provider<String>, so nothing here checks the content; the value goes to the
   * constructor unchanged as its last argument.
   */
  private final Provider<String> emailProvider;

  public GiftNeoEmailViewModel_Factory(Provider<PygmyService> pygmyServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<String> emailProvider) {
    this.pygmyServiceProvider = pygmyServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public GiftNeoEmailViewModel get() {
    return newInstance(pygmyServiceProvider.get(), medusaEventManagerProvider.get(), remoteConfigManagerProvider.get(), emailProvider.get());
  }

  public static GiftNeoEmailViewModel_Factory create(Provider<PygmyService> pygmyServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<String> emailProvider) {
    return new GiftNeoEmailViewModel_Factory(pygmyServiceProvider, medusaEventManagerProvider, remoteConfigManagerProvider, emailProvider);
  }

  public static GiftNeoEmailViewModel newInstance(PygmyService pygmyService,
      MedusaEventManager medusaEventManager, RemoteConfigManager remoteConfigManager, String email) {
    // The argument order mirrors the constructor, with the email last.
    return new GiftNeoEmailViewModel(pygmyService, medusaEventManager, remoteConfigManager, email);
  }
}
