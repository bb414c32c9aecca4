/*
 * Builds CrashReportingWorker instances by pairing a BugReporter from the injected Provider with
 * the Context and WorkerParameters that the caller passes in at request time. The provider
 * supplies the dependency, and the caller supplies the per-worker runtime pair.
 */
package to.go.bratanix.reporting;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import to.go.galriren.BugReporter;

public final class CrashReportingWorker_Factory {
  private final Provider<BugReporter> bugReporterProvider;

  public CrashReportingWorker_Factory(Provider<BugReporter> bugReporterProvider) {
    this.bugReporterProvider = bugReporterProvider;
  }

  public CrashReportingWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is asked for a BugReporter on every call, so whether two workers share one
    // depends on how that provider is bound.
    return newInstance(bugReporterProvider.get(), appContext, workerParams);
  }

  public static CrashReportingWorker_Factory create(Provider<BugReporter> bugReporterProvider) {
    return new CrashReportingWorker_Factory(bugReporterProvider);
  }

  public static CrashReportingWorker newInstance(BugReporter bugReporter, Context appContext,
      WorkerParameters workerParams) {
    return new CrashReportingWorker(bugReporter, appContext, workerParams);
  }
}
