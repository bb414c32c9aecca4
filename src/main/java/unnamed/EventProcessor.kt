/*
 * Declares how events are filtered into a start and end time window and how one event is processed
 * against an instance start time.
 */
package unnamed

interface EventProcessor {

    fun filterEvents(events: List<Event>, startTime: Long, endTime: Long): List<Event>

    fun processEvent(event: Event, instanceStartTime: Long): Event
}
