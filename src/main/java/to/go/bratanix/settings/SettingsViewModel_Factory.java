/*
 * A Dagger Factory for SettingsViewModel. It holds one Provider per constructor parameter, and get
 * asks every provider each time it is called. So each get builds a new view model from whatever
 * the providers return at that moment. create is the static way to build the factory, and
 * newInstance builds the view model directly from ready values.
 */
package to.go.bratanix.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesService;

/**
 * Has no scope of its own: two calls to get give two separate instances.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * The providers must come in constructor parameter order: context, preferences service, event
   * manager, account service.
   */
  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountService> accountServiceProvider) {
    this.contextProvider = contextProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached: each provider is resolved again on every call.
    return newInstance(contextProvider.get(), accountPreferencesServiceProvider.get(), medusaEventManagerProvider.get(),
        accountServiceProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountService> accountServiceProvider) {
    return new SettingsViewModel_Factory(contextProvider, accountPreferencesServiceProvider, medusaEventManagerProvider,
        accountServiceProvider);
  }

  /**
   * Skips the providers and passes the four values straight to the constructor in the same order.
   */
  public static SettingsViewModel newInstance(Context context,
      AccountPreferencesService accountPreferencesService, MedusaEventManager medusaEventManager,
      AccountService accountService) {
    return new SettingsViewModel(context, accountPreferencesService, medusaEventManager, accountService);
  }
}
