/*
 * Produces an IDownloadAPI by giving ApiModule.provideDownloadAPI() the Retrofit bound to
 * retrofitProvider. get() resolves the Retrofit first and delegates to the static helper, which
 * rejects a null API with a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.downloader.IDownloadAPI;

public final class ApiModule_ProvideDownloadAPIFactory implements Factory<IDownloadAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDownloadAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDownloadAPI get() {
    // Each get() fetches a Retrofit again and calls the module again; an exception from the lookup
    // means the module is never called.
    return provideDownloadAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDownloadAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDownloadAPIFactory(module, retrofitProvider);
  }

  public static IDownloadAPI provideDownloadAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAPI(retrofit));
  }
}
