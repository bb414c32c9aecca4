/*
 * Supplies an AppAutoStartSettingsHelper by calling provideAutoStartHelper on a given
 * AppAutoStartModule instance, with a Context read from a provider on each get. The static
 * provideAutoStartHelper lets a caller run the same step with values it already holds.
 */
package to.go.bratanix.appAutoStart;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppAutoStartModule_ProvideAutoStartHelperFactory implements Factory<AppAutoStartSettingsHelper> {
  /**
   * This module object is kept rather than rebuilt, so any state it holds is shared by every get.
   */
  private final AppAutoStartModule module;

  private final Provider<Context> contextProvider;

  public AppAutoStartModule_ProvideAutoStartHelperFactory(AppAutoStartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAutoStartSettingsHelper get() {
    return provideAutoStartHelper(module, contextProvider.get());
  }

  public static AppAutoStartModule_ProvideAutoStartHelperFactory create(AppAutoStartModule module,
      Provider<Context> contextProvider) {
    return new AppAutoStartModule_ProvideAutoStartHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppAutoStartModule#provideAutoStartHelper(Context)}. */
  public static AppAutoStartSettingsHelper provideAutoStartHelper(AppAutoStartModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoStartHelper(context));
  }
}
