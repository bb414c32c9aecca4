/*
 * Confirms moving a thread to the priority or other inbox and reports the choice. create() packs
 * the thread id, target and sender into the fragment arguments. The ChangeLabel passed to the
 * listener is rebuilt from them, so moveExistingMessages is not carried over but recomputed.
 * onCreate injects the event manager and onAttach picks the listener. After that, onCreateDialog
 * builds a dialog whose title and message follow toPriority. Move logs an event and then notifies
 * the listener, while Cancel only logs.
 */
package to.go.bratanix.label

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.util.replace
import to.go.bratanix.util.stylePart
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.MoveToPriorityAction

class ChangeLabelDialog(): BaseLoggedInDialogFragment() {

    interface ChangeLabelDialogListener {
        fun onLabelChange(changeLabel: ChangeLabel)
    }

    companion object {
        private const val THREAD_ID = "thread_id"
        private const val TO_PRIORITY = "to_priority"
        private const val LAST_SENDER = "last_sender"

        /**
         * moveExistingMessages is not stored here; changeLabel derives it again from lastSender.
         */
        fun create(changeLabel: ChangeLabel): ChangeLabelDialog =
                ChangeLabelDialog().apply {
            arguments = Bundle().apply {
                putLong(THREAD_ID, changeLabel.threadId)
                putBoolean(TO_PRIORITY, changeLabel.toPriority)
                putString(LAST_SENDER, changeLabel.lastSender)
            }
        }

    }

    @Inject lateinit var medusaEventManager: MedusaEventManager

    private var listener: ChangeLabelDialogListener? = null

    /**
     * Absent arguments give false, which selects the other-inbox strings and action.
     */
    private val toPriority: Boolean by lazy { arguments?.getBoolean(TO_PRIORITY) ?: false }
    private val changeLabel: ChangeLabel by lazy {
        // Null arguments throw here; a missing thread id reads as 0, but a missing sender makes
        // the next line throw.
        val threadId = arguments?.getLong(THREAD_ID)!!
        val lastSender: String = arguments?.getString(LAST_SENDER, null)!!
        // Example: an empty lastSender yields moveExistingMessages false, and any non-empty sender
        // yields true.
        ChangeLabel(threadId, toPriority, lastSender, lastSender.isNotEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the injector or its component is null, nothing is injected, and the first handler
        // that reads the lateinit medusaEventManager throws.
        injector?.sessionComponent?.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the interface wins over the host context; if neither
        // does, the listener stays null and a move is only logged.
        listener = parentFragment as? ChangeLabelDialogListener ?: context as? ChangeLabelDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.apply {
            setTitle(title)
            setMessage(getStyledMessage(changeLabel.lastSender))
            setNegativeButton(getText(R.string.cancel)) { _, _ -> onCancelClicked() }
            setPositiveButton(getText(R.string.move)) { _, _ ->
                onMoveClicked(toPriority)
                listener?.onLabelChange(changeLabel)
            }
        }

        return builder.create()
    }

    private fun getStyledMessage(lastSender: String): Spannable {
        return if (lastSender.isNotEmpty()) {
            styleEmailsText(lastSenderStringRes, lastSender)
        } else {
            // The default empty sender is passed, so any placeholder in this string is replaced
            // with nothing.
            styleEmailsText(noSenderStringRes)
        }
    }

    // Highlights the "style=highlight" annotated parts and fills in the sender placeholder
    private fun styleEmailsText(messageStringRes: Int, lastSender: String = ""): Spannable {
        // The cast needs a styled string resource; a resource without spans comes back as a plain
        // String and fails the cast.
        val messageText = SpannableStringBuilder(getText(messageStringRes) as SpannedString)
        val annotationParts = messageText.getSpans(0, messageText.length, Annotation::class.java)
                .filter { it.key == "style" && it.value == "highlight" }
        annotationParts.forEach {
            messageText.stylePart(it, listOf(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color_primary)),
                    StyleSpan(Typeface.BOLD)
            ))
        }
        // The sender is inserted only after the highlight spans are applied to the resource's own
        // annotated ranges.
        return messageText.replace("(%1s)", lastSender)
    }

    /**
     * These three getters all branch on toPriority, so the title, the message and the logged
     * action agree.
     */
    private val title: Int
        get() = if (toPriority) R.string.move_to_priority_inbox_title else R.string.move_to_other_inbox_title

    private val noSenderStringRes: Int
        get() = if (toPriority) R.string.move_to_priority_inbox_no_sender else R.string.move_to_other_inbox_no_sender

    private val lastSenderStringRes: Int
        get() = if (toPriority) R.string.move_to_priority_inbox_last_sender else R.string.move_to_other_inbox_last_sender

    private fun onCancelClicked() {
        medusaEventManager.moveToPriorityModalAction(MoveToPriorityAction.CANCELLED)
    }

    private fun onMoveClicked(toPriority: Boolean) {
        val moveAction = if (toPriority) MoveToPriorityAction.PRIORITY_INBOX_MOVED else MoveToPriorityAction.OTHERS_MOVED

        medusaEventManager.moveToPriorityModalAction(moveAction)
    }
}
