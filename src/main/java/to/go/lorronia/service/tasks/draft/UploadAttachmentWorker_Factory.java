/*
 * Builds UploadAttachmentWorker objects from an Android Context, a MessageService, a
 * MedusaEventManager, a FileUploader and an IUploadMetaAPI, each held behind a Provider. The
 * constructor and create() only record the five providers. get() resolves them in a fixed order on
 * each call and passes the results to newInstance, which calls the worker constructor directly.
 */
package to.go.lorronia.service.tasks.draft;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.IUploadMetaAPI;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;

public final class UploadAttachmentWorker_Factory implements Factory<UploadAttachmentWorker> {
  /**
   * Resolved once per get() call, like the other providers, so each worker is given whatever
   * Context the provider returns then.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * The last provider resolved in get(), so it is reached only after the four earlier providers
   * have returned without throwing.
   */
  private final Provider<IUploadMetaAPI> uploadMetaAPIProvider;

  public UploadAttachmentWorker_Factory(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<IUploadMetaAPI> uploadMetaAPIProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.uploadMetaAPIProvider = uploadMetaAPIProvider;
  }

  @Override
  public UploadAttachmentWorker get() {
    // Arguments are evaluated left to right, context first; an exception from any provider ends
    // the call before a worker exists.
    return newInstance(
        contextProvider.get(),
        messageServiceProvider.get(),
        medusaEventManagerProvider.get(),
        fileUploaderProvider.get(),
        uploadMetaAPIProvider.get());
  }

  public static UploadAttachmentWorker_Factory create(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<IUploadMetaAPI> uploadMetaAPIProvider) {
    return new UploadAttachmentWorker_Factory(
        contextProvider,
        messageServiceProvider,
        medusaEventManagerProvider,
        fileUploaderProvider,
        uploadMetaAPIProvider);
  }

  /**
   * Argument order here must line up with the worker constructor call below; get() feeds values in
   * this same order.
   */
  public static UploadAttachmentWorker newInstance(Context context, MessageService messageService,
      MedusaEventManager medusaEventManager, FileUploader fileUploader,
      IUploadMetaAPI uploadMetaAPI) {
    return new UploadAttachmentWorker(
        context, messageService, medusaEventManager, fileUploader, uploadMetaAPI);
  }
}
