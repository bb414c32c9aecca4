/*
 * Sets the feedbackReporter field of a ResetPasswordHelpFragment from a provider. injectMembers
 * gets one reporter per call and passes it to the static setter, which assigns the field directly.
 * That setter can also be called with a reporter obtained elsewhere.
 */
package to.go.bratanix.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feedback.FeedbackReporter;

public final class ResetPasswordHelpFragment_MembersInjector implements MembersInjector<ResetPasswordHelpFragment> {
  private final Provider<FeedbackReporter> feedbackReporterProvider;

  public ResetPasswordHelpFragment_MembersInjector(
      Provider<FeedbackReporter> feedbackReporterProvider) {
    this.feedbackReporterProvider = feedbackReporterProvider;
  }

  /**
   * Only stores the provider; no reporter is requested until injectMembers runs.
   */
  public static MembersInjector<ResetPasswordHelpFragment> create(
      Provider<FeedbackReporter> feedbackReporterProvider) {
    return new ResetPasswordHelpFragment_MembersInjector(feedbackReporterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordHelpFragment instance) {
    injectFeedbackReporter(instance, feedbackReporterProvider.get());
  }

  public static void injectFeedbackReporter(ResetPasswordHelpFragment instance,
      FeedbackReporter feedbackReporter) {
    instance.feedbackReporter = feedbackReporter;
  }
}
