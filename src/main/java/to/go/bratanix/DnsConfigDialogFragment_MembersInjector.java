/*
 * Fills DnsConfigDialogFragment's two injected fields. The helper is resolved once for each
 * injectMembers call, while the view model is passed on as a provider, so the dialog decides when
 * to build one. Each static setter writes a single field directly, so the fields cannot be
 * private.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DnsConfigDialogFragment_MembersInjector implements MembersInjector<DnsConfigDialogFragment> {
  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider;

  public DnsConfigDialogFragment_MembersInjector(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider) {
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
    this.dnsConfigDialogViewModelProvider = dnsConfigDialogViewModelProvider;
  }

  public static MembersInjector<DnsConfigDialogFragment> create(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider) {
    return new DnsConfigDialogFragment_MembersInjector(dnsBannerDetailsHelperProvider, dnsConfigDialogViewModelProvider);
  }

  @Override
  public void injectMembers(DnsConfigDialogFragment instance) {
    // Resolved first. If this get() throws, the view model provider field stays unset.
    injectDnsBannerDetailsHelper(instance, dnsBannerDetailsHelperProvider.get());
    // Passed unresolved, so no view model is built during injection.
    injectDnsConfigDialogViewModelProvider(instance, dnsConfigDialogViewModelProvider);
  }

  public static void injectDnsBannerDetailsHelper(DnsConfigDialogFragment instance,
      DnsBannerDetailsHelper dnsBannerDetailsHelper) {
    instance.dnsBannerDetailsHelper = dnsBannerDetailsHelper;
  }

  public static void injectDnsConfigDialogViewModelProvider(DnsConfigDialogFragment instance,
      Provider<DnsConfigDialogViewModel> dnsConfigDialogViewModelProvider) {
    instance.dnsConfigDialogViewModelProvider = dnsConfigDialogViewModelProvider;
  }
}
