/*
 * Builds FeatureSettingsWorker objects whose service dependency comes from a provider held here,
 * while the Context and WorkerParameters arrive at call time from whoever creates the worker. It
 * does not implement Dagger's Factory because its get() needs those runtime arguments.
 * FeatureSettingsWorker_Factory_Impl exposes it through the FeatureSettingsWorker.Factory
 * interface.
 */
package to.go.bratanix.feature_settings;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class FeatureSettingsWorker_Factory {
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public FeatureSettingsWorker_Factory(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  public FeatureSettingsWorker get(Context context, WorkerParameters workerParams) {
    // The service is resolved first and placed ahead of the two runtime arguments in the
    // constructor call.
    return newInstance(featureSettingsServiceProvider.get(), context, workerParams);
  }

  public static FeatureSettingsWorker_Factory create(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new FeatureSettingsWorker_Factory(featureSettingsServiceProvider);
  }

  public static FeatureSettingsWorker newInstance(FeatureSettingsService featureSettingsService,
      Context context, WorkerParameters workerParams) {
    return new FeatureSettingsWorker(featureSettingsService, context, workerParams);
  }
}
