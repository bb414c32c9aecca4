/*
 * Dagger factory that builds a SearchService from an ISearchAPI and a SearchDao. Each is fetched
 * from its Provider on every get() call, so the dependencies are resolved only when a service is
 * requested.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchDao;

public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<ISearchAPI> searchAPIProvider;

  private final Provider<SearchDao> searchDaoProvider;

  public SearchService_Factory(Provider<ISearchAPI> searchAPIProvider,
      Provider<SearchDao> searchDaoProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchService get() {
    return newInstance(searchAPIProvider.get(), searchDaoProvider.get());
  }

  public static SearchService_Factory create(Provider<ISearchAPI> searchAPIProvider,
      Provider<SearchDao> searchDaoProvider) {
    return new SearchService_Factory(searchAPIProvider, searchDaoProvider);
  }

  /**
   * Direct construction path that takes the API first and the DAO second, matching the order used
   * by get().
   */
  public static SearchService newInstance(ISearchAPI searchAPI, SearchDao searchDao) {
    return new SearchService(searchAPI, searchDao);
  }
}
