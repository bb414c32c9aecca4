/*
 * Exposes a CalendarSdk to Rx callers. SDK results are turned into an Observable or a Flowable by
 * the kotlinx rx2 adapters, and the remaining calls are forwarded to the SDK unchanged. Selection
 * changes and calendar replacement are passed straight through.
 */
package to.go.ralrazo

import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable
import to.go.synetra.scope.SessionScope
import to.go.quanevio.calendar.CalendarSdk
import to.go.quanevio.calendar.db.DatabaseDriverFactory
import to.go.quanevio.calendar.entity.Calendar
import to.go.quanevio.calendar.network.HttpClientFactory

@SessionScope
class CalendarRepository @Inject constructor(
    databaseDriverFactory: DatabaseDriverFactory,
    httpClientFactory: HttpClientFactory
) {
    /**
     * Built once per repository, so every method works through the same SDK instance and its
     * database and HTTP clients.
     */
    private val sdk = CalendarSdk(databaseDriverFactory, httpClientFactory)

    fun fetchCalendars(): Observable<List<Calendar>> = sdk.fetchCalendars().asObservable()

    fun getCalendars(): Flowable<List<Calendar>> = sdk.getCalendars().asFlowable()

    fun selectOrDeselectCalendar(id: String, selected: Boolean) =
        sdk.selectOrDeselectCalendar(id, selected)

    /**
     * Returns a plain list on the calling thread, unlike the stream-based getters.
     */
    fun getCalendarsSync(): List<Calendar> = sdk.getCalendarsSync()

    fun replaceCalendars(oldCalendars: List<Calendar>, newCalendars: List<Calendar>) =
        sdk.replaceCalendars(oldCalendars, newCalendars)
}
