/*
 * Builds a ThreadDeltaProcessor from a ThreadService, a SearchService and a
 * ThreadNotificationService. The providers are stored unresolved and asked for values only inside
 * get(), in that order, after which newInstance calls the constructor.
 * ThreadDetailDeltaProcessor_Factory takes a provider of the resulting ThreadDeltaProcessor, so
 * this factory sits one level below it in the build chain.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.teltavo.ThreadNotificationService;
import to.go.obtelix.ThreadService;

public final class ThreadDeltaProcessor_Factory implements Factory<ThreadDeltaProcessor> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ThreadNotificationService> threadNotificationServiceProvider;

  public ThreadDeltaProcessor_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ThreadNotificationService> threadNotificationServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.threadNotificationServiceProvider = threadNotificationServiceProvider;
  }

  @Override
  public ThreadDeltaProcessor get() {
    // If a provider throws, the providers after it are not called and no ThreadDeltaProcessor is
    // returned. Each successful call returns a new one.
    return newInstance(threadServiceProvider.get(), searchServiceProvider.get(), threadNotificationServiceProvider.get());
  }

  public static ThreadDeltaProcessor_Factory create(
      Provider<ThreadService> threadServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ThreadNotificationService> threadNotificationServiceProvider) {
    return new ThreadDeltaProcessor_Factory(threadServiceProvider, searchServiceProvider, threadNotificationServiceProvider);
  }

  public static ThreadDeltaProcessor newInstance(ThreadService threadService,
      SearchService searchService, ThreadNotificationService threadNotificationService) {
    return new ThreadDeltaProcessor(threadService, searchService, threadNotificationService);
  }
}
