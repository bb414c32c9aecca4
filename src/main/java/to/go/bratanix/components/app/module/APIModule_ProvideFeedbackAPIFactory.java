/*
 * Dagger factory that resolves Retrofit and asks APIModule.provideFeedbackAPI for an IFeedbackApi
 * each time get() runs. The module method alone decides how the API object is made.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feedback.IFeedbackApi;

public final class APIModule_ProvideFeedbackAPIFactory implements Factory<IFeedbackApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideFeedbackAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFeedbackApi get() {
    return provideFeedbackAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideFeedbackAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideFeedbackAPIFactory(module, retrofitProvider);
  }

  public static IFeedbackApi provideFeedbackAPI(APIModule instance, Retrofit retrofit) {
    // Static form of get() for callers that already hold the module and a Retrofit; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackAPI(retrofit));
  }
}
