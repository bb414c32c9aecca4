/*
 * Fills SettingsActivity's medusaEventManager field. injectMembers asks the provider for an
 * instance on each call and assigns it through injectMedusaEventManager. That static method can
 * also be called directly with an instance already in hand. create builds the same injector from a
 * provider.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public SettingsActivity_MembersInjector(Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SettingsActivity_MembersInjector(medusaEventManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMedusaEventManager(instance, medusaEventManagerProvider.get());
  }

  public static void injectMedusaEventManager(SettingsActivity instance,
      MedusaEventManager medusaEventManager) {
    instance.medusaEventManager = medusaEventManager;
  }
}
