/*
 * Holds one batch of fetched events, with sync and page tokens of the kinds taken by
 * FetchEventsRequest.syncRequest and pageRequest.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName
import to.go.ralrazo.poko.CalendarEventResponse

data class FetchEventsResponse(
        @SerializedName("events")
        var calendarEventsResponse: List<CalendarEventResponse>,
        @SerializedName("syncToken")
        var syncToken: String?,
        @SerializedName("pageToken")
        var pageToken: String? = null
)
