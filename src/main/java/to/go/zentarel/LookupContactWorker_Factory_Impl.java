/*
 * Adapts LookupContactWorker_Factory to the LookupContactWorker.Factory interface, so callers
 * create workers through createWorker() while construction stays in the delegate.
 */
package to.go.zentarel;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LookupContactWorker_Factory_Impl implements LookupContactWorker.Factory {
  private final LookupContactWorker_Factory delegateFactory;

  LookupContactWorker_Factory_Impl(LookupContactWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LookupContactWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<LookupContactWorker.Factory> create(
      LookupContactWorker_Factory delegateFactory) {
    // The adapter is wrapped with InstanceFactory, so the returned Provider hands back this same
    // adapter object on every get().
    return InstanceFactory.create(new LookupContactWorker_Factory_Impl(delegateFactory));
  }
}
