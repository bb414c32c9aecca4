/*
 * Builds ReadReceiptViewModel objects from an injected MessageProcessor plus a message and a click
 * callback supplied at call time. ReadReceiptViewModel_Factory_Impl wraps this class to expose it
 * through an interface.
 */
package to.go.bratanix.message;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ReadReceiptViewModel_Factory {
  private final Provider<MessageProcessor> messageProcessorProvider;

  public ReadReceiptViewModel_Factory(Provider<MessageProcessor> messageProcessorProvider) {
    this.messageProcessorProvider = messageProcessorProvider;
  }

  /**
   * The callback is a Kotlin Function4 taking two Strings and two Integers and returning Unit. It
   * is passed through without being called or checked.
   */
  public ReadReceiptViewModel get(UIMessage message,
      Function4<? super String, ? super String, ? super Integer, ? super Integer, Unit> readReceiptIconClickListener) {
    // The processor is resolved on each call and placed ahead of the caller's arguments, because
    // the constructor takes it first.
    return newInstance(messageProcessorProvider.get(), message, readReceiptIconClickListener);
  }

  public static ReadReceiptViewModel_Factory create(
      Provider<MessageProcessor> messageProcessorProvider) {
    return new ReadReceiptViewModel_Factory(messageProcessorProvider);
  }

  public static ReadReceiptViewModel newInstance(MessageProcessor messageProcessor,
      UIMessage message,
      Function4<? super String, ? super String, ? super Integer, ? super Integer, Unit> readReceiptIconClickListener) {
    return new ReadReceiptViewModel(messageProcessor, message, readReceiptIconClickListener);
  }
}
