/*
 * Entry point that pairs a local SQLDelight store with a network client for calendars. Reads,
 * selection toggles and list replacement go straight to the DAO. fetchCalendars only asks the
 * server and stores nothing, so fetched lists reach the database only when passed to
 * replaceCalendars.
 */
package to.go.quanevio.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import to.go.quanevio.calendar.db.CalendarDaoImpl
import to.go.quanevio.calendar.db.Database
import to.go.quanevio.calendar.db.DatabaseDriverFactory
import to.go.quanevio.calendar.entity.Calendar
import to.go.quanevio.calendar.network.CalendarApi
import to.go.quanevio.calendar.network.HttpClientFactory

class CalendarSdk(databaseDriverFactory: DatabaseDriverFactory, httpClientFactory: HttpClientFactory) {
    private val database = Database(databaseDriverFactory)
    private val calendarDao: CalendarDaoImpl = database.calendarDao
    private val calendarApi = CalendarApi(httpClientFactory.createHttpClient())

    fun getCalendars(): Flow<List<Calendar>> {
        return calendarDao.getAllCalendars()
    }

    fun fetchCalendars(): Flow<List<Calendar>> {
        // This is a cold flow, so each collection makes a new request and emits one list, and a
        // failed request throws into the collector.
        return flow {
            emit(calendarApi.fetchCalendars())
        }
    }

    fun getCalendarsSync(): List<Calendar> {
        return calendarDao.getCalendarsSync()
    }

    fun selectOrDeselectCalendar(id: String, selected: Boolean) {
        calendarDao.selectOrDeselectCalendar(id, selected)
    }

    fun replaceCalendars(oldCalendars: List<Calendar>, newCalendars: List<Calendar>) {
        calendarDao.replaceCalendars(oldCalendars, newCalendars)
    }
}
