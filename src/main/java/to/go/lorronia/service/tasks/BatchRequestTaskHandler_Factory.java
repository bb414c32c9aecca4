/*
 * Supplies BatchRequestTaskHandler objects, which need no dependencies: callers share one factory,
 * and each get() call builds a new handler.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

public final class BatchRequestTaskHandler_Factory implements Factory<BatchRequestTaskHandler> {
  @Override
  public BatchRequestTaskHandler get() {
    return newInstance();
  }

  public static BatchRequestTaskHandler_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM creates once, when that
    // holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BatchRequestTaskHandler newInstance() {
    return new BatchRequestTaskHandler();
  }

  private static final class InstanceHolder {
    private static final BatchRequestTaskHandler_Factory INSTANCE = new BatchRequestTaskHandler_Factory();
  }
}
