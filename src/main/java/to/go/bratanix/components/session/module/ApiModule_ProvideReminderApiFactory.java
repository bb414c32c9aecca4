/*
 * Supplies an IReminderAPI by taking a Retrofit from retrofitProvider and delegating to
 * ApiModule.provideReminderApi. Each get() repeats the lookup and the module call, since the
 * factory keeps no result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.lanvinex.IReminderAPI;

public final class ApiModule_ProvideReminderApiFactory implements Factory<IReminderAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReminderApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IReminderAPI get() {
    return provideReminderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReminderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReminderApiFactory(module, retrofitProvider);
  }

  public static IReminderAPI provideReminderApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderApi(retrofit));
  }
}
