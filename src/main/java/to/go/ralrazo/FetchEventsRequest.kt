/*
 * Builds the Gson-serialized body for fetching calendar events. Its constructor is private, so
 * callers use a factory: one for a time-range request, one for a sync request with a sync token,
 * and one for a page request with a page token. Any field a factory leaves unset keeps its
 * default: the local time zone id read when the object is created, event expansion on, 200
 * records, and the "rfc" time format.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class FetchEventsRequest private constructor(
    @SerializedName("startTime")
    var startTime: Date? = null,
    @SerializedName("endTime")
    var endTime: Date? = null,
    @SerializedName("timeZone")
    var timeZone: String = Calendar.getInstance().timeZone.id,
    @SerializedName("syncToken")
    var syncToken: String? = null,
    @SerializedName("pageToken")
    var pageToken: String? = null,
    @SerializedName("expandEvents")
    var expandEvents: Boolean = true,
    @SerializedName("numRecords")
    var numRecords: Int = 200,
    @SerializedName("timeFormat")
    var timeFormat: String = "rfc"
) {

    companion object {
        fun initialRequest(startTime: Date, endTime: Date): FetchEventsRequest {
            return FetchEventsRequest(startTime, endTime)
        }

        /**
         * Uses the first and last dates of the month from the YearMonth extension properties.
         */
        fun initialRequest(yearMonth: YearMonth): FetchEventsRequest {
            return FetchEventsRequest.initialRequest(yearMonth.startTime, yearMonth.endTime)
        }

        fun syncRequest(syncToken: String): FetchEventsRequest {
            return FetchEventsRequest(syncToken = syncToken)
        }

        fun pageRequest(pageToken: String): FetchEventsRequest {
            return FetchEventsRequest(pageToken = pageToken)
        }
    }

}
