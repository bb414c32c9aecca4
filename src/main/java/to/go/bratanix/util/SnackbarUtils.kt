/*
 * Adds extra buttons to a Material Snackbar next to its built-in action button. The resource and
 * lambda overloads funnel into the String version. That version inflates a Button layout, copies
 * the action button's layout params and text colors, and appends it to the same parent. Clicking
 * it dismisses the snackbar and then runs the listener.
 */
package to.go.bratanix.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import to.go.bratanix.R

fun Snackbar.addAction(@StringRes message: Int, action: () -> Unit): Snackbar {
    return addAction(context.getString(message), View.OnClickListener { action() })
}

fun Snackbar.addAction(@StringRes message: Int, clickAction: View.OnClickListener?): Snackbar {
    return addAction(context.getString(message), clickAction)
}

fun Snackbar.addAction(message: String, clickAction: View.OnClickListener?): Snackbar {
    val inflater = LayoutInflater.from(this.view.context)
    val inflatedView = inflater.inflate(R.layout.snackbar_extra_button, null)
    // The cast throws ClassCastException if the inflated layout root is not a Button.
    val button = inflatedView as Button

    val actionButton = this.view.findViewById<Button>(R.id.snackbar_action)

    button.layoutParams = actionButton.layoutParams
    button
        .setTextColor(actionButton.textColors)

    // The extra button is placed next to the snackbar's own action button
    val parent = actionButton.parent
    (if (parent is ViewGroup) parent else null)?.addView(button)

    button.text = message

    // dismiss runs before the listener, so the listener sees a snackbar already being dismissed.
    // With a null listener the click only dismisses.
    button.setOnClickListener{
        dismiss()
        clickAction?.onClick(it)
    }

    return this
}
