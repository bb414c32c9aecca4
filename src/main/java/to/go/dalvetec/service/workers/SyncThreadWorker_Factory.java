/*
 * Builds SyncThreadWorker instances from two kinds of input: four providers supply the message,
 * search, thread and folder services, while the Context and WorkerParameters come in with each
 * call. get asks every provider for a value at call time and passes all of them to newInstance,
 * which calls the constructor in a fixed argument order. create only wraps the providers.
 * SyncThreadWorker_Factory_Impl holds an instance of this class and exposes it through the
 * SyncThreadWorker.Factory interface.
 */
package to.go.dalvetec.service.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class SyncThreadWorker_Factory {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  public SyncThreadWorker_Factory(Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  /**
   * Each provider is queried anew for every worker, so the provider bindings, not this class,
   * decide whether services are shared or recreated.
   */
  public SyncThreadWorker get(Context context, WorkerParameters parameters) {
    return newInstance(messageServiceProvider.get(), searchServiceProvider.get(), threadServiceProvider.get(), folderServiceProvider.get(), context, parameters);
  }

  public static SyncThreadWorker_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    return new SyncThreadWorker_Factory(messageServiceProvider, searchServiceProvider, threadServiceProvider, folderServiceProvider);
  }

  /**
   * The argument order must match the SyncThreadWorker constructor, with the four services before
   * context and parameters.
   */
  public static SyncThreadWorker newInstance(MessageService messageService, SearchService searchService,
      ThreadService threadService, FolderService folderService, Context context, WorkerParameters parameters) {
    return new SyncThreadWorker(messageService, searchService, threadService, folderService, context, parameters);
  }
}
