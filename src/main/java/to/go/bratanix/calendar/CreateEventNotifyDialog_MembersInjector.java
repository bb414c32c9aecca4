/*
 * Gives a CreateEventNotifyDialog its Provider of CreateEventViewModel. The provider is stored
 * unresolved, so the dialog decides when a view model is obtained.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventNotifyDialog_MembersInjector implements MembersInjector<CreateEventNotifyDialog> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventNotifyDialog_MembersInjector(Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventNotifyDialog> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventNotifyDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventNotifyDialog instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Callable alone. The dialog field cannot be private, since this class writes it from the same
   * package.
   */
  public static void injectViewModelProvider(CreateEventNotifyDialog instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
