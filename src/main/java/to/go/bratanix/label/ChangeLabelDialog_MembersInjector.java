/*
 * Sets the medusaEventManager field on a ChangeLabelDialog that already exists. injectMembers
 * resolves the provider and delegates to the static injectMedusaEventManager, which assigns the
 * field directly.
 */
package to.go.bratanix.label;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class ChangeLabelDialog_MembersInjector implements MembersInjector<ChangeLabelDialog> {
  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public ChangeLabelDialog_MembersInjector(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  public static MembersInjector<ChangeLabelDialog> create(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ChangeLabelDialog_MembersInjector(medusaEventManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLabelDialog instance) {
    injectMedusaEventManager(instance, medusaEventManagerProvider.get());
  }

  public static void injectMedusaEventManager(ChangeLabelDialog instance,
      MedusaEventManager medusaEventManager) {
    // Direct assignment from this class requires the field to be non-private. Calling
    // injectMembers again replaces any earlier value.
    instance.medusaEventManager = medusaEventManager;
  }
}
