/*
 * Derives the toggle label, dialog title, subtitle and description, and an analytics thread type
 * from one boolean, conversationView, which the assisted factory supplies while Context and the
 * event manager are injected. Each getter recomputes from the flag on every access, and all of
 * them describe the opposite state: with the flag false they yield turn_on, on and
 * conversation_thread. The event manager is called at construction and again from saveThreadType,
 * both times with threadType.
 */
package to.go.bratanix.settings

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import space.neo.app.R
import to.go.bratanix.AppConfig
import to.go.velrotia.MedusaEventManager

class ConversationViewSettings @AssistedInject constructor(
    @Assisted("threadedView") val conversationView: Boolean,
    val context: Context,
    private val medusaEventManager: MedusaEventManager
) : ViewModel() {

    /**
     * Creates this viewModel.
     */
    @AssistedFactory
    fun interface Factory {
        /**
         * The threadedView argument is matched by its assisted tag to the conversationView
         * constructor parameter.
         */
        fun create(
            @Assisted("threadedView") threadedView: Boolean
        ): ConversationViewSettings
    }

    init {
        // threadType is a computed getter over a constructor property, so reading it here, before
        // its declaration, already gives the right value.
        medusaEventManager.logConversationThreadClicked(threadType)
    }

    val toggleLabelRes
        @StringRes
        get() = if (!conversationView) {
            R.string.turn_on
        } else {
            R.string.turn_off
        }

    val threadType
        get() = if (!conversationView) {
            "conversation_thread"
        } else {
            "single_thread"
        }

    val dialogSubtitle
        get() = formatString(
            if (!conversationView) R.string.conversation_view_on_dialog_subtitle else R.string.conversation_view_off_dialog_subtitle,
            formatString(
                if (!conversationView) {
                    R.string.on
                } else {
                    R.string.off
                }
            )
        )

    val dialogDescription
        get() = formatString(
            R.string.conversation_view_dialog_desc,
            formatString(
                if (!conversationView) {
                    R.string.on
                } else {
                    R.string.off
                }
            ),
            AppConfig.product.appName
        )

    val dialogTitle
        get() = formatString(
            R.string.conversation_view_dialog_title,
            formatString(
                if (!conversationView) {
                    R.string.on
                } else {
                    R.string.off
                }
            )
        )

    /**
     * Both values are always passed as format arguments, even when null; title and subtitle fill
     * one placeholder, the description two, with the app name second.
     */
    fun formatString(
        @StringRes text: Int,
        value: String? = null,
        value1: String? = null
    ): String = context.getString(text, value, value1)

    fun saveThreadType() {
        medusaEventManager.logConversationConfirmationCancelled(threadType)
    }
}
