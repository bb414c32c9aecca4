/*
 * Sets the viewModelFactory field on an existing FeaturePaywallDialogFragment. injectMembers
 * fetches one factory from the provider for each fragment passed in and delegates to the static
 * injectViewModelFactory, which assigns the field directly. The fragment must be injected before
 * it reads that field.
 */
package to.go.bratanix.feature_paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturePaywallDialogFragment_MembersInjector implements MembersInjector<FeaturePaywallDialogFragment> {
  private final Provider<FeaturePaywallDialogFragmentViewModel.Factory> viewModelFactoryProvider;

  public FeaturePaywallDialogFragment_MembersInjector(
      Provider<FeaturePaywallDialogFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeaturePaywallDialogFragment> create(
      Provider<FeaturePaywallDialogFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new FeaturePaywallDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturePaywallDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeaturePaywallDialogFragment instance,
      FeaturePaywallDialogFragmentViewModel.Factory viewModelFactory) {
    // A plain field write: a second injection replaces the earlier factory, and a null argument
    // leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }
}
