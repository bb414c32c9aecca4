/*
 * Builds a DnsConfigDialogViewModel from five dependencies that arrive through javax.inject
 * Providers. The instance only keeps the Providers. Each get() call asks every Provider for its
 * current value and passes the values, in a fixed order, to the static newInstance, which runs the
 * view model's constructor. Nothing is cached here, so every get() returns a new view model,
 * although the Providers themselves may return shared dependencies. The static create does the
 * same as the constructor.
 */
package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.velrotia.MedusaEventManager;

public final class DnsConfigDialogViewModel_Factory implements Factory<DnsConfigDialogViewModel> {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  /**
   * The email and account id come through Providers in the same way as the services, so their
   * values are read again on each get().
   */
  private final Provider<String> emailProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public DnsConfigDialogViewModel_Factory(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider,
      Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.emailProvider = emailProvider;
    this.accountIdProvider = accountIdProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public DnsConfigDialogViewModel get() {
    // The Providers are queried in the order of the constructor's parameters. accountIdProvider
    // yields a Long that is unboxed into newInstance's long parameter, so a null from that
    // Provider throws NullPointerException here.
    return newInstance(
        partnerInfoServiceProvider.get(),
        dnsBannerConfigServiceProvider.get(),
        emailProvider.get(),
        accountIdProvider.get(),
        medusaEventManagerProvider.get());
  }

  public static DnsConfigDialogViewModel_Factory create(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider,
      Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new DnsConfigDialogViewModel_Factory(
        partnerInfoServiceProvider,
        dnsBannerConfigServiceProvider,
        emailProvider,
        accountIdProvider,
        medusaEventManagerProvider);
  }

  /**
   * Usable directly when the values are already in hand. The argument order must match the
   * DnsConfigDialogViewModel constructor.
   */
  public static DnsConfigDialogViewModel newInstance(
      PartnerInfoService partnerInfoService,
      DnsBannerConfigService dnsBannerConfigService,
      String email,
      long accountId,
      MedusaEventManager medusaEventManager) {
    return new DnsConfigDialogViewModel(
        partnerInfoService,
        dnsBannerConfigService,
        email,
        accountId,
        medusaEventManager);
  }
}
