/*
 * Supplies MessageProcessor instances to the dependency graph from four Providers: a Context, an
 * AttachmentHelper, a MessageService and a selfEmail String. get resolves all four and passes them
 * to newInstance, which calls the constructor. create is a static alternative to the constructor.
 * The item and read receipt view model factories in this package take a Provider of this same
 * MessageProcessor type.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.ixvatra.MessageService;

public final class MessageProcessor_Factory implements Factory<MessageProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<String> selfEmailProvider;

  public MessageProcessor_Factory(Provider<Context> contextProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<MessageService> messageServiceProvider, Provider<String> selfEmailProvider) {
    this.contextProvider = contextProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.selfEmailProvider = selfEmailProvider;
  }

  @Override
  public MessageProcessor get() {
    // Each call resolves the providers again and builds a new MessageProcessor through
    // newInstance. Any sharing of one processor must come from how this factory is bound, because
    // the factory itself caches nothing.
    return newInstance(contextProvider.get(), attachmentHelperProvider.get(), messageServiceProvider.get(), selfEmailProvider.get());
  }

  public static MessageProcessor_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<MessageService> messageServiceProvider, Provider<String> selfEmailProvider) {
    return new MessageProcessor_Factory(contextProvider, attachmentHelperProvider, messageServiceProvider, selfEmailProvider);
  }

  public static MessageProcessor newInstance(Context context, AttachmentHelper attachmentHelper,
      MessageService messageService, String selfEmail) {
    return new MessageProcessor(context, attachmentHelper, messageService, selfEmail);
  }
}
