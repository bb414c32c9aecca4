/*
 * Fills the two swipe-action list preferences from one shared ordered list of options and gives
 * each a default when nothing is stored yet. Each entry shows a localized label while its stored
 * value is the option's value, so both arrays follow the order of orderedSwipeOptions.
 * onCreatePreferences loads the XML, writes XML defaults without overwriting existing values, then
 * configures the right and left preferences if they are found.
 */
package to.go.bratanix.settings.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import space.neo.app.R
import to.go.bratanix.util.SwipeUtils

class SwipeSettingsFragment : PreferenceFragmentCompat() {
    
    /**
     * Both arrays come from the same list in the same order, so the label at index i matches the
     * entry value at index i.
     */
    private fun setSwipeOptions(preference: ListPreference) {
        val context = requireContext()
        val actions = SwipeUtils.orderedSwipeOptions
        preference.entries = actions
            .map { SwipeUtils.getSwipeResourceString(it, context) }
            .toTypedArray()
        preference.entryValues = actions
            .map { it.value }
            .toTypedArray()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.swipe_actions)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.swipe_preferences, rootKey)
        // With readAgain false, defaults are applied only if they have not been applied before.
        PreferenceManager.setDefaultValues(context, R.xml.swipe_preferences, false)

        // right swipe List Preference
        findPreference<RightSwipeListPreference>(getString(R.string.settings_right_swipe_key))?.let { preference ->
            setSwipeOptions(preference)
            // setSwipeOptions must run first, because setValueIndex reads entryValues. The default
            // action must be in orderedSwipeOptions, or indexOf returns -1.
            if (preference.value == null) {
                preference.setValueIndex(SwipeUtils.orderedSwipeOptions.indexOf(SwipeUtils.SWIPE_RIGHT_DEFAULT))
            }
        }

        // Left swipe
        findPreference<LeftSwipeListPreference>(getString(R.string.settings_left_swipe_key))?.let { preference ->
            setSwipeOptions(preference)
            // Only when nothing is stored, so a choice the user already made survives each
            // reopening.
            if (preference.value == null) {
                preference.setValueIndex(SwipeUtils.orderedSwipeOptions.indexOf(SwipeUtils.SWIPE_LEFT_DEFAULT))
            }
        }
    }
}
