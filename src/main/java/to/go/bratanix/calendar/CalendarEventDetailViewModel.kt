/*
 * Backs a calendar event detail screen. fetchEvent asks CalendarService for one event, and
 * setCalendarEvent then fills the observable fields that data binding reads, builds the grouped
 * attendee list and works out the edit and delete permissions. Deletion and RSVP changes also go
 * through CalendarService, with results observed on the Android main thread and reported through
 * LiveData or toasts. The event property is assigned only inside setCalendarEvent, so deleteEvent
 * and the RSVP methods rely on a fetch having succeeded first.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.OnItemBind

import to.go.ralrazo.CalendarService
import to.go.ralrazo.DeleteEventRequest
import to.go.ralrazo.RecurUpdate
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.Role
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.util.getDayNumberSuffix
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.extensions.DateUtils
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.numberOfDaysBetween
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class CalendarEventDetailViewModel @Inject constructor(
  @param:ApplicationContext private val context: Context,
  @param:Email private val selfEmail: String,
  private val calendarService: CalendarService) : ViewModel() {
  companion object {
    private val logger = LoggerFactory.getLogger(CalendarEventDetailViewModel::class.java, "calendar")
  }

  /**
   * Both flags stay false until setCalendarEvent computes them from the calendar role and guest
   * settings.
   */
  var allowEventDeletion = false
  var allowEventModification = false

  /**
   * Reading this before the first successful fetch throws UninitializedPropertyAccessException.
   */
  lateinit var event: CalendarEvent

  val title = ObservableField("")
  val date = ObservableField("")
  val time = ObservableField("")
  val description = ObservableField("")
  val isDescriptionPresent = ObservableBoolean(false)
  val recurrenceResponse = ObservableField("")
  val location = ObservableField("")
  val guestString = ObservableField("")
  val guestResponseString = ObservableField("")
  val isLocationPresent = ObservableBoolean()
  val isPersonAGuest = ObservableBoolean()
  val areGuestsPresent = ObservableBoolean()
  val isEventRecurrent = ObservableBoolean(false)
  val conferenceLinkPresent = ObservableBoolean()
  val isEventAllDay = ObservableBoolean()
  /**
   * Mixes String headers and Attendee rows in display order; onItemBind picks a layout per element
   * type.
   */
  val items = ObservableArrayList<Any>()
  val showProgress = ObservableBoolean(true)
  private val _fetchCalendarEventSuccess = MutableLiveData<Boolean>()
  private val _deleteEventSuccess = MutableLiveData<Boolean>()
  /**
   * Strings bind through BR.header and Attendees through BR.item; any other type gets no layout
   * set.
   */
  val onItemBind: OnItemBind<Any> = OnItemBind { itemBinding, _, item ->
    when(item) {
      is Attendee -> itemBinding.set(BR.item, R.layout.attendee_item_view)
      is String -> itemBinding.set(BR.header, R.layout.attendee_header_view)
    }
  }
  /**
   * Set only when the user is found among the non-organizer attendees.
   */
  val selfResponse = ObservableField<EventResponse>()

  fun getFetchCalendarEventSuccess(): LiveData<Boolean> = _fetchCalendarEventSuccess
  fun getDeleteEventSuccess(): LiveData<Boolean> = _deleteEventSuccess


  private fun setCalendarEvent(event: CalendarEvent) {
    // Cleared first so that re-running after an RSVP change does not duplicate headers and
    // attendees.
    items.clear()
    isEventAllDay.set(event.isAllDay)
    areGuestsPresent.set(event.attendees.isNotEmpty())
    // Organizers are excluded, so an organizer listed among the attendees is not treated as a
    // guest.
    isPersonAGuest.set(event.attendees.any { it.email.equals(selfEmail, ignoreCase = true) && !it.organizer })

    this.event = event

    conferenceLinkPresent.set(!event.eventInfo.conference?.conferenceLink.isNullOrEmpty())

    isLocationPresent.set(!event.eventInfo.location?.locationName.isNullOrEmpty())

    val recurrence = event.recurrence
    // Only the first recurrence rule is rendered, and only when it is a non-empty string.
    if (recurrence != null && recurrence.rRules.isNotEmpty()) {
      if (recurrence.rRules[0].isNotEmpty()) {
        isEventRecurrent.set(true)
        recurrenceResponse.set(ReadableRRule.getReadableRRule(context, recurrence.rRules[0]))
      }
    }

    val calendarRole = calendarService.getRole(event.calendarId)
    // Under a FREEBUSY role the real title is replaced by the "busy" string.
    title.set(if (calendarRole == Role.FREEBUSY) context.getString(R.string.busy) else event.eventInfo.title)
    // A positive day count switches the display to all-day and shows a date range instead of a
    // single formatted day.
    if (event.startTime.numberOfDaysBetween(event.endTime) > 0) {
      isEventAllDay.set(true)
      date.set(DateUtils.getDateString(event.startTime, event.endTime))
    } else {
      val calendar = Calendar.getInstance()
      calendar.time = event.startTime
      val suffix = calendar.getDayNumberSuffix(context, 5)
      // The suffix is wrapped in single quotes so the pattern treats it as literal text rather
      // than as format letters.
      val datePattern = event.startTime.formatToString("EEEE, d'$suffix' MMM yyyy")
      date.set(datePattern)
    }
    time.set(DateUtils.getTimeString(event.startTime, event.endTime))
    location.set(event.eventInfo.location?.locationName)

    // The guest check guarantees that an attendee with this email exists, so first() finds a
    // match.
    if (isPersonAGuest.get()!!) {
      val attendee = event.attendees.first {  it.email.equals(selfEmail, ignoreCase = true) }
      selfResponse.set(attendee.response)
    }

    if (areGuestsPresent.get()!!) {
      guestString.set(context.resources.getQuantityString(R.plurals.event_attendees, event.attendees.size,
          event.attendees.size))
      // Sorting puts equal responses next to each other, which the header loop below depends on to
      // emit one header per group.
      val sortedAttendees = event.attendees.sortedBy { it.response.value }
      guestResponseString.set(getFormattedGuestResponse(sortedAttendees))
      // A header is added before each group of attendees sharing the same response
      sortedAttendees.forEachIndexed { index, attendee ->
        when (index) {
          0 -> items.add(getHeaderString(attendee.response))
          else -> if (sortedAttendees[index - 1].response != attendee.response) {
            items.add(getHeaderString(attendee.response))
          }
        }
        items.add(attendee)
      }
    }

    val description = event.eventInfo.description
    if (!description.isNullOrEmpty()) {
      isDescriptionPresent.set(true)
      // The HTML description is reduced to plain text for display.
      this.description.set(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
    }

    showProgress.set(false)

    // Editing is blocked without edit access, or for a guest when the event allows neither guest
    // modification nor guest invites. For example, a guest whose role has edit access and whose
    // event has guestInvite true may modify it.
    allowEventModification = !((isPersonAGuest.get() == true && !event.guestModify && !event.guestInvite) ||
        !calendarRole.hasEditAccess())

    allowEventDeletion = calendarRole.hasEditAccess()
  }

  /**
   * On success, the fields are filled before true is posted, so observers reacting to the LiveData
   * see populated values.
   */
  fun fetchEvent(eventId: String, calendarId: String, startTime: Date) {
    calendarService.getEventForId(eventId, calendarId, startTime).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { it ->
            setCalendarEvent(it)
            _fetchCalendarEventSuccess.postValue(true)
          },
          {
            // On failure the fields keep their defaults and showProgress stays true.
            Toast.makeText(context, R.string.event_details_error, Toast.LENGTH_LONG).show()
            logger.debug("Failed to fetch event $eventId, $calendarId, $startTime", it)
            _fetchCalendarEventSuccess.postValue(false)
          }
        )
  }

  fun deleteEvent(deleteType: String, startTime: Date) {
    val formattedDate = startTime.formatToString()
    // Type "all" sends no date; any other type carries the occurrence's formatted start date to
    // identify which instance is affected.
    val deleteRequest = DeleteEventRequest(recurUpdate = RecurUpdate(deleteType,
      if (deleteType == "all") null else formattedDate))
    // Operates on the event stored by the last setCalendarEvent call.
    calendarService.deleteEvent(event, deleteRequest).observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          showToast(R.string.delete_event_success_toast)
          _deleteEventSuccess.postValue(true)
          logger.debug("Event deleted successfully")
        },
        {
          showToast(R.string.delete_event_failure_toast)
          _deleteEventSuccess.postValue(false)
          logger.debug("Failed to delete event ", it)
        }
      )
  }

  fun going() {
    updateResponse(EventResponse.CONFIRMED)
  }

  fun notGoing() {
    updateResponse(EventResponse.NOT_GOING)
  }

  fun maybe() {
    updateResponse(EventResponse.MAYBE)
  }

  private fun updateResponse(eventResponse: EventResponse) {
    // Choosing the response already held skips the network call entirely.
    if (eventResponse != selfResponse.get()) {
      calendarService.updateRsvp(event, eventResponse).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            // Rebuilds every field from the stored event object so the screen reflects the new
            // response.
            setCalendarEvent(event)
          },
          {
            logger.debug("Failed to update RSVP for event $event", it)
            Toast.makeText(context, R.string.failed_to_mark_response, Toast.LENGTH_SHORT).show()
          }
        )
    }
  }

  private fun getFormattedGuestResponse(attendees: List<Attendee>): String {
    // Counts attendees per response and formats one phrase per response. For example, 2 CONFIRMED
    // and 1 PENDING give two phrases joined by joinToString's default ", ", in the order the
    // responses first appear in the list.
    attendees.groupingBy { it.response }.eachCount().filterValues { it != 0 }.toList().joinToString {
      when (it.first) {
        EventResponse.CONFIRMED -> String.format(context.getString(R.string.event_participant_confirmed),
            it.second)
        EventResponse.PENDING -> String.format(context.getString(R.string.event_participant_awaiting), it.second)
        EventResponse.MAYBE -> String.format(context.getString(R.string.event_participant_maybe), it.second)
        EventResponse.NOT_GOING -> String.format(context.getString(R.string.event_participant_declined),
            it.second)
      }
    }.let { return it }
  }

  /**
   * Maps each response to the header text shown above its group in the attendee list.
   */
  private fun getHeaderString(response: EventResponse): String {
    when (response) {
      EventResponse.CONFIRMED -> return context.getString(R.string.attendees_header_confirmed)
      EventResponse.NOT_GOING -> return context.getString(R.string.attendees_header_declined)
      EventResponse.MAYBE -> return context.getString(R.string.attendees_header_maybe)
      EventResponse.PENDING -> return context.getString(R.string.attendees_header_pending)
    }
  }

  private fun showToast(message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }
}
