/*
 * Builds DeleteDraftWorker objects from an Android Context, the message, thread, draft and folder
 * services, and the MailDatabase. The six providers are stored at construction and read only
 * inside get(), one call each for every worker built. The constructor and create() do the same
 * wiring. newInstance lets a caller pass objects it already holds, without going through
 * providers.
 */
package to.go.lorronia.service.tasks.draft;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.alvalix.DraftService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class DeleteDraftWorker_Factory implements Factory<DeleteDraftWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up as a
   * NullPointerException only when get() runs.
   */
  public DeleteDraftWorker_Factory(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DraftService> draftServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
  }

  @Override
  public DeleteDraftWorker get() {
    // Providers are queried left to right, from context to database. If one fails, the later ones
    // are skipped and no worker is returned.
    return newInstance(
        contextProvider.get(),
        messageServiceProvider.get(),
        threadServiceProvider.get(),
        draftServiceProvider.get(),
        folderServiceProvider.get(),
        mailDatabaseProvider.get());
  }

  public static DeleteDraftWorker_Factory create(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DraftService> draftServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MailDatabase> mailDatabaseProvider) {
    // Each call returns a new factory, so two callers get independent factories that share only
    // the providers they pass in.
    return new DeleteDraftWorker_Factory(
        contextProvider,
        messageServiceProvider,
        threadServiceProvider,
        draftServiceProvider,
        folderServiceProvider,
        mailDatabaseProvider);
  }

  public static DeleteDraftWorker newInstance(Context context, MessageService messageService,
      ThreadService threadService, DraftService draftService, FolderService folderService,
      MailDatabase mailDatabase) {
    return new DeleteDraftWorker(context, messageService, threadService, draftService, folderService, mailDatabase);
  }
}
