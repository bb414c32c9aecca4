/*
 * Builds AlternateEmailViewModel objects by combining five injected dependencies with an
 * adminProvidedEmail string that the caller passes in. The five providers are stored when the
 * factory is made. On each call, get resolves all of them and hands them, together with the
 * caller's email, to newInstance, which runs the view model's constructor.
 * AlternateEmailViewModel_Factory_Impl wraps this class to expose it as
 * AlternateEmailViewModel.Factory.
 */
package to.go.bratanix.account.alternateEmail;

import android.content.Context;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

/**
 * Has no no-argument get, because the email value only exists at the call site.
 */
public final class AlternateEmailViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AlternateEmailViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider, Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  /**
   * Every call reads all five providers again and builds a new view model. The constructor
   * receives context, account service, event manager, self email and sessions manager, then the
   * passed email last.
   */
  public AlternateEmailViewModel get(String adminProvidedEmail) {
    return newInstance(contextProvider.get(), accountServiceProvider.get(), medusaEventManagerProvider.get(), selfEmailProvider.get(), sessionsManagerProvider.get(), adminProvidedEmail);
  }

  public static AlternateEmailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider, Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AlternateEmailViewModel_Factory(contextProvider, accountServiceProvider, medusaEventManagerProvider, selfEmailProvider, sessionsManagerProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved; get relies on it.
   */
  public static AlternateEmailViewModel newInstance(Context context,
      AccountService accountService, MedusaEventManager medusaEventManager, String selfEmail,
      SessionsManager sessionsManager, String adminProvidedEmail) {
    return new AlternateEmailViewModel(context, accountService, medusaEventManager, selfEmail, sessionsManager, adminProvidedEmail);
  }
}
