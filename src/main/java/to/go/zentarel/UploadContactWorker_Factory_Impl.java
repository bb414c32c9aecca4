/*
 * Implements UploadContactWorker.Factory by handing each createWorker call to
 * UploadContactWorker_Factory.
 */
package to.go.zentarel;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to UploadContactWorker.Factory so callers only supply Context and
 * WorkerParameters.
 */
public final class UploadContactWorker_Factory_Impl implements UploadContactWorker.Factory {
  private final UploadContactWorker_Factory delegateFactory;

  /**
   * Package-private, so instances come from create.
   */
  UploadContactWorker_Factory_Impl(UploadContactWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadContactWorker createWorker(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker through the delegate.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<UploadContactWorker.Factory> create(
      UploadContactWorker_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the provider returns the same
    // object.
    return InstanceFactory.create(new UploadContactWorker_Factory_Impl(delegateFactory));
  }
}
