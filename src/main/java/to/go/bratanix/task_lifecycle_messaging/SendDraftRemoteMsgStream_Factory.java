/*
 * Builds SendDraftRemoteMsgStream for Dagger from providers of a TaskEventsPublisher, a
 * DataService and a Context. get resolves all three when it is called and hands them to
 * newInstance in that order. create holds the providers for repeated use, and newInstance accepts
 * the dependencies directly.
 */
package to.go.bratanix.task_lifecycle_messaging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

/**
 * A provider-style factory class for {@link SendDraftRemoteMsgStream} that uses
 * Dagger's {@link Factory} interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendDraftRemoteMsgStream_Factory implements Factory<SendDraftRemoteMsgStream> {
  private final Provider<TaskEventsPublisher> eventsPublisherProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Context> contextProvider;

  public SendDraftRemoteMsgStream_Factory(Provider<TaskEventsPublisher> eventsPublisherProvider,
      Provider<DataService> dataServiceProvider, Provider<Context> contextProvider) {
    this.eventsPublisherProvider = eventsPublisherProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendDraftRemoteMsgStream get() {
    // Dependencies are fetched on each call, so every stream gets whatever the providers return at
    // that moment.
    return newInstance(eventsPublisherProvider.get(), dataServiceProvider.get(), contextProvider.get());
  }

  public static SendDraftRemoteMsgStream_Factory create(
      Provider<TaskEventsPublisher> eventsPublisherProvider,
      Provider<DataService> dataServiceProvider, Provider<Context> contextProvider) {
    return new SendDraftRemoteMsgStream_Factory(eventsPublisherProvider, dataServiceProvider, contextProvider);
  }

  public static SendDraftRemoteMsgStream newInstance(TaskEventsPublisher eventsPublisher,
      DataService dataService, Context context) {
    // The argument order here must match the SendDraftRemoteMsgStream constructor: publisher, data
    // service, then context.
    return new SendDraftRemoteMsgStream(eventsPublisher, dataService, context);
  }
}
