/*
 * Makes FolderStore objects for Dagger from an Android Context provider. get resolves the Context
 * on each call and hands it to newInstance, so every call constructs a separate FolderStore.
 */
package to.go.dordetro;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderStore_Factory implements Factory<FolderStore> {
  private final Provider<Context> contextProvider;

  public FolderStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderStore get() {
    return newInstance(contextProvider.get());
  }

  public static FolderStore_Factory create(Provider<Context> contextProvider) {
    return new FolderStore_Factory(contextProvider);
  }

  public static FolderStore newInstance(Context context) {
    return new FolderStore(context);
  }
}
