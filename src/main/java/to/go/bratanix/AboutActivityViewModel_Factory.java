/*
 * Builds AboutActivityViewModel objects. Each get() call reads a Context from the held provider
 * and passes it to newInstance, which calls the constructor, so every call returns a new view
 * model rather than a shared one.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutActivityViewModel_Factory implements Factory<AboutActivityViewModel> {
  private final Provider<Context> contextProvider;

  public AboutActivityViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutActivityViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AboutActivityViewModel_Factory create(Provider<Context> contextProvider) {
    return new AboutActivityViewModel_Factory(contextProvider);
  }

  public static AboutActivityViewModel newInstance(Context context) {
    return new AboutActivityViewModel(context);
  }
}
