/*
 * Supplies FeaturePaywallSnackbarHelper instances whose only dependency is a Context. get()
 * resolves the stored Context provider and hands the result to newInstance, which calls the
 * one-argument constructor, so every get() yields a new helper.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePaywallSnackbarHelper_Factory implements Factory<FeaturePaywallSnackbarHelper> {
  private final Provider<Context> contextProvider;

  public FeaturePaywallSnackbarHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturePaywallSnackbarHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FeaturePaywallSnackbarHelper_Factory create(Provider<Context> contextProvider) {
    return new FeaturePaywallSnackbarHelper_Factory(contextProvider);
  }

  public static FeaturePaywallSnackbarHelper newInstance(Context context) {
    return new FeaturePaywallSnackbarHelper(context);
  }
}
