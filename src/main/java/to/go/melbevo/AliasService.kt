/*
 * Keeps the session's sender aliases. These are a primary alias built from the account name and
 * the injected email, the aliases stored in AliasDao, and the current default sender. When feature
 * settings report SEND_AS as subscribed, fetchAlias pulls senders from IFetchSendersApi on an io
 * thread and writes them to the DAO. The init subscription to the enabled aliases picks
 * defaultAlias from each list the DAO emits.
 */
package to.go.melbevo

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.db.Alias
import to.go.db.dao.AliasDao
import to.go.zennenex.AccountPreferencesService
import to.go.torvonex.scheduler.FixedTimeDelayedRetrial
import to.talk.logging.LoggerFactory

@SessionScope
class AliasService @Inject constructor(
        private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrial.Factory,
        private val fetchSendersApi: IFetchSendersApi,
        private val aliasDao: AliasDao,
        @Email email: String,
        accountPreferencesService: AccountPreferencesService,
        featureSettingsService: FeatureSettingsService) {

    val primaryAlias = Alias(0L, accountPreferencesService.name, email, false, true)
    var defaultAlias = primaryAlias

    init {
        // Each settings emission that has SEND_AS present and subscribed starts a new fetch, while
        // a missing or unsubscribed feature does nothing.
        featureSettingsService.getFeatureSettingsObservable().subscribe { pair ->
            val featureOrNull = pair.feature(FeatureType.SEND_AS)
            logger.debug("Send as feature received $featureOrNull")
            featureOrNull?.let {
                if (it.isFeatureSubscribed) {
                    fetchAlias()
                }
            }
        }
        getEnabledAliases().subscribe({
            // The first alias flagged defaultSender wins, so for [A(false), B(true)] it is B, and
            // an empty list falls back to primaryAlias.
            val sender = it.find { alias -> alias.defaultSender }
            defaultAlias = sender ?: primaryAlias
        }, { e ->
            logger.debug("Error getting aliases", e)
        })
    }

    fun fetchAlias() {
        fetchSendersApi
                .fetchSenders()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
                .subscribe({
                    aliasDao.updateAliases(it.senders)
                }, { t ->
                    logger.debug("Fetch senders api failed", t)
                })
    }


    fun getEnabledAliases(): Flowable<List<Alias>> = aliasDao.getEnabledAliases()!!.map { it.orEmpty() }

    fun getAllAliases(): Single<List<Alias>> {
        // The primary alias is always appended last, so [A, B] becomes [A, B, primary] and a null
        // list gives [primary].
        return aliasDao.getAllAliases()!!.map { it.orEmpty() + primaryAlias }
    }

    companion object {
        private const val DELAY_SECONDS: Long = 2
        private const val MAX_RETRIES: Int = 5
        private val logger = LoggerFactory.getLogger(AliasService::class.java, "alias-service")
    }
}
