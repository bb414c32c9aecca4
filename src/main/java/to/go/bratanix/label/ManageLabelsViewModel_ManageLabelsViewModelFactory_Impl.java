/*
 * Implements ManageLabelsViewModelFactory by forwarding create's three arguments unchanged to
 * ManageLabelsViewModel_Factory.get. The static create wraps one instance in an InstanceFactory,
 * so the same factory object is handed out wherever it is injected.
 */
package to.go.bratanix.label;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl implements ManageLabelsViewModel.ManageLabelsViewModelFactory {
  private final ManageLabelsViewModel_Factory delegateFactory;

  ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl(
      ManageLabelsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageLabelsViewModel create(long threadId, String messageId, boolean isSearchSource) {
    return delegateFactory.get(threadId, messageId, isSearchSource);
  }

  public static Provider<ManageLabelsViewModel.ManageLabelsViewModelFactory> create(
      ManageLabelsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageLabelsViewModel_ManageLabelsViewModelFactory_Impl(delegateFactory));
  }
}
