/*
 * Produces an ICalendarApi by handing the Retrofit bound to retrofitProvider to
 * ApiModule.provideCalendarAPI(). get() resolves the Retrofit, then calls the static helper, which
 * turns a null API into a NullPointerException.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.ralrazo.ICalendarApi;

public final class ApiModule_ProvideCalendarAPIFactory implements Factory<ICalendarApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCalendarAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICalendarApi get() {
    // The lookup runs before the module call on every get(), so an exception from the provider
    // means no API is built.
    return provideCalendarAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCalendarAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCalendarAPIFactory(module, retrofitProvider);
  }

  public static ICalendarApi provideCalendarAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarAPI(retrofit));
  }
}
