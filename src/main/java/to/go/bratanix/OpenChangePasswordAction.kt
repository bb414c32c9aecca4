/*
 * Opens ChangePasswordActivity through the host HomeActivity's password-changed launcher, so the
 * host receives the result.
 */
package to.go.bratanix

import android.content.Intent
import to.go.bratanix.account.ChangePasswordActivity

class OpenChangePasswordAction(private val fragment: HomeFragment): () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), ChangePasswordActivity::class.java)
        (fragment.activity as HomeActivity).getPasswordChangedLauncher().launch(intent)
    }
}
