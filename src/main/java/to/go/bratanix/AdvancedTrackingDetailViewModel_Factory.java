/*
 * get asks the provider for a MessageService on every call and passes the three caller values
 * through unchanged. newInstance is the only place that calls the constructor, so code that
 * already holds a service can build a view model without the provider.
 */
package to.go.bratanix;

import javax.inject.Provider;

import to.go.ixvatra.MessageService;

/**
 * Builds AdvancedTrackingDetailViewModel from the three values the caller passes in and the
 * injected MessageService. Consumers reach it through AdvancedTrackingDetailViewModel_Factory_Impl.
 */
public final class AdvancedTrackingDetailViewModel_Factory {
  private final Provider<MessageService> messageServiceProvider;

  public AdvancedTrackingDetailViewModel_Factory(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  public AdvancedTrackingDetailViewModel get(String messageId, boolean isSourceMessageLevel,
      String messageHeaderId) {
    return newInstance(messageServiceProvider.get(), messageId, isSourceMessageLevel, messageHeaderId);
  }

  public static AdvancedTrackingDetailViewModel_Factory create(
      Provider<MessageService> messageServiceProvider) {
    return new AdvancedTrackingDetailViewModel_Factory(messageServiceProvider);
  }

  /**
   * Argument order follows the AdvancedTrackingDetailViewModel constructor.
   */
  public static AdvancedTrackingDetailViewModel newInstance(MessageService messageService,
      String messageId, boolean isSourceMessageLevel, String messageHeaderId) {
    return new AdvancedTrackingDetailViewModel(messageService, messageId, isSourceMessageLevel, messageHeaderId);
  }
}
