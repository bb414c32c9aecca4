/*
 * Builds MessageService objects for dependency injection from five providers: the message API, the
 * message DAO, search, ICS and the read-receipt DAO. get() resolves all five and hands them to
 * newInstance, which calls the constructor, so every get() produces a new service.
 */
package to.go.ixvatra;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.ics.IcsService;
import to.go.bratanix.search.SearchService;
import to.go.db.dao.MessageDao;
import to.go.db.dao.ReadReceiptDao;

public final class MessageService_Factory implements Factory<MessageService> {
  /**
   * The constructor only stores these providers, so no dependency is resolved until get() runs.
   */
  private final Provider<MessageAPI> messageAPIProvider;
  private final Provider<MessageDao> messageDaoProvider;
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<IcsService> icsServiceProvider;
  private final Provider<ReadReceiptDao> readReceiptDaoProvider;

  public MessageService_Factory(Provider<MessageAPI> messageAPIProvider, Provider<MessageDao> messageDaoProvider,
      Provider<SearchService> searchServiceProvider, Provider<IcsService> icsServiceProvider,
      Provider<ReadReceiptDao> readReceiptDaoProvider) {
    this.messageAPIProvider = messageAPIProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.icsServiceProvider = icsServiceProvider;
    this.readReceiptDaoProvider = readReceiptDaoProvider;
  }

  @Override
  public MessageService get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order. If any provider throws, construction stops before a
    // MessageService exists.
    return newInstance(messageAPIProvider.get(), messageDaoProvider.get(), searchServiceProvider.get(), icsServiceProvider.get(), readReceiptDaoProvider.get());
  }

  public static MessageService_Factory create(Provider<MessageAPI> messageAPIProvider, Provider<MessageDao> messageDaoProvider,
      Provider<SearchService> searchServiceProvider, Provider<IcsService> icsServiceProvider, Provider<ReadReceiptDao> readReceiptDaoProvider) {
    return new MessageService_Factory(messageAPIProvider, messageDaoProvider, searchServiceProvider, icsServiceProvider, readReceiptDaoProvider);
  }

  /**
   * Callers that already hold all five dependencies can build the service here directly, without
   * providers.
   */
  public static MessageService newInstance(MessageAPI messageAPI, MessageDao messageDao, SearchService searchService, IcsService icsService,
      ReadReceiptDao readReceiptDao) {
    return new MessageService(messageAPI, messageDao, searchService, icsService, readReceiptDao);
  }
}
