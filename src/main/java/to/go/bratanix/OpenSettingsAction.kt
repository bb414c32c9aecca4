/*
 * Starts SettingsActivity from the fragment as a plain start, expecting no result.
 */
package to.go.bratanix

import android.content.Intent

class OpenSettingsAction(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
    }
}
