/*
 * Builds ThreadLocalStateHelper for Dagger from three services: ThreadService, FolderService and
 * DeleteFolderService. Each service comes through its own Provider, which is kept in a field.
 * get() pulls one instance from each Provider and passes them to newInstance, which calls the
 * helper's constructor in that same order. create wraps three providers in a factory, and
 * newInstance builds a helper from ready instances.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.dordetro.FolderService;
import to.go.obtelix.ThreadService;

public final class ThreadLocalStateHelper_Factory implements Factory<ThreadLocalStateHelper> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<DeleteFolderService> deleteFolderServiceProvider;

  public ThreadLocalStateHelper_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.deleteFolderServiceProvider = deleteFolderServiceProvider;
  }

  @Override
  public ThreadLocalStateHelper get() {
    // Every call reads all three providers again and constructs a new helper. Any sharing of
    // services comes only from the providers' own scoping.
    return newInstance(threadServiceProvider.get(), folderServiceProvider.get(), deleteFolderServiceProvider.get());
  }

  public static ThreadLocalStateHelper_Factory create(Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider) {
    return new ThreadLocalStateHelper_Factory(threadServiceProvider, folderServiceProvider, deleteFolderServiceProvider);
  }

  public static ThreadLocalStateHelper newInstance(ThreadService threadService,
      FolderService folderService, DeleteFolderService deleteFolderService) {
    return new ThreadLocalStateHelper(threadService, folderService, deleteFolderService);
  }
}
