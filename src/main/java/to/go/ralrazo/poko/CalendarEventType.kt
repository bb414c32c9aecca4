/*
 * Tags events with a string id: NORMAL is 1, the two NO_EVENT kinds are negative.
 */
package to.go.ralrazo.poko

enum class CalendarEventType(val eventId:String){
    NO_EVENT_IN_MONTH("-1"),
    NO_EVENT_ON_DAY("-2"),
    NORMAL("1")
}
