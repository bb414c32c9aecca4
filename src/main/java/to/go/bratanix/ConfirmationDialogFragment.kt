/*
 * Shows an alert dialog with a title, a message and up to three buttons, and reports the pressed
 * button or a cancel to a listener along with a request code. The nested Builder collects the
 * texts, given directly or as string resources, and stores them with the request code in the
 * fragment's arguments. The fragment reads these values back lazily when it creates the dialog. On
 * attach it picks its listener: the parent fragment if that implements Listener, otherwise the
 * host context.
 */
package to.go.bratanix

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class ConfirmationDialogFragment : BaseDialogFragment(), DialogInterface.OnClickListener {


  /**
   * Stays null when neither the parent fragment nor the context implements Listener, and then
   * clicks and cancels are dropped silently.
   */
  private var listener: Listener? = null
  /**
   * Read lazily, after the system has restored the arguments; with no arguments the request code
   * falls back to 0.
   */
  private val requestCode: Int by lazy { arguments?.getInt(REQUEST_CODE) ?: 0 }
  private val title: CharSequence? by lazy { arguments?.getCharSequence(TITLE) }
  private val message: CharSequence? by lazy { arguments?.getCharSequence(MESSAGE) }
  private val positiveButtonText: CharSequence? by lazy { arguments?.getCharSequence(POSITIVE_BUTTON_TEXT) }
  private val negativeButtonText: CharSequence? by lazy { arguments?.getCharSequence(NEGATIVE_BUTTON_TEXT) }
  private val neutralButtonText: CharSequence? by lazy { arguments?.getCharSequence(NEUTRAL_BUTTON_TEXT) }

  /**
   * A null text comes from a Builder setter that was never called, and AlertDialog shows no button
   * for that slot.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext())
          .setTitle(title)
          .setMessage(message)
          .setPositiveButton(positiveButtonText, this)
          .setNegativeButton(negativeButtonText, this)
          .setNeutralButton(neutralButtonText, this)
          .create()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment takes priority, so a dialog shown from a child fragment manager reports to
    // that fragment and not to the activity.
    listener = if (parentFragment != null && parentFragment is Listener) {
      parentFragment as Listener
    } else {
      context as? Listener
    }
  }

  /**
   * Any other value of which is ignored.
   */
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (which) {
      DialogInterface.BUTTON_POSITIVE -> listener?.onClick(requestCode, ButtonType.Positive)
      DialogInterface.BUTTON_NEGATIVE -> listener?.onClick(requestCode, ButtonType.Negative)
      DialogInterface.BUTTON_NEUTRAL -> listener?.onClick(requestCode, ButtonType.Neutral)
    }
  }

  /**
   * Called for back presses or outside touches, not for button presses, which arrive through
   * onClick.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    listener?.onCancel(requestCode)
  }

  /**
   * Both methods have empty defaults, so an implementer can override only the one it needs.
   */
  interface Listener {
    fun onClick(requestCode: Int, buttonType: ButtonType) {}
    fun onCancel(requestCode: Int) {}
  }

  enum class ButtonType { Positive, Negative, Neutral }

  companion object {
    private const val REQUEST_CODE = "request-code"
    private const val TITLE = "title"
    private const val MESSAGE = "message"
    private const val POSITIVE_BUTTON_TEXT = "positive-button-text"
    private const val NEGATIVE_BUTTON_TEXT = "negative-button-text"
    private const val NEUTRAL_BUTTON_TEXT = "neutral-button-text"
  }

  /**
   * The context is used only to resolve string resources at the moment a setter is called, and
   * requestCode is handed back in every callback.
   */
  class Builder(val context: Context,
                val requestCode: Int) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveButtonText: CharSequence? = null
    private var negativeButtonText: CharSequence? = null
    private var neutralButtonText: CharSequence? = null

    fun title(title: CharSequence): Builder {
      this.title = title
      return this
    }

    /**
     * The resource is resolved right away with getText, which keeps any styled spans in the text.
     */
    fun title(@StringRes title: Int): Builder {
      this.title = context.getText(title)
      return this
    }

    fun message(message: CharSequence): Builder {
      this.message = message
      return this
    }

    fun message(@StringRes message: Int): Builder {
      this.message = context.getText(message)
      return this
    }

    fun positiveButton(text: CharSequence): Builder {
      positiveButtonText = text
      return this
    }

    fun positiveButton(@StringRes text: Int): Builder {
      positiveButtonText = context.getText(text)
      return this
    }

    fun negativeButton(text: CharSequence): Builder {
      negativeButtonText = text
      return this
    }

    fun negativeButton(@StringRes text: Int): Builder {
      negativeButtonText = context.getText(text)
      return this
    }

    fun neutralButton(text: CharSequence): Builder {
      neutralButtonText = text
      return this
    }

    fun neutralButton(@StringRes text: Int): Builder {
      neutralButtonText = context.getText(text)
      return this
    }

    /**
     * All state goes into the arguments Bundle so the system can rebuild the fragment. Unset texts
     * are stored as null. `also`, not `apply`: inside the fragment's scope the names would read its
     * own (still empty) fields instead of this builder's.
     */
    fun build() =
        ConfirmationDialogFragment().also {
          it.arguments = Bundle().apply {
            putInt(REQUEST_CODE, requestCode)
            putCharSequence(TITLE, title)
            putCharSequence(MESSAGE, message)
            putCharSequence(POSITIVE_BUTTON_TEXT, positiveButtonText)
            putCharSequence(NEGATIVE_BUTTON_TEXT, negativeButtonText)
            putCharSequence(NEUTRAL_BUTTON_TEXT, neutralButtonText)
          }
        }
  }
}
