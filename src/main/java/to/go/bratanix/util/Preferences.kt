/*
 * Reads user settings from the app's default shared preferences and turns the stored strings into
 * swipe options or a theme integer. Each public getter looks up its key from a string resource,
 * falls back to a default when the key is unset, and then converts the string.
 */
package to.go.bratanix.util

import android.content.Context
import androidx.preference.PreferenceManager
import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption

object Preferences {

    fun getLeftSwipePreference(context: Context): SwipeOption {
        val preferenceKey = context.getString(R.string.settings_left_swipe_key)
        val preferenceValue = getStringPreference(preferenceKey, SwipeUtils.SWIPE_LEFT_DEFAULT.value, context)
        // The !! throws if getEnum returns null for the stored string.
        return SwipeOption.getEnum(preferenceValue)!!
    }

    fun getRightSwipePreference(context: Context): SwipeOption {
        val preferenceKey = context.getString(R.string.settings_right_swipe_key)
        val preferenceValue = getStringPreference(preferenceKey, SwipeUtils.SWIPE_RIGHT_DEFAULT.value, context)
        return SwipeOption.getEnum(preferenceValue)!!
    }

    fun getThemePreference(context: Context): Int {
        val preferenceKey = context.getString(R.string.theme_key)
        val preferenceValue = getStringPreference(preferenceKey, ThemeUtils.THEME_PREFERENCE_DEFAULT_VALUE, context)
        // toInt throws NumberFormatException unless the stored string is a decimal integer.
        return preferenceValue.toInt()
    }

    private fun getStringPreference(key: String, defaultValue: String, context: Context): String {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPref.getString(key, defaultValue)!!
    }
}
