/*
 * Dagger factory for a SearchAdapter that needs no dependencies. One raw-typed shared factory from
 * the holder class serves every type argument T, while each get() still builds a new adapter.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

public final class SearchAdapter_Factory<T> implements Factory<SearchAdapter<T>> {
  @Override
  public SearchAdapter<T> get() {
    return newInstance();
  }

  public static <T> SearchAdapter_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <T> SearchAdapter<T> newInstance() {
    return new SearchAdapter<T>();
  }

  private static final class InstanceHolder {
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private static final SearchAdapter_Factory INSTANCE = new SearchAdapter_Factory();
  }
}
