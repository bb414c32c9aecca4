package to.go.bratanix.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.scope.SessionScope
import to.talk.commons.Event
import to.talk.commons.UniquePriorityQueue
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

/**
 * Central source of truth for the Banner feature.
 * All actions that potentially affect the Banner must be submitted via [submitAction].
 * Any modules that need to observe the state of the banners (which banner is currently prioritized) should do so via
 * either [currentBannerObservable], or [bannerActionLiveData] for one-time banner actions.
 */
@SessionScope
class BannerStore @Inject constructor(
        private val featureSettingsService: FeatureSettingsService
) {
    /**
     * Banners in this queue are kept sorted by priority such that the "next" object is the most important one, or the
     * one that should be shown to the user at a given time, assuming others are visible.
     */
    private val bannersVisibleWithPriority = UniquePriorityQueue<BannerType>({ it.priority })
    /**
     * BehaviorSubject replays the latest type to late subscribers, so they see the current banner
     * at once.
     */
    private var currentBannerSubject: BehaviorSubject<BannerType> = BehaviorSubject.create()
    private val logger = LoggerFactory.getLogger(BannerStore::class.java, "banner-store")

    val currentBannerObservable: Observable<BannerType> = currentBannerSubject.hide()

    /**
     * A LiveData under the hood, but is wrapped in an Event so that each action only triggers a one-time behavior.
     */
    val bannerActionLiveData: LiveData<Event<BannerAction>> = MutableLiveData()

    /**
     * Every action is posted as a one-time event, even one that leaves the queue unchanged. The
     * top banner is then re-emitted.
     */
    fun submitAction(action: BannerAction) {
        logger.debug("Submitting banner action ${action.name}")
        (bannerActionLiveData as MutableLiveData<Event<BannerAction>>).postEvent(action)
        // The queue must be updated before reading the top, so the emitted type reflects this
        // action.
        updateBannerQueue(action)
        val newTop = getVisibleBanner()
        // An empty queue is emitted as NONE rather than skipped, so observers can hide the banner.
        if (newTop == null) {
            currentBannerSubject.onNext(BannerType.NONE)
        } else {
            currentBannerSubject.onNext(newTop)
        }
    }

    /**
     * Queue order comes from BannerType.priority.
     */
    private fun insertBanner(bannerType: BannerType) {
        logger.debug("Inserting banner ${bannerType}")
        bannersVisibleWithPriority.add(bannerType)
    }

    private fun removeBanner(bannerType: BannerType) {
        logger.debug("Removing banner ${bannerType}")
        bannersVisibleWithPriority.remove(bannerType)
    }

    /**
     * This function is where incoming actions from the app can implement changes to the current banner queue, namely
     * inserting and removing banners from the visible banner queue.
     */
    private fun updateBannerQueue(action: BannerAction) {
        logger.debug("Received banner action: $action")

        when (action) {
            BannerAction.DNS_BANNER_CODE_RECEIVED -> {
                insertBanner(BannerType.DNS_BANNER)
            }
            BannerAction.TITAN_MAX_TRIAL_STARTED -> {
                // A trial action inserts a banner only when feature settings allow it. Otherwise
                // the current top is re-emitted unchanged.
                if (featureSettingsService.shouldShowTitanMaxStartTrialBanner()) {
                    insertBanner(BannerType.TITAN_MAX_TRIAL_START)
                }
            }
            BannerAction.TITAN_MAX_TRIAL_ENDED -> {
                if (featureSettingsService.shouldShowTitanMaxEndTrialBanner()) {
                    insertBanner(BannerType.TITAN_MAX_TRIAL_END)
                }
            }
            BannerAction.TITAN_MAX_PURCHASED -> {
                insertBanner(BannerType.TITAN_MAX_ACTIVATED)
            }
            BannerAction.TITAN_MAX_DAYS_LEFT -> {
                insertBanner(BannerType.TITAN_MAX_DAYS_LEFT_BUY)
            }
            // DISMISS removes only the current top banner. The next one by priority then becomes
            // visible. Dismissing an empty queue does nothing.
            BannerAction.DISMISS -> {
                getVisibleBanner()?.let {
                    removeBanner(it)
                }
            }
            else -> {}
        }
    }

    /**
     * The top (prioritized) banner type in the [bannersVisibleWithPriority] queue, if there is one.
     */
    private fun getVisibleBanner(): BannerType? {
        return bannersVisibleWithPriority.peek()
    }
}
