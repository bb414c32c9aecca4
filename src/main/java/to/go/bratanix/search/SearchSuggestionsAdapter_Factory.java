/*
 * Dagger factory for a SearchSuggestionsAdapter that takes no dependencies. create() returns one
 * shared factory, initialized on first use through the holder class, while each get() constructs a
 * new adapter.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

public final class SearchSuggestionsAdapter_Factory implements Factory<SearchSuggestionsAdapter> {
  @Override
  public SearchSuggestionsAdapter get() {
    return newInstance();
  }

  public static SearchSuggestionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSuggestionsAdapter newInstance() {
    return new SearchSuggestionsAdapter();
  }

  private static final class InstanceHolder {
    private static final SearchSuggestionsAdapter_Factory INSTANCE = new SearchSuggestionsAdapter_Factory();
  }
}
