/*
 * Builds FolderLabelService for Dagger from a FolderService and a LabelsFeatureCache. get() asks
 * both providers for a value on every call and passes them to newInstance. The factory keeps no
 * instance of its own, so any reuse comes from the providers given to create or to the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;

public final class FolderLabelService_Factory implements Factory<FolderLabelService> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<LabelsFeatureCache> labelsFeatureCacheProvider;

  public FolderLabelService_Factory(Provider<FolderService> folderServiceProvider,
      Provider<LabelsFeatureCache> labelsFeatureCacheProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.labelsFeatureCacheProvider = labelsFeatureCacheProvider;
  }

  @Override
  public FolderLabelService get() {
    return newInstance(folderServiceProvider.get(), labelsFeatureCacheProvider.get());
  }

  public static FolderLabelService_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<LabelsFeatureCache> labelsFeatureCacheProvider) {
    return new FolderLabelService_Factory(folderServiceProvider, labelsFeatureCacheProvider);
  }

  public static FolderLabelService newInstance(FolderService folderService,
      LabelsFeatureCache labelsFeatureCache) {
    return new FolderLabelService(folderService, labelsFeatureCache);
  }
}
