/*
 * Injects a CreateEventSelectCalendarDialog with one Provider of CreateEventViewModel. The
 * provider is stored without calling get(), leaving the dialog to obtain a view model when it
 * needs one.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventSelectCalendarDialog_MembersInjector implements MembersInjector<CreateEventSelectCalendarDialog> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventSelectCalendarDialog_MembersInjector(
      Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventSelectCalendarDialog> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventSelectCalendarDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventSelectCalendarDialog instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Callable alone. The dialog field must be visible within the package for this assignment; a
   * null instance throws NullPointerException.
   */
  public static void injectViewModelProvider(CreateEventSelectCalendarDialog instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
