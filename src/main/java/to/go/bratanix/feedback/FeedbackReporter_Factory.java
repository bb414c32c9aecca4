/*
 * Supplies FeedbackReporter instances built from a SessionsManager. get() resolves the sessions
 * manager provider and passes the result to newInstance, so each call returns a newly constructed
 * reporter, while the provider decides whether the manager itself is shared.
 */
package to.go.bratanix.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class FeedbackReporter_Factory implements Factory<FeedbackReporter> {
  private final Provider<SessionsManager> sessionsManagerProvider;

  public FeedbackReporter_Factory(Provider<SessionsManager> sessionsManagerProvider) {
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public FeedbackReporter get() {
    return newInstance(sessionsManagerProvider.get());
  }

  public static FeedbackReporter_Factory create(
      Provider<SessionsManager> sessionsManagerProvider) {
    return new FeedbackReporter_Factory(sessionsManagerProvider);
  }

  public static FeedbackReporter newInstance(SessionsManager sessionsManager) {
    return new FeedbackReporter(sessionsManager);
  }
}
