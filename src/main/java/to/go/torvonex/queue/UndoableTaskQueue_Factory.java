/*
 * Supplies UndoableTaskQueue objects over a TaskStore in the same way TaskQueue_Factory supplies
 * TaskQueue. Each get fetches the store and constructs a new queue, and the store is shared with a
 * TaskQueue only when the provider returns the same instance.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndoableTaskQueue_Factory implements Factory<UndoableTaskQueue> {
  private final Provider<TaskStore> taskStoreProvider;

  public UndoableTaskQueue_Factory(Provider<TaskStore> taskStoreProvider) {
    this.taskStoreProvider = taskStoreProvider;
  }

  @Override
  public UndoableTaskQueue get() {
    return newInstance(taskStoreProvider.get());
  }

  public static UndoableTaskQueue_Factory create(Provider<TaskStore> taskStoreProvider) {
    return new UndoableTaskQueue_Factory(taskStoreProvider);
  }

  public static UndoableTaskQueue newInstance(TaskStore taskStore) {
    return new UndoableTaskQueue(taskStore);
  }
}
