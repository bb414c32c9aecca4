/*
 * Pairs a Message with whether its API call succeeded.
 */
package to.go.bratanix.message

import to.go.ixvatra.poko.Message

class ScheduledMessageResponse constructor(val message : Message, val isAPICallSuccessful : Boolean)
