/*
 * Assembles AliasService from six collaborators: a FixedTimeDelayedRetrial.Factory, an
 * IFetchSendersApi, an AliasDao, an email string, an AccountPreferencesService and a
 * FeatureSettingsService. The injection graph calls create once to store a provider for each.
 * Every get() then reads all six providers and passes the results to newInstance, the only place
 * that calls the AliasService constructor. The factory keeps no state beyond these providers.
 */
package to.go.melbevo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.db.dao.AliasDao;
import to.go.zennenex.AccountPreferencesService;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class AliasService_Factory implements Factory<AliasService> {
  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  private final Provider<IFetchSendersApi> fetchSendersApiProvider;

  private final Provider<AliasDao> aliasDaoProvider;

  private final Provider<String> emailProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public AliasService_Factory(
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider,
      Provider<IFetchSendersApi> fetchSendersApiProvider,
      Provider<AliasDao> aliasDaoProvider,
      Provider<String> emailProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
    this.fetchSendersApiProvider = fetchSendersApiProvider;
    this.aliasDaoProvider = aliasDaoProvider;
    this.emailProvider = emailProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public AliasService get() {
    // Providers are read in the constructor's parameter order. Each read may yield a new or a
    // shared object, depending on how the graph binds that type.
    return newInstance(
        fixedTimeDelayedRetrialFactoryProvider.get(),
        fetchSendersApiProvider.get(),
        aliasDaoProvider.get(),
        emailProvider.get(),
        accountPreferencesServiceProvider.get(),
        featureSettingsServiceProvider.get());
  }

  /**
   * Returns a fresh factory on each call and reads none of the providers until get() runs.
   */
  public static AliasService_Factory create(
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider,
      Provider<IFetchSendersApi> fetchSendersApiProvider,
      Provider<AliasDao> aliasDaoProvider,
      Provider<String> emailProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new AliasService_Factory(
        fixedTimeDelayedRetrialFactoryProvider,
        fetchSendersApiProvider,
        aliasDaoProvider,
        emailProvider,
        accountPreferencesServiceProvider,
        featureSettingsServiceProvider);
  }

  /**
   * Lets tests or hand-wired code build an AliasService from ready values. The arguments go in the
   * same order as the constructor, with no null checks at this level.
   */
  public static AliasService newInstance(
      FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory,
      IFetchSendersApi fetchSendersApi,
      AliasDao aliasDao,
      String email,
      AccountPreferencesService accountPreferencesService,
      FeatureSettingsService featureSettingsService) {
    return new AliasService(
        fixedTimeDelayedRetrialFactory,
        fetchSendersApi,
        aliasDao,
        email,
        accountPreferencesService,
        featureSettingsService);
  }
}
