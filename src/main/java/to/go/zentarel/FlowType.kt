/*
 * Names the two flows that contact search serves, each with the string sent to the lookup API as
 * its flow name.
 */
package to.go.zentarel

enum class FlowType(val value: String) {
    MAIL_COMPOSE("mailCompose"),
    CALENDAR_INVITE("calendarInvite")
}
