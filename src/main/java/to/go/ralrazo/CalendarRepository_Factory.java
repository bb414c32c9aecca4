/*
 * Builds CalendarRepository from a DatabaseDriverFactory and an HttpClientFactory. Both inputs are
 * factories, so the repository receives ways to create its database driver and HTTP client rather
 * than ready instances. get() reads both providers and calls newInstance, which invokes the
 * constructor.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.quanevio.calendar.db.DatabaseDriverFactory;
import to.go.quanevio.calendar.network.HttpClientFactory;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<DatabaseDriverFactory> databaseDriverFactoryProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  public CalendarRepository_Factory(Provider<DatabaseDriverFactory> databaseDriverFactoryProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.databaseDriverFactoryProvider = databaseDriverFactoryProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public CalendarRepository get() {
    // The database factory is read first, then the HTTP factory, matching the constructor's
    // parameter order.
    return newInstance(databaseDriverFactoryProvider.get(), httpClientFactoryProvider.get());
  }

  public static CalendarRepository_Factory create(
      Provider<DatabaseDriverFactory> databaseDriverFactoryProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new CalendarRepository_Factory(databaseDriverFactoryProvider, httpClientFactoryProvider);
  }

  public static CalendarRepository newInstance(DatabaseDriverFactory databaseDriverFactory,
      HttpClientFactory httpClientFactory) {
    return new CalendarRepository(databaseDriverFactory, httpClientFactory);
  }
}
