/*
 * Adapts a MessageActivity to a one-argument function: invoke passes the UrlContainer to
 * showUrlOptionsDialog on that activity, with arity 1 matching Function1.
 */
package to.go.bratanix

import kotlin.jvm.internal.FunctionReferenceImpl
import to.go.bratanix.message.UrlContainer

internal class ShowUrlOptionsDialogReference(messageActivity: MessageActivity) : FunctionReferenceImpl(1, messageActivity, MessageActivity::class.java, "showUrlOptionsDialog", "showUrlOptionsDialog(Lto/go/bratanix/message/UrlContainer;)V", 0), Function1<UrlContainer, Unit> {
    override fun invoke(p1: UrlContainer) {
        (receiver as MessageActivity).showUrlOptionsDialog(p1)
    }
}
