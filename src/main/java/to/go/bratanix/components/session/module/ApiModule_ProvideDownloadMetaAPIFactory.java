/*
 * Supplies an IDownloadMetaAPI to the dependency graph: get() pulls a Retrofit from
 * retrofitProvider and passes it, with the held ApiModule, to the module's provideDownloadMetaAPI.
 * Nothing is kept between calls, so each get() runs the module method again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.downloader.IDownloadMetaAPI;

public final class ApiModule_ProvideDownloadMetaAPIFactory implements Factory<IDownloadMetaAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDownloadMetaAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDownloadMetaAPI get() {
    return provideDownloadMetaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDownloadMetaAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDownloadMetaAPIFactory(module, retrofitProvider);
  }

  public static IDownloadMetaAPI provideDownloadMetaAPI(ApiModule instance, Retrofit retrofit) {
    // Checks the module's return value and throws NullPointerException if it is null, so consumers
    // never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadMetaAPI(retrofit));
  }
}
