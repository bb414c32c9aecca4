/*
 * Runs a paywall button's Completable action and reports the outcome. It raises the progress flag
 * and subscribes to the action. It then posts either Success, carrying the button's API type and
 * feature, or Error to the given LiveData, and it clears the flag in both cases.
 */
package to.go.bratanix.feature_paywall

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.scope.SessionScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class FeaturePaywallAPIHelper @Inject constructor() {

	fun initiateApiCall(
		isApiCallInProgress: ObservableBoolean,
		featureType: FeatureType? = null,
		button: TitanMaxButton,
		apiResult: LiveData<FeaturePaywallApiResult>
	) {
		// The flag is set before subscribing, so an action that finishes synchronously still
		// leaves it cleared afterwards.
		isApiCallInProgress.set(true)

		// postValue is used because the callback may not run on the main thread, and the cast
		// requires the caller to pass a MutableLiveData.
		button.buttonAction.subscribe({
			logger.debug("Completed api call for feature paywall")
			(apiResult as MutableLiveData).postValue(
				FeaturePaywallApiResult.Success(
					button.apiType,
					featureType
				)
			)
			isApiCallInProgress.set(false)

		}, { e ->
			logger.debug("Api call for feature paywall failed: $e")
			(apiResult as MutableLiveData).postValue(FeaturePaywallApiResult.Error)
			isApiCallInProgress.set(false)
		})
	}

	companion object {
		private val logger: Logger = LoggerFactory.getLogger(FeaturePaywallAPIHelper::class.java, "feature-paywall-api")
	}
}
