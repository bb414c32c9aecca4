package to.go.bratanix.settings.swipe

import android.content.Context
import android.util.AttributeSet

/**
 * The left swipe row of R.xml.swipe_preferences.
 */
class LeftSwipeListPreference(context: Context, attrs: AttributeSet) :
    SwipeListPreference(context, attrs, SwipeDirection.LEFT)
