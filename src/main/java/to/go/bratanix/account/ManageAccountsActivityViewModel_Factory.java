/*
 * Provides ManageAccountsActivityViewModel objects under Dagger's Factory contract, combining a
 * Context and a SessionsManager taken from providers.
 */
package to.go.bratanix.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class ManageAccountsActivityViewModel_Factory implements Factory<ManageAccountsActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public ManageAccountsActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  /**
   * Queries both providers and constructs a fresh view model per call; no instance is kept between
   * calls.
   */
  @Override
  public ManageAccountsActivityViewModel get() {
    return newInstance(contextProvider.get(), sessionsManagerProvider.get());
  }

  public static ManageAccountsActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new ManageAccountsActivityViewModel_Factory(contextProvider, sessionsManagerProvider);
  }

  /**
   * Lets code that already holds a Context and a SessionsManager build the view model without any
   * providers. get delegates here.
   */
  public static ManageAccountsActivityViewModel newInstance(Context context,
      SessionsManager sessionsManager) {
    return new ManageAccountsActivityViewModel(context, sessionsManager);
  }
}
