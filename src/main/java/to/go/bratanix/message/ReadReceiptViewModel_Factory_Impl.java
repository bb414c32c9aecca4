/*
 * Exposes ReadReceiptViewModel_Factory through the ReadReceiptViewModel.Factory interface by
 * forwarding each create call to the delegate's get.
 */
package to.go.bratanix.message;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ReadReceiptViewModel_Factory_Impl implements ReadReceiptViewModel.Factory {
  private final ReadReceiptViewModel_Factory delegateFactory;

  ReadReceiptViewModel_Factory_Impl(ReadReceiptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReadReceiptViewModel create(UIMessage message,
      Function4<? super String, ? super String, ? super Integer, ? super Integer, Unit> readReceiptIconClickListener) {
    return delegateFactory.get(message, readReceiptIconClickListener);
  }

  /**
   * Returns a Provider that always hands back the single adapter built here, because an
   * InstanceFactory holds one fixed instance.
   */
  public static Provider<ReadReceiptViewModel.Factory> create(ReadReceiptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReadReceiptViewModel_Factory_Impl(delegateFactory));
  }
}
