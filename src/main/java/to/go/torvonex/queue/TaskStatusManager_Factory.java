/*
 * Supplies TaskStatusManager objects, which need no dependencies, so every create call shares one
 * stateless factory.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

public final class TaskStatusManager_Factory implements Factory<TaskStatusManager> {
  @Override
  public TaskStatusManager get() {
    return newInstance();
  }

  public static TaskStatusManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskStatusManager newInstance() {
    return new TaskStatusManager();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and JVM
   * class initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TaskStatusManager_Factory INSTANCE = new TaskStatusManager_Factory();
  }
}
