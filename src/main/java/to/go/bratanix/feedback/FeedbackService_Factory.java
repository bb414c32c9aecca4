/*
 * Creates FeedbackService objects from two API clients, IFeedbackApi and PreAuthFeedbackApi. get()
 * resolves both providers on every call, in that order, and newInstance passes them to the service
 * constructor positionally. Both clients are always supplied, whichever one the service later
 * uses, so both bindings must be resolvable for a service to be built.
 */
package to.go.bratanix.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackService_Factory implements Factory<FeedbackService> {
  private final Provider<IFeedbackApi> feedbackApiProvider;

  private final Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider;

  public FeedbackService_Factory(Provider<IFeedbackApi> feedbackApiProvider,
      Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
    this.preAuthFeedbackApiProvider = preAuthFeedbackApiProvider;
  }

  @Override
  public FeedbackService get() {
    return newInstance(feedbackApiProvider.get(), preAuthFeedbackApiProvider.get());
  }

  public static FeedbackService_Factory create(Provider<IFeedbackApi> feedbackApiProvider,
      Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider) {
    return new FeedbackService_Factory(feedbackApiProvider, preAuthFeedbackApiProvider);
  }

  public static FeedbackService newInstance(IFeedbackApi feedbackApi,
      PreAuthFeedbackApi preAuthFeedbackApi) {
    return new FeedbackService(feedbackApi, preAuthFeedbackApi);
  }
}
