package to.go.bratanix.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

/**
 * A provider-style members-injector class for {@link SettingsFragment} that uses
 * Dagger's {@link MembersInjector} interface.
 *
 * <p>This class is able to inject any {@code @Inject} members of the
 * {@link SettingsFragment} through the {@link #injectMembers} method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  // Holding a Provider rather than an instance defers creating the event manager until injection
  // time.
  public SettingsFragment_MembersInjector(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SettingsFragment_MembersInjector(medusaEventManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The field is assigned only when injectMembers runs, after the fragment is constructed. Until
    // then it stays null.
    injectMedusaEventManager(instance, medusaEventManagerProvider.get());
  }

  // This assigns the field directly, so medusaEventManager must stay visible to this package.
  public static void injectMedusaEventManager(SettingsFragment instance,
      MedusaEventManager medusaEventManager) {
    instance.medusaEventManager = medusaEventManager;
  }
}
