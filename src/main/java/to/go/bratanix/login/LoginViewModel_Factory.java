/*
 * Creates LoginViewModel objects from seven dependencies: the region manager, sessions manager,
 * Firebase instance ID, Android Context, session list store, pre-auth event manager and the
 * service that sends auto-login links. create stores a provider for each one, and every get
 * resolves all seven and forwards them to newInstance, which invokes the constructor in the same
 * order. Five of the seven match AutoLoginService_Factory's inputs. In place of AutoLoginStore,
 * this factory adds a Context and SendAutoLoginLinkService.
 */
package to.go.bratanix.login;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.region.RegionManager;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.AppScopedPreAuthEventManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  private final Provider<SendAutoLoginLinkService> sendAutoLoginLinkServiceProvider;

  public LoginViewModel_Factory(Provider<RegionManager> regionManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider,
      Provider<SendAutoLoginLinkService> sendAutoLoginLinkServiceProvider) {
    this.regionManagerProvider = regionManagerProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.contextProvider = contextProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.appScopedPreAuthEventManagerProvider = appScopedPreAuthEventManagerProvider;
    this.sendAutoLoginLinkServiceProvider = sendAutoLoginLinkServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each call builds a new view model. The SendAutoLoginLinkService
    // provider is resolved last, so its construction happens after the other six dependencies.
    return newInstance(regionManagerProvider.get(), sessionsManagerProvider.get(), firebaseInstanceProvider.get(), contextProvider.get(), sessionListStoreProvider.get(), appScopedPreAuthEventManagerProvider.get(), sendAutoLoginLinkServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<RegionManager> regionManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider,
      Provider<SendAutoLoginLinkService> sendAutoLoginLinkServiceProvider) {
    return new LoginViewModel_Factory(regionManagerProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider, sendAutoLoginLinkServiceProvider);
  }

  /**
   * Every parameter has a distinct type, so the compiler rejects an argument passed in the wrong
   * position.
   */
  public static LoginViewModel newInstance(RegionManager regionManager,
      SessionsManager sessionsManager, FirebaseInstanceId firebaseInstance, Context context,
      SessionListStore sessionListStore,
      AppScopedPreAuthEventManager appScopedPreAuthEventManager,
      SendAutoLoginLinkService sendAutoLoginLinkService) {
    return new LoginViewModel(regionManager, sessionsManager, firebaseInstance, context, sessionListStore, appScopedPreAuthEventManager, sendAutoLoginLinkService);
  }
}
