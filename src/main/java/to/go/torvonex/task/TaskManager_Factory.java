/*
 * Creates TaskManager objects from a QueueManager, an IScheduler, a BatchTaskHandler, a
 * TaskStatusManager and a map of task workers. get resolves the five providers in constructor
 * order and passes the values to newInstance. The scheduler is requested through the IScheduler
 * interface, so any binding of that interface can be supplied.
 */
package to.go.torvonex.task;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import to.go.torvonex.BatchTaskHandler;
import to.go.torvonex.queue.QueueManager;
import to.go.torvonex.queue.TaskStatusManager;
import to.go.torvonex.scheduler.IScheduler;

public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<IScheduler> schedulerProvider;

  private final Provider<BatchTaskHandler> batchTaskHandlerProvider;

  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  /**
   * Maps a task class to its worker. Because both sides use wildcards, the map's type does not tie
   * a key to a worker of the same task type; that pairing is left to whoever fills the map.
   */
  private final Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider;

  public TaskManager_Factory(Provider<QueueManager> queueManagerProvider,
      Provider<IScheduler> schedulerProvider,
      Provider<BatchTaskHandler> batchTaskHandlerProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider) {
    this.queueManagerProvider = queueManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.batchTaskHandlerProvider = batchTaskHandlerProvider;
    this.taskStatusManagerProvider = taskStatusManagerProvider;
    this.taskWorkersProvider = taskWorkersProvider;
  }

  @Override
  public TaskManager get() {
    // Each get resolves the map again along with the other four dependencies; an empty map is
    // passed through without any check.
    return newInstance(queueManagerProvider.get(), schedulerProvider.get(), batchTaskHandlerProvider.get(), taskStatusManagerProvider.get(), taskWorkersProvider.get());
  }

  public static TaskManager_Factory create(Provider<QueueManager> queueManagerProvider,
      Provider<IScheduler> schedulerProvider, Provider<BatchTaskHandler> batchTaskHandlerProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider) {
    return new TaskManager_Factory(queueManagerProvider, schedulerProvider, batchTaskHandlerProvider, taskStatusManagerProvider, taskWorkersProvider);
  }

  /**
   * Arguments go to the TaskManager constructor in exactly this order, with the workers map last.
   */
  public static TaskManager newInstance(QueueManager queueManager, IScheduler scheduler,
      BatchTaskHandler batchTaskHandler, TaskStatusManager taskStatusManager,
      Map<Class<? extends Task>, TaskWorker<? extends Task>> taskWorkers) {
    return new TaskManager(queueManager, scheduler, batchTaskHandler, taskStatusManager, taskWorkers);
  }
}
