/*
 * Builds FeedbackActivityViewModel objects by combining one runtime value, the authenticated flag,
 * with four injected dependencies: a product type string, a file uploader, the feedback service
 * and the sessions manager. The caller of get() passes the flag, and the other four are pulled
 * from providers on each call. Because get() takes an argument, the class does not implement
 * Dagger's Factory. FeedbackActivityViewModel_Factory_Impl adapts it to
 * FeedbackActivityViewModel.Factory.
 */
package to.go.bratanix.feedback;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;

public final class FeedbackActivityViewModel_Factory {
  private final Provider<String> productTypeProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public FeedbackActivityViewModel_Factory(Provider<String> productTypeProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.productTypeProvider = productTypeProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  /**
   * Each call builds a new view model. The flag comes first in the constructor, ahead of the four
   * provider values, which are resolved in field order.
   */
  public FeedbackActivityViewModel get(boolean authenticated) {
    return newInstance(authenticated, productTypeProvider.get(), fileUploaderProvider.get(), feedbackServiceProvider.get(), sessionsManagerProvider.get());
  }

  public static FeedbackActivityViewModel_Factory create(Provider<String> productTypeProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new FeedbackActivityViewModel_Factory(productTypeProvider, fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  public static FeedbackActivityViewModel newInstance(boolean authenticated, String productType,
      FileUploader fileUploader, FeedbackService feedbackService,
      SessionsManager sessionsManager) {
    return new FeedbackActivityViewModel(authenticated, productType, fileUploader, feedbackService, sessionsManager);
  }
}
