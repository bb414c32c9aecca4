package to.go.bratanix.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesService;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(contextProvider.get(), accountPreferencesServiceProvider.get(), medusaEventManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SettingsViewModel_Factory(contextProvider, accountPreferencesServiceProvider, medusaEventManagerProvider);
  }

  public static SettingsViewModel newInstance(Context context,
      AccountPreferencesService accountPreferencesService, MedusaEventManager medusaEventManager) {
    return new SettingsViewModel(context, accountPreferencesService, medusaEventManager);
  }
}
