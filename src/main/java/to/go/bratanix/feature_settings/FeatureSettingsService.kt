/*
 * Keeps the account's feature settings in step with the server and turns them into flags and trial
 * times for callers. Every fetch passes through saveFeatureSettings, which writes the JSON and
 * derived trial and send-as flags to FeatureSettingsStore, then emits the settings on
 * featureSettingsSubject. The getters read back from the store, re-parsing the JSON each time.
 * Trial starts and admin requests publish one FeaturePaywallApiResult per finished subscription on
 * a separate subject. The returned Single and Completables run their side effects only when
 * subscribed.
 */
package to.go.bratanix.feature_settings

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.valtelor.service.WorkQueue
import to.talk.commons.Event
import to.talk.logging.LoggerFactory

/**
 * Session-scoped holder of the account's feature settings. The settings only ever come from the
 * server (get-feature-settings); they are cached in [FeatureSettingsStore] as the raw JSON and
 * re-read from there on every access. Starting a trial or asking the admin goes to the server too;
 * nothing here marks a feature as subscribed by itself.
 */
@SessionScope
class FeatureSettingsService @Inject constructor(
    private val api: FeatureSettingsApi,
    private val store: FeatureSettingsStore,
    private val workQueue: WorkQueue,
) {
    /**
     * One instance both writes and reads the stored JSON, so both directions use the same default
     * mapping.
     */
    private val gson = Gson()

    /**
     * Replays the last settings to new subscribers: the cached ones at first, then each fetch.
     */
    private val featureSettingsSubject = BehaviorSubject.create<FeatureSettingsInfo>()
    /**
     * No replay, so a result published before a subscriber arrives is never seen by it.
     */
    private val featurePaywallApiResultSubject = PublishSubject.create<Event<FeaturePaywallApiResult>>()

    /**
     * Created at session start (SessionsManager forces it): the cached settings are published, a
     * fresh copy is fetched, and the periodic refresh is scheduled whether that fetch succeeds or
     * fails.
     */
    init {
        // Published before the network call, so subscribers get the last known settings at once.
        // An empty or unreadable store publishes nothing.
        getFeatureSettingsInfoFromStore()?.let(featureSettingsSubject::onNext)
        // Subscribing with an error callback keeps a failed first fetch away from RxJava's global
        // error handler.
        fetch().subscribe(
            {
                logger.debug("Feature settings fetched")
                startPeriodicSync()
            },
            { e ->
                logger.debug("Failed to fetch feature settings", e)
                startPeriodicSync()
            }
        )
    }

    /**
     * Fetches the settings from the server and stores them before emitting them.
     */
    fun fetch(): Single<FeatureSettingsInfo> =
        api.getFeatureSettings()
            .doOnSuccess(::saveFeatureSettings)

    /**
     * Null until the first successful fetch, or when the stored JSON can't be read.
     */
    fun getFeatureSettingsInfoFromStore(): FeatureSettingsInfo? {
        val json = store.featureSettings
        // An empty stored value returns null without calling Gson.
        if (json.isEmpty()) return null
        return try {
            // Parses anew on every call. A JsonParseException, which includes Gson's syntax
            // errors, becomes null.
            gson.fromJson(json, FeatureSettingsInfo::class.java)
        } catch (e: JsonParseException) {
            logger.error("Stored feature settings are unreadable", e)
            null
        }
    }

    /**
     * hide() stops callers from casting back to the subject and emitting into it.
     */
    fun getFeatureSettingsObservable(): Observable<FeatureSettingsInfo> = featureSettingsSubject.hide()

    /**
     * One event per finished trial start or admin request, success or error.
     */
    fun getFeaturePaywallApiResultObservable(): Observable<Event<FeaturePaywallApiResult>> =
        featurePaywallApiResultSubject.hide()

    /**
     * True from a confirmed trial start until its end time, and afterwards only while the server's
     * settings report the Titan Max trial as running.
     */
    val isTrialActive: Boolean
        get() = store.isTrialActive && System.currentTimeMillis() < store.titanMaxTrialExpireTime

    /**
     * Epoch millis at which the Titan Max trial ends (or ended); 0 when no trial is known.
     */
    fun getTrialExpiryEpochTime(): Long = store.titanMaxTrialExpireTime

    /**
     * Whether the account's send-as feature is subscribed, as of the last fetch.
     */
    val aliasFeatureEnabled: Boolean
        get() = store.aliasFeatureEnabled

    /**
     * The account's own plan on a product trial (not the Titan Max trial): the current plan's
     * product is subscribed with a "product_trial" subscription.
     */
    private val clientTrialProduct: ProductInfo?
        get() {
            // Each step yields null when a piece is absent: no stored settings, no current plan, a
            // plan equal to TITAN_MAX, no productDetails entry for the plan, or a product whose
            // trial isn't active.
            val featureSettingsInfo = getFeatureSettingsInfoFromStore() ?: return null
            val currentPlan = featureSettingsInfo.currentPlan ?: return null
            if (currentPlan == TITAN_MAX) return null
            return featureSettingsInfo.productDetails[currentPlan]?.takeIf { it.isTrialActive() }
        }

    fun isClientTrialActive(): Boolean = clientTrialProduct != null

    /**
     * Epoch millis; 0 without a client trial.
     */
    fun getClientTrialStartTime(): Long = clientTrialProduct?.subscriptionConfig?.startedAt ?: 0L

    /**
     * Epoch millis; 0 without a client trial.
     */
    fun getClientTrialExpiryTime(): Long = clientTrialProduct?.subscriptionConfig?.expiresAt ?: 0L

    /**
     * Millis left until the client trial ends; 0 when it has ended or there is none.
     */
    fun getClientTrialTimeLeft(): Long {
        val expiryTime = getClientTrialExpiryTime()
        // Example: expiry 10000 with now at 4000 gives 6000. With now at 12000, maxOf turns −2000
        // into 0.
        return if (expiryTime == 0L) 0L else maxOf(expiryTime - System.currentTimeMillis(), 0L)
    }

    /**
     * Days left as the server counts them; 0 without a client trial.
     */
    fun getClientTrialExpiryInDays(): Int = clientTrialProduct?.subscriptionConfig?.expiresInDays ?: 0

    /**
     * Starts the Titan Max trial on the server. Once the server confirms it, its end time is kept
     * and the settings are fetched again, so features unlock only as the server reports them.
     */
    fun startFeatureTrial(featureType: FeatureType?): Completable =
        api.startFeatureTrial()
            .doOnSuccess { response ->
                store.titanMaxTrialExpireTime = response.trialEndEpochTimestamp
                // Set before the refresh. saveFeatureSettings then replaces the flag and end time
                // with what the server's TITAN_MAX product reports, giving false and 0 if that
                // product is absent.
                store.isTrialActive = true
            }
            // The trial has started even if this refresh fails; the next fetch picks it up.
            .flatMapCompletable { fetch().ignoreElement().onErrorComplete() }
            .doOnComplete {
                // Runs only after the refresh has finished or failed, so listeners reacting to
                // Success read the refreshed store.
                publishPaywallApiResult(FeaturePaywallApiResult.Success(ApiType.TITAN_MAX_TRIAL, featureType))
            }
            .doOnError { e ->
                logger.debug("Failed to start feature trial", e)
                // Reached only when api.startFeatureTrial itself fails, since the refresh's errors
                // are swallowed. The result doesn't say which call failed.
                publishPaywallApiResult(FeaturePaywallApiResult.Error)
            }

    /**
     * Asks the account's admin for Titan Max; a null featureType sends no feature.
     */
    fun requestAdminForFeatureUse(featureType: FeatureType?): Completable =
        api.requestAdminForFeature(featureType)
            .doOnComplete {
                // Success carries REQUEST_ADMIN and the same featureType, which may be null.
                publishPaywallApiResult(FeaturePaywallApiResult.Success(ApiType.REQUEST_ADMIN, featureType))
            }
            .doOnError { e ->
                logger.debug("Failed to request admin for feature", e)
                publishPaywallApiResult(FeaturePaywallApiResult.Error)
            }

    /**
     * The trial-start banner is shown once per session store; later calls answer false.
     */
    fun shouldShowTitanMaxStartTrialBanner(): Boolean {
        if (store.trialStartBannerShown) return false
        // Marked before returning true, so only the first call answers true for as long as the
        // store keeps the flag.
        store.trialStartBannerShown = true
        return true
    }

    /**
     * The trial-end banner is shown once per session store; later calls answer false.
     */
    fun shouldShowTitanMaxEndTrialBanner(): Boolean {
        if (store.trialEndBannerShown) return false
        store.trialEndBannerShown = true
        return true
    }

    /**
     * The trial flag and end time follow the server's Titan Max product on every fetch, so an
     * ended or revoked trial is dropped here.
     */
    private fun saveFeatureSettings(featureSettingsInfo: FeatureSettingsInfo) {
        // The JSON is written first, so getters called by subscribers of the emission below
        // already see these settings.
        store.featureSettings = gson.toJson(featureSettingsInfo)
        val titanMaxProduct = featureSettingsInfo.product(TrialProduct.TITAN_MAX)
        // A missing TITAN_MAX product gives false here and 0 on the next line, so settings without
        // that product clear an earlier trial.
        store.isTrialActive = titanMaxProduct?.isTrialActive() == true
        store.titanMaxTrialExpireTime = titanMaxProduct?.getTrialExpiryTime() ?: 0L
        store.aliasFeatureEnabled = featureSettingsInfo.isFeatureSubscribed(FeatureType.SEND_AS)
        // Emitted last, after every store write.
        featureSettingsSubject.onNext(featureSettingsInfo)
    }

    private fun publishPaywallApiResult(result: FeaturePaywallApiResult) {
        // Each result is wrapped in a new Event.
        featurePaywallApiResultSubject.onNext(Event(result))
    }

    private fun startPeriodicSync() {
        // Called only from the two outcomes of the first fetch in init, so the periodic worker is
        // queued once per service instance.
        workQueue.enqueuePeriodic(FeatureSettingsWorker.create(Unit), FeatureSettingsWorker::class)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(FeatureSettingsService::class.java, "feature-settings")
    }
}
