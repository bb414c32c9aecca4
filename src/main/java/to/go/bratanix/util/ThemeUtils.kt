/*
 * Supplies the theme choices for a settings list and applies the chosen night mode. Entries and
 * entry values are built in the same order: dark, light, then system default. System default is
 * offered only on API 29 (Q) and above. Values are AppCompat night-mode ints stored as strings.
 */
package to.go.bratanix.util

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.NightMode
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import to.go.bratanix.R

object ThemeUtils {

    /**
     * This check is evaluated once, when the object is initialized.
     */
    private val isSystemDefaultAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * "-1" is the follow-system mode and "1" is night mode off, that is, light. These match the
     * strings built in getThemeEntryValues.
     */
    val THEME_PREFERENCE_DEFAULT_VALUE: String = if (isSystemDefaultAvailable) "-1" else "1"

    fun getThemeEntries(context: Context): Array<CharSequence> {
        return buildList {
            add(context.getString(R.string.dark_theme).toString())
            add(context.getString(R.string.light_theme).toString())
            if (ThemeUtils.isSystemDefaultAvailable) {
                add(context.getString(R.string.system_default_theme).toString())
            }
        }.toTypedArray<CharSequence>()
    }

    /**
     * Position i here pairs with position i in getThemeEntries. For example, on API 29 this gives
     * "2", "1", "-1".
     */
    fun getThemeEntryValues(): Array<CharSequence> {
        return buildList {
            add(MODE_NIGHT_YES)
            add(MODE_NIGHT_NO)
            if (ThemeUtils.isSystemDefaultAvailable) {
                add(MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }.map { "$it" }.toTypedArray<CharSequence>()
    }

    /**
     * Sets AppCompat's app-wide default night mode to the given value.
     */
    fun switchThemePreferencesIfNeeded(@NightMode value: Int) {
        setDefaultNightMode(value)
    }

    /**
     * Any value other than yes or no, including follow-system, maps to "system_default".
     */
    fun getThemeForPreferenceValue(@NightMode value: Int): String {
        return when(value) {
            MODE_NIGHT_YES -> "dark"
            MODE_NIGHT_NO -> "light"
            else -> "system_default"
        }
    }
}
