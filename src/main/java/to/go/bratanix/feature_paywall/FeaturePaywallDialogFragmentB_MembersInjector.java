/*
 * Fills the viewModelFactory field of an existing FeaturePaywallDialogFragmentB, which receives
 * this dependency by field assignment rather than through its constructor. injectMembers reads one
 * factory from the provider per call and hands it to the static injectViewModelFactory, which
 * writes the field directly. The field must therefore be reachable from this package.
 */
package to.go.bratanix.feature_paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturePaywallDialogFragmentB_MembersInjector implements MembersInjector<FeaturePaywallDialogFragmentB> {
  private final Provider<FeaturePaywallDialogFragmentBViewModel.Factory> viewModelFactoryProvider;

  public FeaturePaywallDialogFragmentB_MembersInjector(
      Provider<FeaturePaywallDialogFragmentBViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeaturePaywallDialogFragmentB> create(
      Provider<FeaturePaywallDialogFragmentBViewModel.Factory> viewModelFactoryProvider) {
    return new FeaturePaywallDialogFragmentB_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturePaywallDialogFragmentB instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeaturePaywallDialogFragmentB instance,
      FeaturePaywallDialogFragmentBViewModel.Factory viewModelFactory) {
    // Any factory already in the field is overwritten, so injecting twice keeps only the second
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
