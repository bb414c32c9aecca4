/*
 * Adapts CrashReportingWorker_Factory to the CrashReportingWorker.Factory interface. A caller
 * holding the interface calls createWorker, which forwards both arguments to the wrapped factory's
 * get.
 */
package to.go.bratanix.reporting;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CrashReportingWorker_Factory_Impl implements CrashReportingWorker.Factory {
  private final CrashReportingWorker_Factory delegateFactory;

  CrashReportingWorker_Factory_Impl(CrashReportingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrashReportingWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<CrashReportingWorker.Factory> create(
      CrashReportingWorker_Factory delegateFactory) {
    // Wraps one adapter in a Dagger InstanceFactory, so each lookup of this Provider yields that
    // same adapter object.
    return InstanceFactory.create(new CrashReportingWorker_Factory_Impl(delegateFactory));
  }
}
