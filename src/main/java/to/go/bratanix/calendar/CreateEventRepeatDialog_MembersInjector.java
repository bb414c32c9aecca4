/*
 * Gives a CreateEventRepeatDialog its Provider of CreateEventViewModel. The provider is stored as
 * is, so no view model is created during injection.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventRepeatDialog_MembersInjector implements MembersInjector<CreateEventRepeatDialog> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventRepeatDialog_MembersInjector(
      Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventRepeatDialog> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventRepeatDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventRepeatDialog instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Callable alone. The dialog field cannot be private, because this class assigns it from the
   * same package.
   */
  public static void injectViewModelProvider(CreateEventRepeatDialog instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
