/*
 * Supplies TaskQueue objects backed by a TaskStore. get fetches the store from its provider and
 * constructs a new queue, which shares the store with other consumers only if the provider returns
 * a shared instance.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskQueue_Factory implements Factory<TaskQueue> {
  private final Provider<TaskStore> taskStoreProvider;

  public TaskQueue_Factory(Provider<TaskStore> taskStoreProvider) {
    this.taskStoreProvider = taskStoreProvider;
  }

  @Override
  public TaskQueue get() {
    return newInstance(taskStoreProvider.get());
  }

  public static TaskQueue_Factory create(Provider<TaskStore> taskStoreProvider) {
    return new TaskQueue_Factory(taskStoreProvider);
  }

  public static TaskQueue newInstance(TaskStore taskStore) {
    return new TaskQueue(taskStore);
  }
}
