/*
 * Supplies TaskDeserializerImpl objects, which need no dependencies: callers share one factory,
 * and each get() call builds a new instance.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

public final class TaskDeserializerImpl_Factory implements Factory<TaskDeserializerImpl> {
  @Override
  public TaskDeserializerImpl get() {
    return newInstance();
  }

  public static TaskDeserializerImpl_Factory create() {
    // Returns the single factory held by InstanceHolder, which is created once, when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static TaskDeserializerImpl newInstance() {
    return new TaskDeserializerImpl();
  }

  private static final class InstanceHolder {
    private static final TaskDeserializerImpl_Factory INSTANCE = new TaskDeserializerImpl_Factory();
  }
}
