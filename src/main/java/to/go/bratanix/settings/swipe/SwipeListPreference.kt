package to.go.bratanix.settings.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import space.neo.app.R
import to.go.bratanix.util.Preferences
import to.go.bratanix.util.SwipeUtils

/**
 * Shows the current left/right swipe action in the preference row.
 * Uses different layouts for left and right swipes.
 */
open class SwipeListPreference(
    context: Context, attrs: AttributeSet, private val direction: SwipeDirection
) : ListPreference(context, attrs) {

    /**
     * Both layouts must contain header, default_value, card_view and swipe_icon, since
     * onBindViewHolder looks them up unchecked.
     */
    init {
        widgetLayoutResource = when (direction) {
            SwipeDirection.LEFT -> R.layout.left_swipe_preference
            SwipeDirection.RIGHT -> R.layout.right_swipe_preference
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val itemView = holder.itemView
        val headerTv = itemView.findViewById<TextView>(R.id.header)
        val valueTv = itemView.findViewById<TextView>(R.id.default_value)
        val ctx = itemView.context

        // The row shows the stored action for this direction, read from the shared preferences.
        val action: SwipeOption = when (direction) {
            SwipeDirection.LEFT -> {
                headerTv.setText(R.string.swipe_left)
                Preferences.getLeftSwipePreference(ctx)
            }
            SwipeDirection.RIGHT -> {
                headerTv.setText(R.string.swipe_right)
                Preferences.getRightSwipePreference(ctx)
            }
        }

        valueTv.text = SwipeUtils.getSwipeResourceString(action, ctx)

        val cardView = itemView.findViewById<CardView>(R.id.card_view)
        // Visibility is set in both branches because preference rows are recycled and may keep a
        // hidden card.
        if (action == SwipeOption.NONE) {
            // Hide preview box when no action is set
            cardView.isVisible = false
        } else {
            cardView.isVisible = true
            val (iconRes, bgRes) = SwipeUtils.getSwipeIconAndBackground(action)
            val icon = cardView.findViewById<ImageView>(R.id.swipe_icon)
            // Background first, then the icon drawn over it.
            icon.setBackgroundResource(bgRes) // put bg first, then icon
            icon.setImageResource(iconRes)
        }
    }
}
