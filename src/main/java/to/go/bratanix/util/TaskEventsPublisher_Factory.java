/*
 * Builds a TaskEventsPublisher by pulling a TaskStatusManager from a stored Provider each time
 * get() runs, so the injection graph can hand out publishers without calling the constructor
 * itself.
 */
package to.go.bratanix.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.queue.TaskStatusManager;

public final class TaskEventsPublisher_Factory implements Factory<TaskEventsPublisher> {
  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  public TaskEventsPublisher_Factory(Provider<TaskStatusManager> taskStatusManagerProvider) {
    this.taskStatusManagerProvider = taskStatusManagerProvider;
  }

  @Override
  public TaskEventsPublisher get() {
    // The provider is asked again on every call, so whether publishers share one manager depends
    // on how that provider is scoped.
    return newInstance(taskStatusManagerProvider.get());
  }

  public static TaskEventsPublisher_Factory create(
      Provider<TaskStatusManager> taskStatusManagerProvider) {
    return new TaskEventsPublisher_Factory(taskStatusManagerProvider);
  }

  public static TaskEventsPublisher newInstance(TaskStatusManager taskStatusManager) {
    return new TaskEventsPublisher(taskStatusManager);
  }
}
