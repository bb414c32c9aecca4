/*
 * Keeps two device-wide flags in one key-value store through delegated properties. The public
 * getters and setters read and write the store directly, so every instance built on the same
 * context sees the same values.
 */
package to.go.bratanix.settings

import android.content.Context
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

/**
 * The user's answer to the contacts disclosure, and whether the import banner was dismissed. Both
 * are the device user's, so one store serves every account.
 */
class ImportContactsBannerStore(context: Context) {

    private val store = BasicKVStore(context, null, STORE_NAME, VERSION)

    /**
     * The default is false, so before the user answers, hasContactsConsent reports no consent.
     */
    private var consent by KVStoreProperty(store, CONTACTS_CONSENT_KEY, Boolean::class, false)
    private var bannerDismissed by KVStoreProperty(store, BANNER_DISMISSED_KEY, Boolean::class, false)

    fun hasContactsConsent(): Boolean = consent

    fun setContactsConsent(consent: Boolean) {
        this.consent = consent
    }

    fun isBannerDismissed(): Boolean = bannerDismissed

    /**
     * The change is one-way: no method clears the dismissal once it is set.
     */
    fun dismissBanner() {
        bannerDismissed = true
    }

    private companion object {
        const val VERSION = 1
        const val STORE_NAME = "import-contacts-banner-store"
        const val CONTACTS_CONSENT_KEY = "contacts-consent"
        const val BANNER_DISMISSED_KEY = "banner-dismissed"
    }
}
