/*
 * Builds ManageLabelsViewModel instances from two sources: six dependencies drawn from providers
 * and three values supplied per call. The static create wraps the providers once. Each get then
 * resolves every provider and passes the results, with the caller's values, to newInstance, which
 * calls the constructor positionally. ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl is
 * the type that calls get, so code holding that interface never sees the providers.
 */
package to.go.bratanix.label;

import android.content.Context;

import javax.inject.Provider;

import to.go.obtelix.ThreadService;
import to.go.velrotia.MedusaEventManager;
import unnamed.FolderLabelService;
import unnamed.LabelService;
import unnamed.LabelsFeatureCache;

/**
 * Does not implement Factory. threadId, messageId and isSearchSource come from the caller; the
 * rest come from providers.
 */
public final class ManageLabelsViewModel_Factory {
  /**
   * Providers are stored rather than their values, so each get resolves the dependencies afresh;
   * whether two view models share a service depends on the providers' scopes.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LabelsFeatureCache> labelsFeatureCacheProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<LabelService> labelServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FolderLabelService> folderLabelServiceProvider;

  public ManageLabelsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LabelsFeatureCache> labelsFeatureCacheProvider,
      Provider<ThreadService> threadServiceProvider, Provider<LabelService> labelServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FolderLabelService> folderLabelServiceProvider) {
    this.contextProvider = contextProvider;
    this.labelsFeatureCacheProvider = labelsFeatureCacheProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.labelServiceProvider = labelServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.folderLabelServiceProvider = folderLabelServiceProvider;
  }

  /**
   * Every provider is asked again on each call, so two calls may receive different instances
   * wherever a provider is unscoped.
   */
  public ManageLabelsViewModel get(long threadId, String messageId, boolean isSearchSource) {
    return newInstance(contextProvider.get(), labelsFeatureCacheProvider.get(), threadServiceProvider.get(), labelServiceProvider.get(), threadId, messageId, isSearchSource, medusaEventManagerProvider.get(), folderLabelServiceProvider.get());
  }

  public static ManageLabelsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LabelsFeatureCache> labelsFeatureCacheProvider,
      Provider<ThreadService> threadServiceProvider, Provider<LabelService> labelServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FolderLabelService> folderLabelServiceProvider) {
    return new ManageLabelsViewModel_Factory(contextProvider, labelsFeatureCacheProvider, threadServiceProvider, labelServiceProvider, medusaEventManagerProvider, folderLabelServiceProvider);
  }

  public static ManageLabelsViewModel newInstance(Context context,
      LabelsFeatureCache labelsFeatureCache, ThreadService threadService,
      LabelService labelService, long threadId, String messageId, boolean isSearchSource,
      MedusaEventManager medusaEventManager, FolderLabelService folderLabelService) {
    // Arguments are positional and must follow the constructor's order: the three caller values
    // sit between labelService and medusaEventManager.
    return new ManageLabelsViewModel(context, labelsFeatureCache, threadService, labelService, threadId, messageId, isSearchSource, medusaEventManager, folderLabelService);
  }
}
