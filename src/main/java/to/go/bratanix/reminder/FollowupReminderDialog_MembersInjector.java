/*
 * Fills three dependency fields of a FollowupReminderDialog. The paywall helper and the paywall
 * dialog builder are written through the static methods of
 * PaidFeatureDialogFragment_MembersInjector, so that injector's code sets them. The view model
 * provider is set by this class's own static method. injectMembers must run before the dialog uses
 * any of the three.
 */
package to.go.bratanix.reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogBuilder;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class FollowupReminderDialog_MembersInjector implements MembersInjector<FollowupReminderDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider;

  private final Provider<FollowupReminderDialogViewModel> viewModelProvider;

  public FollowupReminderDialog_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<FollowupReminderDialogViewModel> viewModelProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featurePaywallDialogBuilderProvider = featurePaywallDialogBuilderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FollowupReminderDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeaturePaywallDialogBuilder> featurePaywallDialogBuilderProvider,
      Provider<FollowupReminderDialogViewModel> viewModelProvider) {
    return new FollowupReminderDialog_MembersInjector(featurePaywallHelperProvider, featurePaywallDialogBuilderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FollowupReminderDialog instance) {
    // The two paywall fields are written first, each with one get() call on its provider.
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallDialogBuilder(instance, featurePaywallDialogBuilderProvider.get());
    // Stores the provider itself rather than calling get(), so no view model is created during
    // injection; the dialog receives whatever the provider returns each time it later calls get().
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(FollowupReminderDialog instance,
      Provider<FollowupReminderDialogViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
