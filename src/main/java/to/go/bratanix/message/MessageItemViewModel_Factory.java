/*
 * Creates MessageItemViewModel objects by combining per-message arguments with six dependencies
 * taken from Providers. Callers pass the message and five listeners to get. get resolves the
 * injected providers and forwards everything to newInstance, which calls the constructor.
 * MessageItemViewModel_Factory_Impl wraps this class to expose get through the
 * MessageItemViewModel.Factory interface.
 */
package to.go.bratanix.message;

import android.content.Context;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.OnAttachmentClickListener;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;

/**
 * Does not implement Dagger's Factory, because get needs arguments that exist only at the call
 * site, such as the message being displayed.
 */
public final class MessageItemViewModel_Factory {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<MessageProcessor> messageProcessorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the selfEmail String. It is resolved on every get call, so each view model receives
   * whatever value the provider returns at that moment.
   */
  private final Provider<String> selfEmailProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public MessageItemViewModel_Factory(Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
      Provider<String> selfEmailProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * The six caller-supplied arguments come first and the six provider values follow, matching the
   * order newInstance and the constructor expect. None of the caller's arguments are checked for
   * null here.
   */
  public MessageItemViewModel get(UIMessage message, OnAttachmentClickListener clickListener,
      MessageAdapter.DraftClickListener draftClickListener,
      MessageAdapter.MessageOptionsClickListener messageOptionsClickListener,
      MessageItemViewHolder.InviteInteractionListener inviteInteractionListener,
      MessageAdapter.MessageExpansionListener messageExpansionListener) {
    return newInstance(message, clickListener, draftClickListener, messageOptionsClickListener, inviteInteractionListener, messageExpansionListener, attachmentHelperProvider.get(), medusaEventManagerProvider.get(), messageProcessorProvider.get(), contextProvider.get(), selfEmailProvider.get(), performanceTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can build the factory from the six
   * providers without naming the constructor.
   */
  public static MessageItemViewModel_Factory create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
      Provider<String> selfEmailProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new MessageItemViewModel_Factory(attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
  }

  /**
   * Calls the constructor directly with fully resolved values, so a view model can be built
   * without going through providers.
   */
  public static MessageItemViewModel newInstance(UIMessage message,
      OnAttachmentClickListener clickListener, MessageAdapter.DraftClickListener draftClickListener,
      MessageAdapter.MessageOptionsClickListener messageOptionsClickListener,
      MessageItemViewHolder.InviteInteractionListener inviteInteractionListener,
      MessageAdapter.MessageExpansionListener messageExpansionListener, AttachmentHelper attachmentHelper,
      MedusaEventManager medusaEventManager, MessageProcessor messageProcessor, Context context,
      String selfEmail, PerformanceTracker performanceTracker) {
    return new MessageItemViewModel(message, clickListener, draftClickListener, messageOptionsClickListener, inviteInteractionListener, messageExpansionListener, attachmentHelper, medusaEventManager, messageProcessor, context, selfEmail, performanceTracker);
  }
}
