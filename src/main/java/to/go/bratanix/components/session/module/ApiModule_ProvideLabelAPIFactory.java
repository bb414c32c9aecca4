/*
 * Hands out an ILabelAPI built by ApiModule.provideLabelAPI from the Retrofit supplied by
 * retrofitProvider. The held module and provider never change after construction, and every get()
 * repeats the lookup and the module call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ILabelAPI;

public final class ApiModule_ProvideLabelAPIFactory implements Factory<ILabelAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLabelAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILabelAPI get() {
    return provideLabelAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLabelAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLabelAPIFactory(module, retrofitProvider);
  }

  public static ILabelAPI provideLabelAPI(ApiModule instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLabelAPI(retrofit));
  }
}
