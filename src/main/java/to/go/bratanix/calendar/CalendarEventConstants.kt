/*
 * Holds shared string keys, date and time patterns, mode names and minute counts for the calendar
 * screens.
 */
package to.go.bratanix.calendar

object CalendarEventConstants {
    const val IS_INVITED_USER = "IsInvitedUser"
    const val SELECT_CALENDAR = "SelectCalendar"
    const val SAVED_TIME = "savedTime"
    const val ALLOW_MODIFICATION_ALL_EVENTS = "allowModificationAllEvents"
    /**
     * Gives eight date digits, a literal T, then six time digits, with no separators.
     */
    const val SIMPLE_ISO_PATTERN = "yyyyMMdd'T'HHmmss"
    const val SIMPLE_DATE_FORMAT = "yyyyMMdd"
    const val EVENT_DATE_FORMAT = "EE, MMM dd"
    const val ALL_DAY_DATE_FORMAT = "dd-MMM-yyyy"
    /**
     * Uses the same pattern as ALL_DAY_DATE_FORMAT.
     */
    const val CUSTOM_DATE_FORMAT = "dd-MMM-yyyy"
    /**
     * Gives a 12-hour clock with the AM/PM marker directly after the minutes and no space.
     */
    const val TIME_FORMAT = "hh:mma"
    const val NOTIFY_DIALOG = "NotifyDialog"
    const val FOLLOWING = "following"
    const val ALL = "all"
    const val CURRENT = "current"
    const val ADD = "add"
    const val UPDATE = "update"
    const val DELETE = "delete"
    const val TYPE_OF_VIEW = "typeOfView"
    const val DATE_PICKER = "DatePicker"
    const val TIME_PICKER = "TimePicker"
    const val MONTHLY = "MONTHLY"
    const val WEEKLY = "WEEKLY"
    const val YEARLY = "YEARLY"
    const val GUEST_ACCESS_LIST_SIZE = 3
    const val START_TIME = "StartTime"
    const val REPEAT_SETTING = "RepeatSetting"
    const val END_DATE_VIEW = "endDate"
    const val START_DATE_VIEW = "startDate"
    /**
     * Single-letter patterns give unpadded numbers, so single-digit days and months have no
     * leading zero.
     */
    const val DATE_NUMBER_FORMAT = "d"
    const val MONTH_NUMBER_FORMAT = "M"
    const val DAY_OF_WEEK_FORMAT = "EEEE"
    const val FIFTEEN_MINUTES = 15
    const val THIRTY_MINUTES = 30
    const val TEN_MINUTES = 10
    const val SIXTY_MINUTES = 60
    /**
     * Days in one week.
     */
    const val TOTAL_DAYS_COUNT = 7
    const val IS_RECURRING = "isRecurring"
    const val GUEST_ACCESS = "GuestAccess"
    const val CUSTOM_END_TIME = "customEndTime"
}
