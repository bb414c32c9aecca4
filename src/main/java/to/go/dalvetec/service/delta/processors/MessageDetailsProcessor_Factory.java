/*
 * Builds a MessageDetailsProcessor from a MessageService and a SearchService. Both providers are
 * resolved on every get() call, in that order, and passed to newInstance. The resulting processor
 * is in turn supplied to ThreadDetailDeltaProcessor through a provider.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.ixvatra.MessageService;

public final class MessageDetailsProcessor_Factory implements Factory<MessageDetailsProcessor> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public MessageDetailsProcessor_Factory(Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public MessageDetailsProcessor get() {
    return newInstance(messageServiceProvider.get(), searchServiceProvider.get());
  }

  public static MessageDetailsProcessor_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new MessageDetailsProcessor_Factory(messageServiceProvider, searchServiceProvider);
  }

  /**
   * Calls the constructor directly with no checks. Callers that already hold both services can use
   * it to bypass the providers.
   */
  public static MessageDetailsProcessor newInstance(MessageService messageService,
      SearchService searchService) {
    return new MessageDetailsProcessor(messageService, searchService);
  }
}
