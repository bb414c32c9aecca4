/*
 * Yields an IEmptyFolderApi by taking a Retrofit from retrofitProvider and passing it to
 * ApiModule.provideEmptyFolderAPI. The factory stores no produced value, so each get() calls the
 * module again with whatever Retrofit the provider returns at that moment.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.folderdelete.IEmptyFolderApi;

public final class ApiModule_ProvideEmptyFolderAPIFactory implements Factory<IEmptyFolderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmptyFolderAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEmptyFolderApi get() {
    return provideEmptyFolderAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEmptyFolderAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmptyFolderAPIFactory(module, retrofitProvider);
  }

  public static IEmptyFolderApi provideEmptyFolderAPI(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injected consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyFolderAPI(retrofit));
  }
}
