/*
 * Provides a SearchSuggestionsDao: get() takes a MailDatabase from dbProvider and passes it, with
 * the held DataBaseModule, to provideSearchSuggestionsDao. The module and provider are fixed at
 * construction, and no DAO is kept between calls.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.db.MailDatabase;

public final class DataBaseModule_ProvideSearchSuggestionsDaoFactory implements Factory<SearchSuggestionsDao> {
  private final DataBaseModule module;

  private final Provider<MailDatabase> dbProvider;

  public DataBaseModule_ProvideSearchSuggestionsDaoFactory(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchSuggestionsDao get() {
    return provideSearchSuggestionsDao(module, dbProvider.get());
  }

  /**
   * Same effect as the public constructor.
   */
  public static DataBaseModule_ProvideSearchSuggestionsDaoFactory create(DataBaseModule module,
      Provider<MailDatabase> dbProvider) {
    return new DataBaseModule_ProvideSearchSuggestionsDaoFactory(module, dbProvider);
  }

  public static SearchSuggestionsDao provideSearchSuggestionsDao(DataBaseModule instance,
      MailDatabase db) {
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // SearchSuggestionsDao.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSuggestionsDao(db));
  }
}
