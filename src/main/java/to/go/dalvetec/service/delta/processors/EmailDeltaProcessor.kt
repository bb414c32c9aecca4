/*
 * Reacts to email deltas by asking session services to refresh, instead of keeping Email records.
 * For a CREATE or MODIFY delta, preProcess turns the details string into an Email through init. It
 * then uses that Email's updateType to pick one service: account preferences, email templates,
 * feature settings, sender aliases or Gmail accounts. The base DeltaProcessor receives an identity
 * key mapping and the Email class, while the storage overrides keep nothing.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.garnovan.GmailSyncService
import to.go.melbevo.AliasService
import to.go.synetra.scope.SessionScope
import to.go.zennenex.AccountPreferencesService
import to.talk.logging.LoggerFactory

@SessionScope
class EmailDeltaProcessor @Inject constructor(
        private val accountPreferencesService: AccountPreferencesService,
        private val featureSettingsService: FeatureSettingsService,
        private val emailTemplateService: EmailTemplateService,
        private val aliasService: AliasService,
        private val gmailSyncService: GmailSyncService
) : DeltaProcessor<Long, Email>({ objectId -> objectId }, Email::class) {

    /**
     * CREATE and MODIFY are handled alike; kinds not listed here trigger nothing. Always returns
     * false, so nothing reaches squash.
     */
    override fun preProcess(delta: Delta): Boolean {
        when (delta.type) {
            DeltaTransactionType.CREATE, DeltaTransactionType.MODIFY -> {
                // A delta with null details returns false here, before any service is called.
                val email = delta.details?.let { init(it) } ?: return false
                when (email.updateType) {
                    UpdateType.PREFERENCE -> {
                        accountPreferencesService.enqueueFetchPreferences()
                    }
                    UpdateType.TEMPLATE -> {
                        emailTemplateService.updateEmailTemplates()
                    }
                    UpdateType.FEATURE_SETTINGS -> {
                        // A failed fetch is only logged.
                        featureSettingsService.fetch()
                                .subscribe(
                                        { logger.debug("refreshFeatureSettings complete") },
                                        { error -> logger.error("error in refreshFeatureSettings", error) })
                    }
                    UpdateType.SENDERS_LIST -> {
                        aliasService.fetchAlias()
                    }
                    UpdateType.GMAIL_ACCOUNTS -> {
                        gmailSyncService.onUpdateAccountsDelta()
                    }
                    // An Email with no updateType triggers no service.
                    null -> {}
                }
            }
            else -> {}
        }
        return false
    }

    // The overrides below are no-ops, and get always returns null, because this processor stores
    // no local Email.
    override fun insert(data: Email) {}

    // Unlike the other overrides, create still returns a real Email, built through the same init
    // call that preProcess uses.
    override fun create(objectId: Long, data: String): Email = init(data)

    override fun delete(objectId: Long, details: String?) {}

    override fun Email.modify(type: DeltaTransactionType, data: String?): Email = this

    override fun get(objectId: Long): Email? = null

    companion object {
        /**
         * Logger tagged email-delta-processor, used only for the result of the feature-settings
         * fetch.
         */
        private val logger = LoggerFactory.getLogger(EmailDeltaProcessor::class.java, "email-delta-processor")
    }
}
