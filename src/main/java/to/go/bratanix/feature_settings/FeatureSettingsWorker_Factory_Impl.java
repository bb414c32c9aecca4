/*
 * Adapts FeatureSettingsWorker_Factory to the FeatureSettingsWorker.Factory interface.
 * createWorker forwards context and parameters unchanged to the delegate's get(). The static
 * create wraps a single adapter in an InstanceFactory, so the injector hands out that same adapter
 * object wherever the interface is requested.
 */
package to.go.bratanix.feature_settings;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeatureSettingsWorker_Factory_Impl implements FeatureSettingsWorker.Factory {
  private final FeatureSettingsWorker_Factory delegateFactory;

  FeatureSettingsWorker_Factory_Impl(FeatureSettingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeatureSettingsWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<FeatureSettingsWorker.Factory> create(
      FeatureSettingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FeatureSettingsWorker_Factory_Impl(delegateFactory));
  }
}
