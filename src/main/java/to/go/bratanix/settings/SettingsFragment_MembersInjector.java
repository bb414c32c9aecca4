package to.go.bratanix.settings;

import dagger.MembersInjector;

import javax.inject.Provider;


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
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The fragment keeps the provider and asks it for the view model only when it has none stored.
    injectViewModelProvider(instance, viewModelProvider);
  }

  // This assigns the field directly, so viewModelProvider must stay visible to this package.
  public static void injectViewModelProvider(SettingsFragment instance,
      Provider<SettingsViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
