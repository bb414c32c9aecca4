/*
 * Supplies Purger objects wired with six collaborators: folder, thread, message and search
 * services, a ResetAPI and a NetworkErrorInterceptor. The factory keeps one provider per
 * dependency. get resolves all six and passes them to newInstance, which forwards them in the same
 * order to the Purger constructor. create is the static way to build the factory from providers.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.bratanix.search.SearchService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class Purger_Factory implements Factory<Purger> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ResetAPI> resetAPIProvider;

  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  public Purger_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ResetAPI> resetAPIProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.resetAPIProvider = resetAPIProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
  }

  @Override
  public Purger get() {
    // The providers are called left to right in constructor order; if any of them throws, no
    // Purger is built and the exception reaches the caller of get.
    return newInstance(folderServiceProvider.get(), threadServiceProvider.get(), messageServiceProvider.get(), searchServiceProvider.get(), resetAPIProvider.get(), networkErrorInterceptorProvider.get());
  }

  public static Purger_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ResetAPI> resetAPIProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    return new Purger_Factory(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, resetAPIProvider, networkErrorInterceptorProvider);
  }

  /**
   * Argument order must match the Purger constructor; the six parameters all have different types,
   * so swapping two of them fails to compile rather than silently passing the wrong object.
   */
  public static Purger newInstance(FolderService folderService, ThreadService threadService,
      MessageService messageService, SearchService searchService, ResetAPI resetAPI,
      NetworkErrorInterceptor networkErrorInterceptor) {
    return new Purger(folderService, threadService, messageService, searchService, resetAPI, networkErrorInterceptor);
  }
}
