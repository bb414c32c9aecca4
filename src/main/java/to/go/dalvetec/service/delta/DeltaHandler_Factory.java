/*
 * Assembles a DeltaHandler from four delta processors and a MailDatabase. The constructor and
 * create only store the five providers, and nothing is resolved until get(). get() asks each
 * provider once and passes the results to newInstance, the single place here that calls the
 * DeltaHandler constructor. Whether two get() calls share processors or the database depends on
 * how each provider is bound, not on this class.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dalvetec.service.delta.processors.ContactDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor;

public final class DeltaHandler_Factory implements Factory<DeltaHandler> {
  private final Provider<FolderDeltaProcessor> folderDeltaProcessorProvider;

  private final Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider;

  private final Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

  private final Provider<ContactDeltaProcessor> contactDeltaProcessorProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  /**
   * Stores the providers without checking them. A null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public DeltaHandler_Factory(
      Provider<FolderDeltaProcessor> folderDeltaProcessorProvider,
      Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider,
      Provider<EmailDeltaProcessor> emailDeltaProcessorProvider,
      Provider<ContactDeltaProcessor> contactDeltaProcessorProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    this.folderDeltaProcessorProvider = folderDeltaProcessorProvider;
    this.threadDetailDeltaProcessorProvider = threadDetailDeltaProcessorProvider;
    this.emailDeltaProcessorProvider = emailDeltaProcessorProvider;
    this.contactDeltaProcessorProvider = contactDeltaProcessorProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
  }

  @Override
  public DeltaHandler get() {
    // Java evaluates the arguments left to right, so the folder processor is obtained first and
    // the database last. A provider that throws stops the build before any DeltaHandler is made,
    // and the providers after it are never called.
    return newInstance(folderDeltaProcessorProvider.get(), threadDetailDeltaProcessorProvider.get(), emailDeltaProcessorProvider.get(), contactDeltaProcessorProvider.get(), mailDatabaseProvider.get());
  }

  public static DeltaHandler_Factory create(
      Provider<FolderDeltaProcessor> folderDeltaProcessorProvider,
      Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider,
      Provider<EmailDeltaProcessor> emailDeltaProcessorProvider,
      Provider<ContactDeltaProcessor> contactDeltaProcessorProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    return new DeltaHandler_Factory(folderDeltaProcessorProvider, threadDetailDeltaProcessorProvider, emailDeltaProcessorProvider, contactDeltaProcessorProvider, mailDatabaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a DeltaHandler without providers.
   * The argument order must match the DeltaHandler constructor's.
   */
  public static DeltaHandler newInstance(FolderDeltaProcessor folderDeltaProcessor,
      ThreadDetailDeltaProcessor threadDetailDeltaProcessor,
      EmailDeltaProcessor emailDeltaProcessor,
      ContactDeltaProcessor contactDeltaProcessor, MailDatabase database) {
    return new DeltaHandler(folderDeltaProcessor, threadDetailDeltaProcessor, emailDeltaProcessor, contactDeltaProcessor, database);
  }
}
