/*
 * Supplies a menu action view bound to the account menu view model. Tapping it reports the click,
 * then opens the account switch dialog with the Mail source on the parent fragment manager. The
 * binding is inflated on first use, so attachActionView must run while the fragment can still
 * provide its layout inflater.
 */
package to.go.bratanix.account

import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.AccountMenuViewModel
import unnamed.SwitchAccountMenuBinding

class SwitchAccountMenu(
    private val fragment: Fragment,
    private val viewModel: AccountMenuViewModel,
) {
    private fun inflateBinding(): SwitchAccountMenuBinding {
        val layoutInflater = fragment.layoutInflater
        // The parent is null if the fragment has no view or its view is not a ViewGroup. With
        // attachToParent false, the parent only shapes layout params.
        val container = fragment.view as? ViewGroup
        return SwitchAccountMenuBinding.inflate(layoutInflater, container, false).also { vb ->
            vb.viewModel = viewModel
            vb.root.setOnClickListener {
                viewModel.onSwitchClicked()
                SwitchAccountDialogFragment
                    .newInstance(
                        AccountSource.Mail,
                    ).show(fragment.parentFragmentManager, "switch_account_dialog")
            }
        }
    }
    /**
     * The lazy value is not synchronized, so read it from one thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { inflateBinding() }

    fun attachActionView(item: MenuItem) {
        item.actionView = binding.root
    }
}
