/*
 * Drives the theme preference end to end under Robolectric. Home opens against the shared backend
 * and is stopped. The settings activity is launched over it, and the first entry of the theme
 * list's picker dialog is clicked. Home is then resumed and polled until it is a new instance
 * whose configuration is in night mode. One backend class rule serves every test in the class,
 * while the @Before and @After reset AppCompat's static state around each test.
 */
package to.go.bratanix.settings

import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.preference.ListPreference
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.HomeActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.home.openHome
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil

/** Settings, theme: a theme picked in the settings recreates the home screen in it. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /**
     * A theme change recreates every activity in AppCompat's process-wide list, which still holds the
     * activities that earlier test classes left open; a new process starts with none.
     */
    @Before fun forgetEarlierActivities() {
        // Reflection reaches the private static field, and get(null) works because it is static;
        // clear() empties the collection in place. A library without this field makes the lookup
        // throw NoSuchFieldException, which fails every test.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null).let { (it as MutableCollection<*>).clear() }
    }

    /** The theme is process-wide: the app's default one again; the test's app ends. */
    @After fun restore() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        backend.endApp()
    }

    @Test
    fun darkThemePickedInSettingsRecreatesHomeInTheDark() {
        val home = openHome(backend.backend, "theme@neo.localhost", "Theme check")
        var before: HomeActivity? = null
        // Keeps the first instance, so the check below can tell a recreated activity from the same
        // one.
        home.onActivity { before = it }
        // The settings screen covers the home screen, which stops.
        home.moveToState(Lifecycle.State.CREATED)
        val settings = ActivityScenario.launch(SettingsActivity::class.java)
        var fragment: SettingsFragment? = null
        // Polls because the fragment and its preference exist only once the settings activity is
        // set up. performClick yields a non-null Unit only when the preference was found and
        // clicked, and that ends the wait.
        waitUntil {
            settings.onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment }
            fragment?.findPreference<ListPreference>(fragment!!.getString(R.string.theme_key))?.performClick() != null
        }
        var picker: DialogFragment? = null
        // The list preference shows its choices in a DialogFragment on the settings fragment's
        // manager, so the first DialogFragment found there is taken as the picker.
        waitUntil { picker = fragment!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull(); picker != null }
        // The first entry is the dark theme.
        (picker!!.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        settings.close()
        home.moveToState(Lifecycle.State.RESUMED)

        waitUntil {
            var dark = false
            home.onActivity {
                // Infix "and" binds tighter than "==", so the night bits are masked out of uiMode
                // before the comparison. Both conditions are needed: a new instance proves
                // recreation, and the night bit proves the theme took.
                dark = it !== before && it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            dark
        }
        // The subject given to openHome must show again in the recreated screen.
        home.waitForThread("Theme check")
        home.close()
    }
}
