/*
 * Fetches the user's calendar list with one GET request and turns the response body into Calendar
 * entities.
 */
package to.go.quanevio.calendar.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

import to.go.quanevio.calendar.entity.Calendar

class CalendarApi(private val httpClient: HttpClient) {
    suspend fun fetchCalendars(): List<Calendar> {
        // body() takes its target type from the declared return type, so the client needs a
        // converter that can read a List<Calendar>.
        return httpClient.request("/kairos/user/calendarList") {
            method = HttpMethod.Get
        }.body()
    }
}
