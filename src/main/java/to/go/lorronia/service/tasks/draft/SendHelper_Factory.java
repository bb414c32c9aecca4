/*
 * Builds SendHelper objects from the MailDatabase and the folder, message and thread services,
 * each reached through a Provider. The ScheduleMessageWorker and SendDraftWorker factories in this
 * package take a Provider<SendHelper>, which this factory can serve. In that case, one get() on
 * those factories leads to one get() here.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class SendHelper_Factory implements Factory<SendHelper> {
  private final Provider<MailDatabase> mailDatabaseProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  /**
   * Only stores the four providers; none is queried until get(), so building the factory has no
   * side effects on the database or services.
   */
  public SendHelper_Factory(Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    this.mailDatabaseProvider = mailDatabaseProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public SendHelper get() {
    // Queries the database provider first and the thread provider last; if any of them throws, no
    // helper is produced.
    return newInstance(
        mailDatabaseProvider.get(),
        folderServiceProvider.get(),
        messageServiceProvider.get(),
        threadServiceProvider.get());
  }

  public static SendHelper_Factory create(Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new SendHelper_Factory(
        mailDatabaseProvider, folderServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  /**
   * The argument order, database then folder, message and thread, matches the order in which get()
   * resolves its providers.
   */
  public static SendHelper newInstance(MailDatabase mailDatabase, FolderService folderService,
      MessageService messageService, ThreadService threadService) {
    return new SendHelper(
        mailDatabase, folderService, messageService, threadService);
  }
}
