package to.go.dalvetec.service.delta.processors

import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.email_template.EmailTemplateService
import to.go.zennenex.AccountPreferencesService
import to.go.dalvetec.service.delta.DeltaTransaction
import unnamed.AccountManager
import unnamed.AliasService
import unnamed.AtlasService
import unnamed.CustomActionService
import unnamed.Delta
import unnamed.EmailObject
import unnamed.FeatureKind
import unnamed.FeatureUsage
import unnamed.GmailSyncService
import unnamed.LoggerFactory
import unnamed.ObjectKind
import unnamed.SmartWriteService
import unnamed.SyncState
import unnamed.hn1
import unnamed.hw2

/**
 * Handles email deltas by triggering a refresh in the service that matches the object kind. It
 * keeps no local copy of the objects.
 */
class EmailDeltaProcessor(
        private val accountPreferencesService: AccountPreferencesService,
        private val featureSettingsService: FeatureSettingsService,
        private val emailTemplateService: EmailTemplateService,
        private val aliasService: AliasService,
        private val gmailSyncService: GmailSyncService,
        private val accountService: AccountManager,
        private val customActionService: CustomActionService,
        private val atlasService: AtlasService,
        private val smartWriteService: SmartWriteService,
        private val compositeDisposable: hn1
) : DeltaProcessor<Long, EmailObject>(Long::toLong, EmailObject::class) {
    override fun loadObject(objectId: Long, data: String): EmailObject? {
        return decode<EmailObject>(data)
    }

    override fun deleteObject(objectId: Long, data: String?) {
        // noop
    }

    /**
     * Always null, because this processor stores no local EmailObject.
     */
    override fun loadLocalData(objectId: Long): EmailObject? {
        return null
    }

    override fun EmailObject.transformDelta(type: DeltaTransaction, data: String?): EmailObject {
        // noop
        return this
    }

    override fun validateDelta(data: EmailObject, deltaTransactionType: DeltaTransaction) {
        // noop
    }

    /**
     * CREATE and MODIFY are handled alike, and types other than CUSTOM_ACTION are ignored. Always
     * returns false unless it throws.
     */
    override fun processDelta(delta: Delta): Boolean {
        when(delta.transactionType) {
            DeltaTransaction.CREATE, DeltaTransaction.MODIFY -> {
                // Throws if a CREATE or MODIFY delta has no data.
                val emailObject = decode<EmailObject>(delta.data!!)
                // Kinds not listed here trigger nothing.
                when(emailObject.kind) {
                    ObjectKind.ACCOUNT_INFO -> {
                        accountService.syncAccountInfo()
                    }
                    ObjectKind.PREFERENCE -> {
                        accountPreferencesService.enqueueFetchPreferences()
                    }
                    ObjectKind.TEMPLATE -> {
                        emailTemplateService.syncTemplates()
                    }
                    ObjectKind.FEATURE_SETTINGS -> {
                        // atlasService.refresh runs only after the feature settings fetch
                        // succeeds. On error it is skipped and the failure is only logged.
                        hw2.a(featureSettingsService.fetch()
                                .subscribe(
                                        {
                                            // refresh feature_settings before calling atlas.refresh
                                            atlasService.refresh()
                                            logger.debug("refreshFeatureSettings complete")
                                        },
                                        { error ->
                                            logger.error("error in refreshFeatureSettings", error)
                                        }), compositeDisposable)
                    }
                    ObjectKind.SENDERS_LIST -> {
                        aliasService.refresh()
                    }
                    ObjectKind.GMAIL_ACCOUNTS -> {
                        gmailSyncService.sync()
                    }
                    ObjectKind.TRACKED_MSG_USAGE_UPD -> {
                        atlasService.refresh()
                    }
                    ObjectKind.FEATURE_USAGE -> {
                        applyFeatureUsage(delta.data!!)
                    }
                }

                // This check comes after the dispatch above, so a SYNCED object still triggers its
                // refresh before the exception is thrown.
                if (emailObject.syncState == SyncState.SYNCED)
                    throw IllegalStateException("Email state synced")
            }
            DeltaTransaction.CUSTOM_ACTION -> {
                // Custom actions run under the "fetch_logs" task name.
                runTask("fetch_logs") {
                    customActionService.process(delta)
                }
            }
        }
        return false
    }

    /**
     * Only TITAN_AI usage is applied, matched by its value. Other features are ignored.
     */
    private fun applyFeatureUsage(data: String) {
        val featureUsage = getFeatureUsage(data)
        if (featureUsage.feature == FeatureKind.TITAN_AI.value) {
            smartWriteService.update(featureUsage.value)
        }
    }

    private fun getFeatureUsage(eventData: String): FeatureUsage {
        return gson.fromJson(eventData, FeatureUsageType().type)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(EmailDeltaProcessor::class.java, "email-delta-processor")
    }
}
