/*
 * Provides an IFolderAPI by resolving a Retrofit and handing it to ApiModule.provideFolderAPI.
 * Each get() resolves the Retrofit again and reruns the module method, as nothing is cached in
 * this factory.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dordetro.IFolderAPI;

public final class ApiModule_ProvideFolderAPIFactory implements Factory<IFolderAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFolderAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFolderAPI get() {
    return provideFolderAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFolderAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFolderAPIFactory(module, retrofitProvider);
  }

  public static IFolderAPI provideFolderAPI(ApiModule instance, Retrofit retrofit) {
    // The module's result is null-checked; a null return throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFolderAPI(retrofit));
  }
}
