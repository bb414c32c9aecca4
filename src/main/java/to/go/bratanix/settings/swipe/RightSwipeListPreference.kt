package to.go.bratanix.settings.swipe

import android.content.Context
import android.util.AttributeSet

/**
 * The right swipe row of R.xml.swipe_preferences.
 */
class RightSwipeListPreference(context: Context, attrs: AttributeSet) :
    SwipeListPreference(context, attrs, SwipeDirection.RIGHT)
