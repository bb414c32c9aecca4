/*
 * Maps push type strings to enum constants by their wire value, not by their constant name.
 */
package to.go.melvirex.cassie

enum class PushType(private val value: String) {
  NEW_EMAIL("NEW_EMAIL"),
  EVENT_REMINDER("CAL_EVENT_REMINDER"),
  EVENT_STARTED("CAL_EVENT_STARTED"),
  CALENDAR_SYNC("CAL_SYNC"),
  CAL_EVENT_SYNC("CAL_EVENT_SYNC"),
  READ_RECEIPT("READ_RECEIPT"),
  SCHEDULE_CANCEL("SCHEDULE_CANCEL"),
  UNKNOWN("UNKNOWN");

  fun getValue(): String {
    return value
  }

  companion object {
    /**
     * Matching ignores case, so "cal_sync" gives CALENDAR_SYNC. "EVENT_REMINDER", null or any
     * unmatched string gives UNKNOWN.
     */
    fun getPushType(pushTypeString: String?): PushType {
      for (pushType in values()) {
        if (pushType.getValue().equals(pushTypeString, ignoreCase = true)) {
          return pushType
        }
      }
      return UNKNOWN
    }
  }
}
