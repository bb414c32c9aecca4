/*
 * Supplies QueueManager objects wired to a TaskQueue, an UndoableTaskQueue, a TaskStatusManager
 * and a RemoteConfigManager. create stores the four providers without calling them. get resolves
 * them in constructor order and passes the results to newInstance. TaskQueue_Factory and
 * UndoableTaskQueue_Factory each build their queue from a TaskStore provider, so whether the two
 * queues share one store depends on how that binding is scoped.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrelia.RemoteConfigManager;

public final class QueueManager_Factory implements Factory<QueueManager> {
  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<UndoableTaskQueue> undoableTaskQueueProvider;

  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public QueueManager_Factory(
      Provider<TaskQueue> taskQueueProvider,
      Provider<UndoableTaskQueue> undoableTaskQueueProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.taskQueueProvider = taskQueueProvider;
    this.undoableTaskQueueProvider = undoableTaskQueueProvider;
    this.taskStatusManagerProvider = taskStatusManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public QueueManager get() {
    // Dependencies are resolved left to right, so any provider that builds its value lazily does
    // so in this order on each call.
    return newInstance(
        taskQueueProvider.get(),
        undoableTaskQueueProvider.get(),
        taskStatusManagerProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static QueueManager_Factory create(
      Provider<TaskQueue> taskQueueProvider,
      Provider<UndoableTaskQueue> undoableTaskQueueProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new QueueManager_Factory(
        taskQueueProvider,
        undoableTaskQueueProvider,
        taskStatusManagerProvider,
        remoteConfigManagerProvider);
  }

  public static QueueManager newInstance(
      TaskQueue taskQueue,
      UndoableTaskQueue undoableTaskQueue,
      TaskStatusManager taskStatusManager,
      RemoteConfigManager remoteConfigManager) {
    return new QueueManager(
        taskQueue, undoableTaskQueue, taskStatusManager, remoteConfigManager);
  }
}
