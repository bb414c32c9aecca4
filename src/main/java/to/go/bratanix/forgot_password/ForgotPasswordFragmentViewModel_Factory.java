/*
 * Builds ForgotPasswordFragmentViewModel instances from two strings chosen at the call site, the
 * initial email and the trigger hook. It adds four objects drawn from providers: a Context, the
 * RegionManager, the SessionListStore and the AppScopedPreAuthEventManager. get reads all four
 * providers each time it runs and hands everything to newInstance, which calls the constructor.
 */
package to.go.bratanix.forgot_password;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.region.RegionManager;
import to.go.bratanix.session.SessionListStore;
import to.go.velrotia.AppScopedPreAuthEventManager;

public final class ForgotPasswordFragmentViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider;

  public ForgotPasswordFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.appScopedPreAuthEventManagerProvider = appScopedPreAuthEventManagerProvider;
  }

  /**
   * Both strings go first and in this order to newInstance; because both are String, swapping them
   * would still compile but would mix up the email and the hook.
   */
  public ForgotPasswordFragmentViewModel get(String initEmail, String triggerHook) {
    return newInstance(initEmail, triggerHook, contextProvider.get(), regionManagerProvider.get(), sessionListStoreProvider.get(), appScopedPreAuthEventManagerProvider.get());
  }

  /**
   * Only stores the four providers; none is asked for a value until get is called.
   */
  public static ForgotPasswordFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<AppScopedPreAuthEventManager> appScopedPreAuthEventManagerProvider) {
    return new ForgotPasswordFragmentViewModel_Factory(contextProvider, regionManagerProvider, sessionListStoreProvider, appScopedPreAuthEventManagerProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. The last argument, named eventManager
   * here, is the AppScopedPreAuthEventManager that get takes from its provider.
   */
  public static ForgotPasswordFragmentViewModel newInstance(String initEmail, String triggerHook,
      Context context, RegionManager regionManager, SessionListStore sessionListStore,
      AppScopedPreAuthEventManager eventManager) {
    return new ForgotPasswordFragmentViewModel(initEmail, triggerHook, context, regionManager, sessionListStore, eventManager);
  }
}
