/*
 * Fills three fields on an existing LoginActivity: a LoginViewModel provider, the
 * AutoLoginViewModel factory and a FeedbackReporter. injectMembers resolves the last two
 * immediately but stores the first as a Provider, so the activity decides when to obtain its
 * LoginViewModel. Each static inject method assigns one field directly and can be called on its
 * own.
 */
package to.go.bratanix.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feedback.FeedbackReporter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<AutoLoginViewModel.Factory> autoLoginViewModelFactoryProvider;

  private final Provider<FeedbackReporter> feedbackReporterProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> loginViewModelProvider,
      Provider<AutoLoginViewModel.Factory> autoLoginViewModelFactoryProvider,
      Provider<FeedbackReporter> feedbackReporterProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
    this.autoLoginViewModelFactoryProvider = autoLoginViewModelFactoryProvider;
    this.feedbackReporterProvider = feedbackReporterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<AutoLoginViewModel.Factory> autoLoginViewModelFactoryProvider,
      Provider<FeedbackReporter> feedbackReporterProvider) {
    return new LoginActivity_MembersInjector(loginViewModelProvider, autoLoginViewModelFactoryProvider, feedbackReporterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Passes the provider itself rather than calling get, so no LoginViewModel is built during
    // injection. Each later get on the activity's field may return a new instance unless the
    // provider is scoped.
    injectLoginViewModelProvider(instance, loginViewModelProvider);
    // Resolved at injection time, unlike the view model provider above.
    injectAutoLoginViewModelFactory(instance, autoLoginViewModelFactoryProvider.get());
    injectFeedbackReporter(instance, feedbackReporterProvider.get());
  }

  public static void injectLoginViewModelProvider(LoginActivity instance,
      Provider<LoginViewModel> loginViewModelProvider) {
    instance.loginViewModelProvider = loginViewModelProvider;
  }

  public static void injectAutoLoginViewModelFactory(LoginActivity instance,
      AutoLoginViewModel.Factory autoLoginViewModelFactory) {
    instance.autoLoginViewModelFactory = autoLoginViewModelFactory;
  }

  public static void injectFeedbackReporter(LoginActivity instance,
      FeedbackReporter feedbackReporter) {
    // Assigns directly, so the field must be reachable from this package.
    instance.feedbackReporter = feedbackReporter;
  }
}
