/*
 * Makes MedusaPreAuthStore objects for Dagger from an Android Context provider. The Context is
 * resolved on each get call and passed to newInstance, so every call constructs a separate store.
 */
package to.go.velrotia;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaPreAuthStore_Factory implements Factory<MedusaPreAuthStore> {
  private final Provider<Context> contextProvider;

  public MedusaPreAuthStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MedusaPreAuthStore get() {
    return newInstance(contextProvider.get());
  }

  public static MedusaPreAuthStore_Factory create(Provider<Context> contextProvider) {
    return new MedusaPreAuthStore_Factory(contextProvider);
  }

  public static MedusaPreAuthStore newInstance(Context context) {
    return new MedusaPreAuthStore(context);
  }
}
