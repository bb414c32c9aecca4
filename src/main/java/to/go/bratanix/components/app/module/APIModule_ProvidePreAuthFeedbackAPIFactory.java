/*
 * Dagger factory for PreAuthFeedbackApi, which it obtains from APIModule.providePreAuthFeedbackAPI
 * using a Retrofit resolved per call. It follows the same pattern as
 * APIModule_ProvideFeedbackAPIFactory but returns the concrete PreAuthFeedbackApi type rather than
 * an interface.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feedback.PreAuthFeedbackApi;

public final class APIModule_ProvidePreAuthFeedbackAPIFactory implements Factory<PreAuthFeedbackApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthFeedbackAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreAuthFeedbackApi get() {
    return providePreAuthFeedbackAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthFeedbackAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthFeedbackAPIFactory(module, retrofitProvider);
  }

  public static PreAuthFeedbackApi providePreAuthFeedbackAPI(APIModule instance,
      Retrofit retrofit) {
    // Rejects a null result from the module with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePreAuthFeedbackAPI(retrofit));
  }
}
