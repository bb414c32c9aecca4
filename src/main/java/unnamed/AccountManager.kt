/*
 * Keeps the account's info and bundle info in step with remote APIs and local stores. Construction
 * starts a refresh that fetches account info when it is missing or stale, and bundle info when it
 * is stale. Each foreground event runs refreshAvatar, which resyncs account info when the cached
 * avatar is gone. fetchAccountInfo is the central path: the API result goes through
 * migrateIfNeeded and ensureAccountIdSet, is pushed to accountInfoSubject, is saved to
 * accountStore and, when asked, drives the avatar download. Every subscription is passed with
 * compositeDisposable to hw2.a.
 */
package unnamed

import android.content.Context

import java.io.FileNotFoundException

import to.go.melberio.AccountStore
import to.go.melberio.AccountType
import to.go.melberio.BundleInfoStore
import to.go.velrelia.RemoteConfigManager

public class AccountManager(
    private val selfEmail: String,
    private val accountId: Long,
    private val context: Context,
    private val defaultRetry: RetryPolicy,
    private val accountInfoApi: AccountInfoApi,
    private val bundleInfoApi: BundleInfoApi,
    private val accountStore: AccountStore,
    private val bundleInfoStore: BundleInfoStore,
    private val compositeDisposable: hn1,
    private val remoteConfigManager: RemoteConfigManager,
    backgroundMonitor: BackgroundMonitor,
) {
    /**
     * Each fetched AccountInfo is pushed here; getDisplayName reads it through r1, and
     * accountInfoUpdates is what getAccountInfoUpdates returns.
     */
    private val accountInfoSubject: if0<AccountInfo> = if0.p1<AccountInfo>()
    private val accountInfoUpdates: ra7<AccountInfo> = accountInfoSubject.j0()

    /**
     * Filled by enqueueAction and read only by performHiveMigration, so queued actions matter only
     * when a migration runs.
     */
    private val pendingActions: MutableList<af1> = mutableListOf()

    init {
        startInitialRefresh()
        hw2.a(
            backgroundMonitor.onForeground {
                refreshAvatar()
            },
            compositeDisposable
        )
    }

    private fun startInitialRefresh() {
        // Both handlers are empty, so nothing is done with the outcome here; syncAccountInfo and
        // syncBundleInfo log their own results.
        val disposable = af1.q {
            refreshIfNeeded()
        }.D(l69.c())
            .B({
                /* Nothing to do */
            }, { error ->
                /* Nothing to do */
            })
        hw2.a(disposable, compositeDisposable)
    }

    public fun enqueueAction(action: () -> af1) {
        // The lambda is handed to af1.i rather than called here.
        pendingActions.add(af1.i(action))
    }

    private fun refreshIfNeeded() {
        // The two checks are independent: with fresh account info but a stale bundle store, only
        // syncBundleInfo runs.
        if (needsAccountInfo()) syncAccountInfo()
        if (needsBundleInfo()) syncBundleInfo()
    }

    public fun getValidAccountInfo(): AccountInfo? {
        // Gives null both when nothing is cached and when the cached account fails isValidAccount.
        return getCachedAccountInfo().takeIf { isValidAccount(it) }
    }

    public fun getCachedAccountInfo(): AccountInfo? {
        return accountStore.getAccountInfo()
    }

    public val avatarUrl: String
        get() = getCachedAccountInfo()?.avatarUrl ?: ""

    public fun getCachedAccountId(): Long {
        // -1 stands for no cached account.
        return getCachedAccountInfo()?.id ?: -1L
    }

    public fun getOrFetchAccountInfo(): xo9<AccountInfo> {
        // A cached value is returned without a network call; only a cache miss calls
        // fetchAccountInfo(true), which also downloads the avatar.
        return getCachedAccountInfo()?.let { xo9.y(it) } ?: fetchAccountInfo(true)
    }

    public fun fetchAccountInfo(
        syncAvatar: Boolean = true
    ): xo9<AccountInfo> {
        // Order matters: migration is handled before the id fallback, and the account is published
        // and saved only after both steps.
        return accountInfoApi.getAccountInfo(selfEmail)
            .L(l69.c())
            .m { e ->
                log.info("failed to fetch accountInfo: $e")
            }.s { accountInfo ->
                migrateIfNeeded(accountInfo).H(accountInfo)
            }
            .z { ensureAccountIdSet(it) }
            .s { accountInfo ->
                accountInfoSubject.d(accountInfo)
                accountStore.saveAccountInfo(accountInfo)
                // fetchSiteInfo passes false, so reading site info never downloads the avatar.
                if (syncAvatar) downloadAvatar(accountInfo.avatarUrl)
                xo9.y(accountInfo)
            }
    }

    public fun getDisplayName(): String {
        return accountInfoSubject.r1()?.displayName
            ?.takeUnless { it.isEmpty() }
            ?: selfEmail.a1('@')
    }

    private fun migrateIfNeeded(accountInfo: AccountInfo): af1 {
        // Example: isMigrationRequired true and isMigrationDone false gives performHiveMigration;
        // any other combination gives af1.g().
        val needsMigration = accountInfo.isMigrationRequired && !accountStore.isMigrationDone()
        return if (needsMigration) {
            performHiveMigration()
        } else {
            af1.g()
        }
    }

    private fun needsAccountInfo(): Boolean {
        // A missing cache forces a fetch whatever the staleness flag says.
        return getCachedAccountInfo() == null || accountStore.isAccountInfoStale()
    }

    private fun needsBundleInfo(): Boolean {
        return bundleInfoStore.isStale()
    }

    public fun syncAccountInfo() {
        log.info("Fetching account info from api")
        fetchAccountInfo()
            .J({
                log.info("Synced account info for email: $selfEmail")
            }, {
                log.info("Failed to sync account info for email: $selfEmail")
            })
            .also { hw2.a(it, compositeDisposable) }
    }

    private fun syncBundleInfo() {
        log.info("Fetching bundle info from api")
        fetchBundleInfo()
            .P0({
                log.info("Synced bundle info for a user")
            }, {
                log.info("Failed to sync bundle info for a user")
            })
            .also { hw2.a(it, compositeDisposable) }
    }

    private fun downloadAvatar(url: String?) {
        // A null or empty URL clears the stored URL instead of trying a download.
        if (url.isNullOrEmpty()) {
            clearAvatar()

            return
        }

        // Pre-fetch profile avatar.
        AvatarCache.download(context, url)
            .F()
            .D0(RetryWithDelay(Backoff.Exponential(), m53.s(2, o53.SECONDS), 3, defaultRetryCondition().and(RetryCondition.of { error ->
                // A missing avatar is not retried
                error !is FileNotFoundException
            })))
            .k0()
            .B({
                // storeEmail saves the avatar URL in accountStore.
                storeEmail(url)
                log.info("Avatar image downloaded successfully")
            }) { error ->
                when (error) {
                    is FileNotFoundException -> {
                        // A missing image clears the stored URL, so refreshAvatar skips it later;
                        // other errors keep the URL, so a later foreground check can try again.
                        log.info("No image avatar exists for account: $accountId")
                        clearAvatar()
                    }
                    else             -> {
                        log.error("Failed to download avatar image", error)
                        storeEmail(url)
                    }
                }
            }
            .also { hw2.a(it, compositeDisposable) }
    }

    private fun clearAvatar() {
        accountStore.setAvatarUrl("")
    }

    private fun storeEmail(url: String) {
        accountStore.setAvatarUrl(url)
    }

    private fun refreshAvatar() {
        val avatarUrl = avatarUrl
        // An empty URL means there is no avatar, so the cache is not checked.
        if (avatarUrl.isEmpty()) return

        AvatarCache.verifyCached(context, avatarUrl).B({
            log.info("Avatar present in cache")
        }, { e ->
            log.info("Avatar not present in cache, fetching again.")
            // This refetch goes through fetchAccountInfo with syncAvatar defaulting to true, so
            // the avatar is downloaded again.
            syncAccountInfo()
        }).also { hw2.a(it, compositeDisposable) }
    }

    public fun setSyncEnabled(enabled: Boolean) {
        accountStore.setSyncEnabled(enabled)
    }

    public fun getAccountInfoUpdates(): ra7<AccountInfo> {
        return accountInfoUpdates
    }

    public fun getFeatureFlags(): List<String> {
        return accountStore.getFlags()
    }

    public fun isHiveAccount(): Boolean {
        return getCachedAccountInfo()?.isHiveUser ?: false
    }

    public fun isValidAccount(accountInformation: AccountInfo? = null): Boolean {
        // An explicit argument overrides the cache; with neither available the result is false.
        return (accountInformation ?: getCachedAccountInfo())?.let { it.isHiveUser && isThirdPartyLoginAllowed(it) }
            ?: false
    }

    public fun isThirdPartyLoginAllowed(accountInfo: AccountInfo? = getCachedAccountInfo()): Boolean {
        // Example: with the restriction on, only CO_SITE accounts pass; with it off, every caller
        // passes, even with a null account.
        return !remoteConfigManager.isThirdPartyLoginRestricted() || accountInfo?.accountType == AccountType.CO_SITE
    }

    public fun isThirdPartyLoginEnabled(): Boolean {
        return with(getFeatureFlags()) {
            // Both flags must be absent; either one disables third-party login.
            contains("DISABLE_THIRD_PARTY_LOGIN").not() &&
                contains("DISABLE_THIRD_PARTY_LOGIN_DUE_TO_ABUSE").not()
        }
    }

    public fun requestThirdPartyLogin(): af1 {
        return accountInfoApi.updateFlags(listOf("DISABLE_THIRD_PARTY_LOGIN"))
    }

    public fun addAlternateEmail(alternateEmail: String): af1 {
        return accountInfoApi.addAlternateEmail(
            accountId,
            alternateEmail
        ).l { accountStore.addAlternateEmail(alternateEmail) }
    }

    private fun performHiveMigration(): af1 {
        // All queued actions are combined through af1.s, and failures are logged as warnings.
        return af1.s(pendingActions)
            .m { error -> log.warn("Failed to perform hive migration", error) }
    }

    public fun fetchBundleInfo(): ra7<BundleInfo> {
        // The response is saved to bundleInfoStore before ra7.n0 emits it; RetryWithDelay gets the
        // shared timeout and a count of 5.
        return bundleInfoApi.getBundleInfo()
            .Q()
            .S0(l69.c())
            .D0(RetryWithDelay(Backoff.Exponential(), timeout, 5, defaultRetry.retryCondition()))
            .Y { response ->
                bundleInfoStore.save(response)
                ra7.n0(response)
            }
    }

    public fun fetchSiteInfo(): xo9<SiteInfo> {
        return fetchAccountInfo(false).z { accountInfo ->
            accountInfo.siteInfo
        }
    }

    // Falls back to the id when the account id is missing
    private fun ensureAccountIdSet(accountInfo: AccountInfo): AccountInfo {
        // Example: accountId null and id 42 gives a copy with accountId 42; a set accountId is
        // returned unchanged.
        return if (accountInfo.accountId == null) {
            accountInfo.copy(accountId = accountInfo.id)
        } else {
            accountInfo
        }
    }

    public companion object {
        /**
         * Used as the delay argument for fetchBundleInfo's RetryWithDelay.
         */
        private val timeout = m53.s(2, o53.SECONDS)
        private val log = LoggerFactory.getLogger(AccountManager::class.java, "account")
    }
}
