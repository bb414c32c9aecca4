/*
 * Dagger factory that creates a SuggestionsService around a SearchSuggestionsDao. The DAO is
 * obtained from the stored Provider only when get() is called, so its resolution is deferred until
 * a service is actually needed.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchSuggestionsDao;

public final class SuggestionsService_Factory implements Factory<SuggestionsService> {
  private final Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider;

  public SuggestionsService_Factory(Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider) {
    this.searchSuggestionsDaoProvider = searchSuggestionsDaoProvider;
  }

  @Override
  public SuggestionsService get() {
    return newInstance(searchSuggestionsDaoProvider.get());
  }

  public static SuggestionsService_Factory create(
      Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider) {
    return new SuggestionsService_Factory(searchSuggestionsDaoProvider);
  }

  /**
   * Builds the service from a DAO the caller has already resolved, bypassing the provider.
   */
  public static SuggestionsService newInstance(SearchSuggestionsDao searchSuggestionsDao) {
    return new SuggestionsService(searchSuggestionsDao);
  }
}
