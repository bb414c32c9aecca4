/*
 * Adapts a MessageActivity to a four-argument function: invoke forwards the two strings and two
 * flags to its showFollowupReminderDialog, while the name and JVM signature given to
 * FunctionReferenceImpl describe that target.
 */
package to.go.bratanix

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MessageActivity.showFollowupReminderDialog
internal class ShowFollowupReminderDialogReference(messageActivity: MessageActivity) :
FunctionReferenceImpl(4, messageActivity, MessageActivity::class.java, "showFollowupReminderDialog", "showFollowupReminderDialog(Ljava/lang/String;Ljava/lang/String;ZZ)V", 0),
    Function4<String, String, Boolean, Boolean, Unit> {
    override fun invoke(p1: String, p2: String, p3: Boolean, p4: Boolean) {
        (receiver as MessageActivity).showFollowupReminderDialog(p1, p2, p3, p4)
    }
}
