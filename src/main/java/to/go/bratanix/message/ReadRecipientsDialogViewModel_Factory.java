/*
 * Supplies ReadRecipientsDialogViewModel instances built from a single MessageService provider.
 * get resolves the service and calls newInstance, which invokes the constructor.
 */
package to.go.bratanix.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ixvatra.MessageService;

public final class ReadRecipientsDialogViewModel_Factory implements Factory<ReadRecipientsDialogViewModel> {
  private final Provider<MessageService> messageServiceProvider;

  public ReadRecipientsDialogViewModel_Factory(
      Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public ReadRecipientsDialogViewModel get() {
    // A new view model is constructed on every call. The dialog's members injector stores a
    // Provider of this type rather than one instance, so get may be called more than once.
    return newInstance(messageServiceProvider.get());
  }

  public static ReadRecipientsDialogViewModel_Factory create(
      Provider<MessageService> messageServiceProvider) {
    return new ReadRecipientsDialogViewModel_Factory(messageServiceProvider);
  }

  public static ReadRecipientsDialogViewModel newInstance(MessageService messageService) {
    return new ReadRecipientsDialogViewModel(messageService);
  }
}
