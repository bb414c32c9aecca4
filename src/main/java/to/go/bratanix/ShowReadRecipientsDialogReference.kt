/*
 * Adapts a MessageActivity to a four-argument function whose invoke forwards two strings and two
 * ints to showReadRecipientsDialog; the arity 4 given to FunctionReferenceImpl matches Function4.
 */
package to.go.bratanix

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MessageActivity.showReadRecipientsDialog
internal class ShowReadRecipientsDialogReference(messageActivity: MessageActivity) :
    FunctionReferenceImpl(4, messageActivity, MessageActivity::class.java, "showReadRecipientsDialog", "showReadRecipientsDialog(Ljava/lang/String;Ljava/lang/String;II)V", 0),
    Function4<String, String, Int, Int, Unit> {
    override fun invoke(p1: String, p2: String, p3: Int, p4: Int) {
        (receiver as MessageActivity).showReadRecipientsDialog(p1, p2, p3, p4)
    }
}
