/*
 * Creates a new FeatureListAdapter from an Android Context, reading the Context from its Provider
 * on every get(). The static create and newInstance offer the same two steps without holding an
 * instance.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureListAdapter_Factory implements Factory<FeatureListAdapter> {
  private final Provider<Context> contextProvider;

  public FeatureListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureListAdapter_Factory create(Provider<Context> contextProvider) {
    return new FeatureListAdapter_Factory(contextProvider);
  }

  public static FeatureListAdapter newInstance(Context context) {
    return new FeatureListAdapter(context);
  }
}
