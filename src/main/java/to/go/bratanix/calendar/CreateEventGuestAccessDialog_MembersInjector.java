/*
 * Gives a CreateEventGuestAccessDialog its Provider of CreateEventViewModel. The provider is
 * stored as is, so no view model is made until the dialog calls get().
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventGuestAccessDialog_MembersInjector implements MembersInjector<CreateEventGuestAccessDialog> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventGuestAccessDialog_MembersInjector(
      Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventGuestAccessDialog> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventGuestAccessDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventGuestAccessDialog instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Can be called alone. The dialog field must be visible within the package for this assignment
   * to compile.
   */
  public static void injectViewModelProvider(CreateEventGuestAccessDialog instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
