/*
 * Dagger factory that supplies ISendAutoLoginLinkAPI by handing a Retrofit instance to
 * APIModule.provideAutoLoginLinkAPI. The module is held directly, but Retrofit stays behind a
 * provider and is looked up again at every get().
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.login.ISendAutoLoginLinkAPI;

public final class APIModule_ProvideAutoLoginLinkAPIFactory implements Factory<ISendAutoLoginLinkAPI> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideAutoLoginLinkAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISendAutoLoginLinkAPI get() {
    return provideAutoLoginLinkAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideAutoLoginLinkAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideAutoLoginLinkAPIFactory(module, retrofitProvider);
  }

  public static ISendAutoLoginLinkAPI provideAutoLoginLinkAPI(APIModule instance,
      Retrofit retrofit) {
    // A null from the module method ends in NullPointerException from checkNotNullFromProvides
    // rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoLoginLinkAPI(retrofit));
  }
}
