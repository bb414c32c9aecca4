/*
 * Fetches the email templates once, when the view-model is built, and exposes them to the screens
 * as LiveData along with a loading flag. It also passes through the feature paywall result stream
 * from the feature settings service.
 */
package to.go.bratanix.composer.emailTemplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable

import javax.inject.Inject

import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.talk.commons.Event
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * This view-model is used by the email template screens
 */
class EmailTemplateViewModel @Inject constructor(
    emailTemplateService: EmailTemplateService,
    val featureSettingsService: FeatureSettingsService,
) : ViewModel() {

    companion object {
        private val logger: Logger =
            LoggerFactory.getLogger(EmailTemplateViewModel::class.java, "email-template-view-model")
    }

    /**
     * Starts true so the screen shows loading until the fetch ends. It is set false on both
     * success and error.
     */
    val isTemplateFetchInProgress = MutableLiveData(true)

    val emailTemplates = MutableLiveData<List<EmailTemplate>>()

    init {
        // Both callbacks use postValue because they may run off the main thread.
        emailTemplateService.getTemplates()
            .subscribe({
                isTemplateFetchInProgress.postValue(false)
                emailTemplates.postValue(it)
            }) {
                // On error emailTemplates is left unset. Observers get no list, only the loading
                // flag turning false.
                logger.debug("Unable to get email templates")
                isTemplateFetchInProgress.postValue(false)
            }
    }

    /**
     * Returns the service's observable unchanged, with each result wrapped in an Event.
     */
    fun getFeaturePaywallApiObservable(): Observable<Event<FeaturePaywallApiResult>> {
        return featureSettingsService.getFeaturePaywallApiResultObservable()
    }

}
