/*
 * Fills CalendarFragment's injected fields from the providers given at creation. injectMembers
 * first sets the field inherited from HomeFragment through HomeFragment_MembersInjector's static
 * setter, then the fragment's own three. The view model provider is handed over unresolved, so the
 * fragment decides when a view model is built. The two factories are resolved once for each
 * injection. Each static setter writes one field, so another injector can fill just that field.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.calendar.CalendarEventViewModel;
import to.go.bratanix.calendar.CalendarFragmentViewModel;
import to.go.bratanix.calendar.CalendarListAdapter;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * Fills HomeFragment's field; this injector holds it only to pass it on.
   */
  private final Provider<HomeFragmentViewModel> viewModelProvider;

  private final Provider<CalendarFragmentViewModel> calendarHomeActivityViewModelProvider;

  private final Provider<CalendarListAdapter.Factory> calendarListAdapterFactoryProvider;

  private final Provider<CalendarEventViewModel.Factory> calendarEventViewModelFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<HomeFragmentViewModel> viewModelProvider,
      Provider<CalendarFragmentViewModel> calendarHomeActivityViewModelProvider,
      Provider<CalendarListAdapter.Factory> calendarListAdapterFactoryProvider,
      Provider<CalendarEventViewModel.Factory> calendarEventViewModelFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.calendarHomeActivityViewModelProvider = calendarHomeActivityViewModelProvider;
    this.calendarListAdapterFactoryProvider = calendarListAdapterFactoryProvider;
    this.calendarEventViewModelFactoryProvider = calendarEventViewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<HomeFragmentViewModel> viewModelProvider,
      Provider<CalendarFragmentViewModel> calendarHomeActivityViewModelProvider,
      Provider<CalendarListAdapter.Factory> calendarListAdapterFactoryProvider,
      Provider<CalendarEventViewModel.Factory> calendarEventViewModelFactoryProvider) {
    // Does the same as the constructor; no provider is called yet.
    return new CalendarFragment_MembersInjector(viewModelProvider, calendarHomeActivityViewModelProvider, calendarListAdapterFactoryProvider, calendarEventViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The superclass field is set through HomeFragment's own setter, so every subclass injector
    // fills it the same way.
    HomeFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider);
    // Passed unresolved: CalendarFragment calls get() only from its ViewModelProvider factory,
    // when no view model is retained.
    injectCalendarHomeActivityViewModelProvider(instance, calendarHomeActivityViewModelProvider);
    // Resolved now, in this order. If a get() throws, the fields after it stay unset.
    injectCalendarListAdapterFactory(instance, calendarListAdapterFactoryProvider.get());
    injectCalendarEventViewModelFactory(instance, calendarEventViewModelFactoryProvider.get());
  }

  public static void injectCalendarHomeActivityViewModelProvider(CalendarFragment instance,
      Provider<CalendarFragmentViewModel> calendarHomeActivityViewModelProvider) {
    // Writes straight to the field, which therefore cannot be private in CalendarFragment; a
    // Kotlin lateinit property exposes its field with the property's visibility.
    instance.calendarHomeActivityViewModelProvider = calendarHomeActivityViewModelProvider;
  }

  public static void injectCalendarListAdapterFactory(CalendarFragment instance,
      CalendarListAdapter.Factory calendarListAdapterFactory) {
    instance.calendarListAdapterFactory = calendarListAdapterFactory;
  }

  public static void injectCalendarEventViewModelFactory(CalendarFragment instance,
      CalendarEventViewModel.Factory calendarEventViewModelFactory) {
    instance.calendarEventViewModelFactory = calendarEventViewModelFactory;
  }
}
