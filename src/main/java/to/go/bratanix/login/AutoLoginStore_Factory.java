/*
 * Builds an AutoLoginStore from an Android Context supplied by a provider. get resolves the
 * context, and newInstance calls the constructor.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginStore_Factory implements Factory<AutoLoginStore> {
  private final Provider<Context> contextProvider;

  public AutoLoginStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginStore get() {
    // Each call constructs a new AutoLoginStore, and nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static AutoLoginStore_Factory create(Provider<Context> contextProvider) {
    return new AutoLoginStore_Factory(contextProvider);
  }

  public static AutoLoginStore newInstance(Context context) {
    return new AutoLoginStore(context);
  }
}
