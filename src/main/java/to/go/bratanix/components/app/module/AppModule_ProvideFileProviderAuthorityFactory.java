/*
 * Dagger factory that returns the String given by AppModule.provideFileProviderAuthority, asking
 * the module again at each get() rather than keeping the first answer.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFileProviderAuthorityFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideFileProviderAuthorityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFileProviderAuthority(module);
  }

  public static AppModule_ProvideFileProviderAuthorityFactory create(AppModule module) {
    return new AppModule_ProvideFileProviderAuthorityFactory(module);
  }

  public static String provideFileProviderAuthority(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileProviderAuthority());
  }
}
