/*
 * Injects a CreateEventAddGuestFragment with one Provider of CreateEventViewModel. The provider is
 * stored on the fragment without calling get(), so injection builds no view model.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventAddGuestFragment_MembersInjector implements MembersInjector<CreateEventAddGuestFragment> {
  private final Provider<CreateEventViewModel> viewModelProvider;

  public CreateEventAddGuestFragment_MembersInjector(
      Provider<CreateEventViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateEventAddGuestFragment> create(
      Provider<CreateEventViewModel> viewModelProvider) {
    return new CreateEventAddGuestFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateEventAddGuestFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Can be called alone. The fragment field must not be private, since this class assigns it from
   * the same package.
   */
  public static void injectViewModelProvider(CreateEventAddGuestFragment instance,
      Provider<CreateEventViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
