/*
 * Builds the confirmation dialogs shown for forgot-password failures and maps a failure code to
 * the matching dialog. Each builder gives its dialog its own request code, so results from the two
 * dialogs can be told apart.
 */
package to.go.bratanix.forgot_password

import android.content.Context

import to.go.brimeza.ForgotPasswordFailureError
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.R

/**
 * Passed as requestCode to ConfirmationDialogFragment.Builder; the two values must stay distinct.
 */
const val ACCOUNT_NOT_FOUND_DIALOG_CODE = 645
const val UNABLE_TO_SEND_EMAIL_DIALOG_CODE = 646

fun getUnableToSendEmailDialog(context: Context): ConfirmationDialogFragment {
    return ConfirmationDialogFragment.Builder(
        context = context, requestCode = UNABLE_TO_SEND_EMAIL_DIALOG_CODE
    )
        .title(R.string.unable_to_send_email_title)
        .message(R.string.unable_to_send_email_desc)
        .positiveButton(R.string.try_again_button)
        .build()
}

fun getAccountNotFoundDialog(context: Context): ConfirmationDialogFragment {
    return ConfirmationDialogFragment.Builder(
        context = context, requestCode = ACCOUNT_NOT_FOUND_DIALOG_CODE
    )
        .title(R.string.account_not_found_title)
        .message(R.string.account_not_found_desc)
        .positiveButton(R.string.OK)
        .build()
}

fun getDialogFromError(error: ForgotPasswordFailureError, ctx: Context):
    ConfirmationDialogFragment {
    return when (error) {
        // A missing domain and a missing account share the account-not-found dialog.
        ForgotPasswordFailureError.DOMAIN_NOT_FOUND,
        ForgotPasswordFailureError.ACCOUNT_NOT_FOUND -> getAccountNotFoundDialog(ctx)

        ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL -> getUnableToSendEmailDialog(ctx)
        else -> throw IllegalStateException("Dialogs are not used for other errors")
    }
}
