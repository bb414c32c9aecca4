/*
 * Creates the calendar HttpClientFactory from three strings: a session id, a mail base URL and an
 * API base URL, each held in its own Provider<String>. get() reads all three and passes them by
 * position to CalendarModule.provideHttpClientFactory, then returns its non-null result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.quanevio.calendar.network.HttpClientFactory;

public final class CalendarModule_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final CalendarModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> mailBaseUrlProvider;

  private final Provider<String> apiBaseUrlProvider;

  /**
   * All three parameters share the type Provider<String>, so the compiler cannot catch a swapped
   * argument. The order session id, mail URL, API URL has to match the module method's parameter
   * order.
   */
  public CalendarModule_ProvideHttpClientFactoryFactory(CalendarModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.mailBaseUrlProvider = mailBaseUrlProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public HttpClientFactory get() {
    // The providers are read left to right on every call, and nothing is kept between calls.
    return provideHttpClientFactory(module, sessionIdProvider.get(), mailBaseUrlProvider.get(), apiBaseUrlProvider.get());
  }

  public static CalendarModule_ProvideHttpClientFactoryFactory create(CalendarModule module,
      Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider,
      Provider<String> apiBaseUrlProvider) {
    return new CalendarModule_ProvideHttpClientFactoryFactory(module, sessionIdProvider, mailBaseUrlProvider, apiBaseUrlProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(CalendarModule instance,
      String sessionId, String mailBaseUrl, String apiBaseUrl) {
    // A null factory from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientFactory(sessionId, mailBaseUrl, apiBaseUrl));
  }
}
