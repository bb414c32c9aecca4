/*
 * Pairs two string resource ids, an error title and its message.
 */
package to.go.bratanix.account.alternateEmail

import androidx.annotation.StringRes

class UpdateError(@StringRes val title: Int, @StringRes val message: Int)
