/*
 * Builds WorkQueue from a Context and a mail id. Both providers are read on every get() call and
 * passed to the constructor through newInstance.
 */
package to.go.valtelor.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkQueue_Factory implements Factory<WorkQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> mailIdProvider;

  public WorkQueue_Factory(Provider<Context> contextProvider, Provider<Long> mailIdProvider) {
    this.contextProvider = contextProvider;
    this.mailIdProvider = mailIdProvider;
  }

  @Override
  public WorkQueue get() {
    // The mail id comes from the provider as a boxed Long and is unboxed for newInstance's long
    // parameter, so a null value throws NullPointerException here before any WorkQueue is
    // constructed.
    return newInstance(contextProvider.get(), mailIdProvider.get());
  }

  public static WorkQueue_Factory create(Provider<Context> contextProvider,
      Provider<Long> mailIdProvider) {
    return new WorkQueue_Factory(contextProvider, mailIdProvider);
  }

  public static WorkQueue newInstance(Context context, long mailId) {
    return new WorkQueue(context, mailId);
  }
}
