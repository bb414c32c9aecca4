/*
 * Adapts MessageItemViewModel_Factory to the MessageItemViewModel.Factory interface, so callers
 * can create item view models by passing only the runtime arguments. Each create call is forwarded
 * unchanged to the delegate's get, which adds the injected dependencies.
 */
package to.go.bratanix.message;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.attachments.OnAttachmentClickListener;

public final class MessageItemViewModel_Factory_Impl implements MessageItemViewModel.Factory {
  private final MessageItemViewModel_Factory delegateFactory;

  MessageItemViewModel_Factory_Impl(MessageItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageItemViewModel create(UIMessage message, OnAttachmentClickListener clickListener,
      MessageAdapter.DraftClickListener draftClickListener,
      MessageAdapter.MessageOptionsClickListener messageOptionsClickListener,
      MessageItemViewHolder.InviteInteractionListener inviteInteractionListener,
      MessageAdapter.MessageExpansionListener messageExpansionListener) {
    // Forwards all six arguments in the same order. The delegate appends the six provider values
    // before calling the constructor.
    return delegateFactory.get(message, clickListener, draftClickListener, messageOptionsClickListener, inviteInteractionListener, messageExpansionListener);
  }

  /**
   * Wraps one adapter instance in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<MessageItemViewModel.Factory> create(MessageItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageItemViewModel_Factory_Impl(delegateFactory));
  }
}
