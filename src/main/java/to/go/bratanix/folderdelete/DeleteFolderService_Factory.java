/*
 * Supplies DeleteFolderService objects by drawing five dependencies from providers: an
 * EmptyFolderApi, the MailDatabase, and the folder, thread and message services. Each get asks
 * every provider again and passes the results to newInstance, which calls the constructor. Whether
 * those dependencies are shared or fresh depends on the providers handed in, not on this class.
 */
package to.go.bratanix.folderdelete;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class DeleteFolderService_Factory implements Factory<DeleteFolderService> {
  private final Provider<EmptyFolderApi> emptyFolderApiProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  public DeleteFolderService_Factory(Provider<EmptyFolderApi> emptyFolderApiProvider,
      Provider<MailDatabase> mailDatabaseProvider, Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider) {
    this.emptyFolderApiProvider = emptyFolderApiProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public DeleteFolderService get() {
    // A new DeleteFolderService is built on every call and none is kept here, so code that needs a
    // single instance must scope or cache this factory itself.
    return newInstance(emptyFolderApiProvider.get(), mailDatabaseProvider.get(), folderServiceProvider.get(), threadServiceProvider.get(), messageServiceProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public static DeleteFolderService_Factory create(
      Provider<EmptyFolderApi> emptyFolderApiProvider, Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider, Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider) {
    return new DeleteFolderService_Factory(emptyFolderApiProvider, mailDatabaseProvider, folderServiceProvider, threadServiceProvider, messageServiceProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the service without providers; the
   * argument order must match the DeleteFolderService constructor.
   */
  public static DeleteFolderService newInstance(EmptyFolderApi emptyFolderApi,
      MailDatabase mailDatabase, FolderService folderService, ThreadService threadService,
      MessageService messageService) {
    return new DeleteFolderService(emptyFolderApi, mailDatabase, folderService, threadService, messageService);
  }
}
