/*
 * Supplies TaskStore objects from an Android Context, a String prefix and a TaskDeserializer.
 * create holds the three providers, and each get resolves them in constructor order and builds a
 * new store.
 */
package to.go.torvonex.queue;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.task.TaskDeserializer;

public final class TaskStore_Factory implements Factory<TaskStore> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String provider whose value is passed as the store's prefix argument and is read again
   * on each get.
   */
  private final Provider<String> prefixProvider;

  private final Provider<TaskDeserializer> taskDeserializerProvider;

  public TaskStore_Factory(
      Provider<Context> contextProvider,
      Provider<String> prefixProvider,
      Provider<TaskDeserializer> taskDeserializerProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.taskDeserializerProvider = taskDeserializerProvider;
  }

  @Override
  public TaskStore get() {
    return newInstance(
        contextProvider.get(), prefixProvider.get(), taskDeserializerProvider.get());
  }

  public static TaskStore_Factory create(
      Provider<Context> contextProvider,
      Provider<String> prefixProvider,
      Provider<TaskDeserializer> taskDeserializerProvider) {
    return new TaskStore_Factory(contextProvider, prefixProvider, taskDeserializerProvider);
  }

  /**
   * Lets code that already holds the three values build a TaskStore without providers.
   */
  public static TaskStore newInstance(
      Context context, String prefix, TaskDeserializer taskDeserializer) {
    return new TaskStore(context, prefix, taskDeserializer);
  }
}
