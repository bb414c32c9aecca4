/*
 * Supplies ThreadService objects for Dagger from four providers: the thread API, the thread DAO,
 * the ThreadSyncStore and the search service. get asks each provider for a value and passes them
 * in that order to newInstance, which calls the ThreadService constructor, so every call builds a
 * new service. create only stores the providers, and nothing is built until get runs.
 */
package to.go.obtelix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.db.dao.ThreadDao;

public final class ThreadService_Factory implements Factory<ThreadService> {
  private final Provider<ThreadAPI> threadAPIProvider;

  private final Provider<ThreadDao> threadDaoProvider;

  private final Provider<ThreadSyncStore> storeProvider;

  private final Provider<SearchService> searchServiceProvider;

  public ThreadService_Factory(Provider<ThreadAPI> threadAPIProvider, Provider<ThreadDao> threadDaoProvider,
      Provider<ThreadSyncStore> storeProvider, Provider<SearchService> searchServiceProvider) {
    this.threadAPIProvider = threadAPIProvider;
    this.threadDaoProvider = threadDaoProvider;
    this.storeProvider = storeProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ThreadService get() {
    // Dependencies are fetched when get runs, so a scoped binding behind any provider decides
    // whether this service shares that dependency with other objects.
    return newInstance(threadAPIProvider.get(), threadDaoProvider.get(), storeProvider.get(), searchServiceProvider.get());
  }

  public static ThreadService_Factory create(Provider<ThreadAPI> threadAPIProvider,
      Provider<ThreadDao> threadDaoProvider, Provider<ThreadSyncStore> storeProvider,
      Provider<SearchService> searchServiceProvider) {
    return new ThreadService_Factory(threadAPIProvider, threadDaoProvider, storeProvider, searchServiceProvider);
  }

  public static ThreadService newInstance(ThreadAPI threadAPI, ThreadDao threadDao, ThreadSyncStore store,
      SearchService searchService) {
    return new ThreadService(threadAPI, threadDao, store, searchService);
  }
}
