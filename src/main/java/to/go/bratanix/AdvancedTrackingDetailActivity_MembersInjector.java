/*
 * Dagger members injector for AdvancedTrackingDetailActivity. injectMembers asks the provider for
 * a Factory on every call and stores it in the activity's viewModelFactory field through the
 * static injectViewModelFactory. That static method can also be called directly with a factory
 * already in hand.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedTrackingDetailActivity_MembersInjector implements MembersInjector<AdvancedTrackingDetailActivity> {
  private final Provider<AdvancedTrackingDetailViewModel.Factory> viewModelFactoryProvider;

  public AdvancedTrackingDetailActivity_MembersInjector(
      Provider<AdvancedTrackingDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdvancedTrackingDetailActivity> create(
      Provider<AdvancedTrackingDetailViewModel.Factory> viewModelFactoryProvider) {
    return new AdvancedTrackingDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvancedTrackingDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdvancedTrackingDetailActivity instance,
      AdvancedTrackingDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
