/*
 * Persists per-session feature settings, trial state, banner-shown flags and alias feature flags
 * in one key-value store created for the application context and store prefix. Each public
 * property is delegated to a KVStoreProperty bound to one key of that store, so reading or
 * assigning the property reads or writes the stored value. A store version change wipes every key,
 * so all properties fall back to their defaults.
 */
package to.go.bratanix.feature_settings

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class FeatureSettingsStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix storePrefix: String,
) {
    companion object {
        /**
         * Raising this number makes the store run onVersionUpdate on its next open, which clears
         * every key below.
         */
        private const val VERSION = 4
        private const val STORE_NAME = "feature-settings-store"
        private const val FEATURE_SETTINGS_KEY = "feature-settings-key"
        private const val TRIAL_ACTIVE_KEY = "trial-active-key"
        private const val TRIAL_EXPIRY_KEY = "trial-expiry-key"
        private const val TRIAL_START_BANNER_KEY = "trial-start-banner-key"
        private const val TRIAL_END_BANNER_KEY = "trial-end-banner-key"
        private const val ALIAS_FEATURE_FETCHED = "alias_feature_fetched"
        private const val ALIAS_FEATURE_ENABLED = "alias_feature_enabled"
    }

    private val store = object : BasicKVStore(
        context,
        storePrefix,
        STORE_NAME,
        VERSION
    ) {
        override fun onVersionUpdate(oldVersion: Int, newVersion: Int) {
            super.onVersionUpdate(oldVersion, newVersion)
            // Runs after the base handling, so data written under an older version is dropped
            // rather than read with a changed layout.
            clearAll()
        }
    }

    private val featureSettingsDelegate = KVStoreProperty(store, FEATURE_SETTINGS_KEY, String::class)
    var featureSettings by featureSettingsDelegate

    private val isTrialActiveDelegate = KVStoreProperty(store, TRIAL_ACTIVE_KEY, Boolean::class)
    var isTrialActive by isTrialActiveDelegate

    private val titanMaxTrialExpireTimeDelegate = KVStoreProperty(store, TRIAL_EXPIRY_KEY, Long::class)
    var titanMaxTrialExpireTime by titanMaxTrialExpireTimeDelegate

    private val trialStartBannerShownDelegate = KVStoreProperty(store, TRIAL_START_BANNER_KEY, Boolean::class)
    var trialStartBannerShown by trialStartBannerShownDelegate

    private val trialEndBannerShownDelegate = KVStoreProperty(store, TRIAL_END_BANNER_KEY, Boolean::class)
    var trialEndBannerShown by trialEndBannerShownDelegate

    /**
     * These two delegates pass false as a default, so a read before any write yields false.
     */
    private val aliasFeatureFetchedDelegate = KVStoreProperty(store, ALIAS_FEATURE_FETCHED, Boolean::class, false)
    var aliasFeatureFetched by aliasFeatureFetchedDelegate

    private val aliasFeatureEnabledDelegate = KVStoreProperty(store, ALIAS_FEATURE_ENABLED, Boolean::class, false)
    var aliasFeatureEnabled by aliasFeatureEnabledDelegate
}
