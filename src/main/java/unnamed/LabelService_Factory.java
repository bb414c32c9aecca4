/*
 * Builds LabelService for Dagger. get() takes a fresh ILabelAPI and ThreadService from the
 * providers on every call and passes them to newInstance, which can also be called on its own with
 * values already at hand. create is the static form of the constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.obtelix.ThreadService;

public final class LabelService_Factory implements Factory<LabelService> {
  private final Provider<ILabelAPI> labelAPIProvider;

  private final Provider<ThreadService> threadServiceProvider;

  public LabelService_Factory(Provider<ILabelAPI> labelAPIProvider,
      Provider<ThreadService> threadServiceProvider) {
    this.labelAPIProvider = labelAPIProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public LabelService get() {
    return newInstance(labelAPIProvider.get(), threadServiceProvider.get());
  }

  public static LabelService_Factory create(Provider<ILabelAPI> labelAPIProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new LabelService_Factory(labelAPIProvider, threadServiceProvider);
  }

  public static LabelService newInstance(ILabelAPI labelAPI, ThreadService threadService) {
    return new LabelService(labelAPI, threadService);
  }
}
