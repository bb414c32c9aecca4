/*
 * Builds thread participants from a message's from, to and bcc address lists, using each address's
 * email and name.
 */
@file:JvmName("SendHelperKt")

package to.go.lorronia.service.tasks.draft

import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Message
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.ThreadParticipant

private fun List<Address>.toParticipant() = this.map { Participant(it.email, it.name) }

fun Message.createThreadParticipants(): ThreadParticipant {
    return ThreadParticipant(from.toParticipant(), to.toParticipant(), bcc.toParticipant())
}
