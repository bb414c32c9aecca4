/*
 * Shows a long snackbar on the given view for the outcome of a paywall API call. A success whose
 * API type is TITAN_MAX_TRIAL reports that the trial started. A success with any other API type
 * reports that the request was sent to the admin. Any error shows a generic failure message,
 * whatever the API type.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.synetra.annotations.context.ApplicationContext

class FeaturePaywallSnackbarHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun showSnackbarForFeaturePaywall(view: View, apiResult: FeaturePaywallApiResult) {
        when (apiResult) {
            is FeaturePaywallApiResult.Success -> {
                if(apiResult.apiType == ApiType.TITAN_MAX_TRIAL)
                    makeSnackbar(view, context.getString(R.string.titan_max_trial_started))
                else
                    makeSnackbar(view, context.getString(R.string.request_sent_to_admin))
            }
            is FeaturePaywallApiResult.Error -> {
                makeSnackbar(view, context.getString(R.string.some_error_occurred))
            }
        }
    }

    private fun makeSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
