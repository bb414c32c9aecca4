/*
 * Builds a confirmation dialog about getting Titan Max with a single OK button. It is tagged with
 * GET_TITAN_MAX_REQUEST_CODE so a caller can match results from this dialog.
 */
package to.go.bratanix.feature_paywall

import android.content.Context

import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.R

const val GET_TITAN_MAX_REQUEST_CODE = 200

fun getTitanMaxDialog(context: Context) =
        ConfirmationDialogFragment.Builder(context, GET_TITAN_MAX_REQUEST_CODE)
                .title(R.string.get_titan_max)
                .message(R.string.get_titan_max_dialog_msg)
                .positiveButton(R.string.ok)
                .build()
