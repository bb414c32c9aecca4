/*
 * Adapts SyncThreadWorker_Factory to the SyncThreadWorker.Factory interface, so code that holds
 * only the interface can still create workers; createWorker forwards the Context and
 * WorkerParameters unchanged to the delegate's get.
 */
package to.go.dalvetec.service.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncThreadWorker_Factory_Impl implements SyncThreadWorker.Factory {
  private final SyncThreadWorker_Factory delegateFactory;

  SyncThreadWorker_Factory_Impl(SyncThreadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncThreadWorker createWorker(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new adapter in Dagger's InstanceFactory, so every get on the returned provider
   * yields that same adapter.
   */
  public static Provider<SyncThreadWorker.Factory> create(SyncThreadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncThreadWorker_Factory_Impl(delegateFactory));
  }
}
