/*
 * Builds CalendarService from five dependencies: the calendar API wrapper, a CalendarEventDao, a
 * CalendarStore, a CalendarRepository and a FixedTimeDelayedRetrial.Factory. The constructor and
 * create() only keep providers, so nothing is resolved up front. get() resolves all five in
 * constructor order before calling newInstance, and every call returns a new service.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.dao.CalendarEventDao;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<CalendarApi> calendarApiProvider;

  private final Provider<CalendarEventDao> calendarEventDaoProvider;

  private final Provider<CalendarStore> calendarStoreProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider;

  public CalendarService_Factory(Provider<CalendarApi> calendarApiProvider,
      Provider<CalendarEventDao> calendarEventDaoProvider,
      Provider<CalendarStore> calendarStoreProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    this.calendarApiProvider = calendarApiProvider;
    this.calendarEventDaoProvider = calendarEventDaoProvider;
    this.calendarStoreProvider = calendarStoreProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public CalendarService get() {
    // Each of the five providers is read once per call. If any get() throws, no service is built
    // and the providers after it are not read.
    return newInstance(calendarApiProvider.get(), calendarEventDaoProvider.get(), calendarStoreProvider.get(), calendarRepositoryProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static CalendarService_Factory create(Provider<CalendarApi> calendarApiProvider,
      Provider<CalendarEventDao> calendarEventDaoProvider,
      Provider<CalendarStore> calendarStoreProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<FixedTimeDelayedRetrial.Factory> fixedTimeDelayedRetrialFactoryProvider) {
    return new CalendarService_Factory(calendarApiProvider, calendarEventDaoProvider, calendarStoreProvider, calendarRepositoryProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  /**
   * Direct construction path that takes ready values; it calls no provider and adds no checks
   * before the constructor.
   */
  public static CalendarService newInstance(CalendarApi calendarApi,
      CalendarEventDao calendarEventDao, CalendarStore calendarStore,
      CalendarRepository calendarRepository, FixedTimeDelayedRetrial.Factory fixedTimeDelayedRetrialFactory) {
    return new CalendarService(calendarApi, calendarEventDao, calendarStore, calendarRepository, fixedTimeDelayedRetrialFactory);
  }
}
