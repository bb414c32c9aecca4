/*
 * Creates AutoLoginService instances from six dependencies: the auto-login store, the Firebase
 * instance ID, the region manager, the sessions manager, the session list store and the pre-auth
 * event manager. create builds the factory, then each get resolves every provider and passes the
 * values to newInstance, which calls the AutoLoginService constructor. The argument order in
 * newInstance matches the constructor. Adding or reordering a dependency therefore means changing
 * the fields, the constructor, create and newInstance together.
 */
package to.go.bratanix.login;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.region.RegionManager;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.AppScopedPreAuthEventManager;

public final class AutoLoginService_Factory implements Factory<AutoLoginService> {
  private final Provider<AutoLoginStore> storeProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  public AutoLoginService_Factory(Provider<AutoLoginStore> storeProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider) {
    this.storeProvider = storeProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.appScopedPreAuthEventManagerProvider = appScopedPreAuthEventManagerProvider;
  }

  @Override
  public AutoLoginService get() {
    // Providers are queried in field declaration order, so any side effects of resolving one
    // dependency happen before the next. No result is kept between calls, so each get yields a new
    // service.
    return newInstance(storeProvider.get(), firebaseInstanceProvider.get(), regionManagerProvider.get(), sessionsManagerProvider.get(), sessionListStoreProvider.get(), appScopedPreAuthEventManagerProvider.get());
  }

  public static AutoLoginService_Factory create(Provider<AutoLoginStore> storeProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider) {
    return new AutoLoginService_Factory(storeProvider, firebaseInstanceProvider, regionManagerProvider, sessionsManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider);
  }

  public static AutoLoginService newInstance(AutoLoginStore store,
      FirebaseInstanceId firebaseInstance, RegionManager regionManager,
      SessionsManager sessionsManager, SessionListStore sessionListStore,
      AppScopedPreAuthEventManager appScopedPreAuthEventManager) {
    // Public and static, so it can build the service from hand-made dependencies without any
    // providers.
    return new AutoLoginService(store, firebaseInstance, regionManager, sessionsManager, sessionListStore, appScopedPreAuthEventManager);
  }
}
