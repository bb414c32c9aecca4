/*
 * Builds a ThreadDetailDeltaProcessor from a WorkQueue, a MessageService and three processors
 * (ThreadDeltaProcessor, MessageDetailsProcessor and BulkDeltaProcessor) whose own factories are
 * shown alongside. get() resolves the five providers once each, left to right, and passes them to
 * newInstance. Resolving the processor providers can in turn build those processors and their
 * services, so one get() here may construct a whole tree of objects. DeltaHandler then receives
 * the finished processor through its own provider.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;
import to.go.ixvatra.MessageService;

public final class ThreadDetailDeltaProcessor_Factory implements Factory<ThreadDetailDeltaProcessor> {
  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider;

  private final Provider<MessageDetailsProcessor> messageDetailsProcessorProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider;

  public ThreadDetailDeltaProcessor_Factory(Provider<WorkQueue> workQueueProvider,
      Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider,
      Provider<MessageDetailsProcessor> messageDetailsProcessorProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    this.workQueueProvider = workQueueProvider;
    this.threadDeltaProcessorProvider = threadDeltaProcessorProvider;
    this.messageDetailsProcessorProvider = messageDetailsProcessorProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.bulkDeltaProcessorProvider = bulkDeltaProcessorProvider;
  }

  @Override
  public ThreadDetailDeltaProcessor get() {
    // Order matters only for side effects and failures: the work queue is resolved first. A
    // provider that throws leaves the later ones, including the BulkDeltaProcessor, unrequested.
    return newInstance(workQueueProvider.get(), threadDeltaProcessorProvider.get(), messageDetailsProcessorProvider.get(), messageServiceProvider.get(), bulkDeltaProcessorProvider.get());
  }

  public static ThreadDetailDeltaProcessor_Factory create(
      Provider<WorkQueue> workQueueProvider,
      Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider,
      Provider<MessageDetailsProcessor> messageDetailsProcessorProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<BulkDeltaProcessor> bulkDeltaProcessorProvider) {
    return new ThreadDetailDeltaProcessor_Factory(workQueueProvider, threadDeltaProcessorProvider, messageDetailsProcessorProvider, messageServiceProvider, bulkDeltaProcessorProvider);
  }

  /**
   * Static route to the constructor for callers that already hold all five parts.
   */
  public static ThreadDetailDeltaProcessor newInstance(WorkQueue workQueue,
      ThreadDeltaProcessor threadDeltaProcessor,
      MessageDetailsProcessor messageDetailsProcessor, MessageService messageService,
      BulkDeltaProcessor bulkDeltaProcessor) {
    return new ThreadDetailDeltaProcessor(workQueue, threadDeltaProcessor, messageDetailsProcessor, messageService, bulkDeltaProcessor);
  }
}
