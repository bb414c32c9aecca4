/*
 * Keeps partner details in a local store and refreshes them from the API while the stored flag
 * store.n() is set. Fetched details are written back to the store as a side effect. Cached reads
 * and the simple getters therefore reflect the last successful fetch. Background refresh runs
 * through workQueue under the name partner-info.
 */
package unnamed

import java.util.concurrent.TimeUnit

import to.go.galmevex.PartnerInfoWorker
import to.go.velrelia.RemoteConfigManager

class PartnerInfoManager(
        private val api: co7,
        private val store: ko7,
        private val workQueue: txb,
        private val remoteConfigManager: RemoteConfigManager,
        private val compositeDisposable: hn1,
        private val type: eo7) {

    /**
     * The eo7 subtype picks the API call, and each emitted result is written to the store by
     * updateStoreWithPartnerInfo.
     */
    fun fetchPartnerInfo(): xo9<UserPartnerDetails> {
        val single = when (type) {
            is eo7.a -> api.a(type.a())
            is eo7.b -> api.b(type.a())
        }

        return single.k(this::updateStoreWithPartnerInfo)
    }

    fun getLastFetchTime(): Long {
        return store.j()
    }

    /**
     * Built from stored values only; the second bt3 argument is always false here.
     */
    fun buildCachedInfo(): UserPartnerDetails {
        return UserPartnerDetails(
                store.a(),
                store.j(),
                store.k(),
                store.i(),
                bt3(
                    store.m(),
                    false,
                    store.o(),
                    store.d(),
                    store.p(),
                    store.c(),
                    store.e()
                ),
                UserPartnerDetails.a(
                    store.l(),
                    store.f(),
                    store.g()
                ),
                store.h())
    }

    /**
     * Remote config gives minutes; for example, 15 becomes 900000 ms.
     */
    private val refreshIntervalMillis: Long
        get() = TimeUnit.MINUTES.toMillis(remoteConfigManager.t())

    fun getPartnerInfo(): xo9<UserPartnerDetails> =
            when {
                isPartnerInfoEnabled() -> fetchPartnerInfo()
                else -> xo9.y(buildCachedInfo())
            }

    /**
     * True only when store.d() is set and no phone number is stored.
     */
    fun needsPhoneSetup(): Boolean = store.d() && store.l().isEmpty()

    fun isSilentMode(): Boolean = store.o()

    fun isNeoUser(): Boolean = store.a() == "neo"

    val isAutoSync: Boolean
        get() = store.p()

    fun hasConsent(): Boolean = store.e() || store.c()

    val phoneNumber: String
        get() = if (store.d()) store.l() else ""

    /**
     * When enabled, this fetches, which also updates the store, and maps to b().e(); otherwise it
     * reads store.m().
     */
    fun observeAllowed(): xo9<Boolean> =
            when {
                isPartnerInfoEnabled() -> fetchPartnerInfo().z { it.b().e() }
                else -> xo9.y(store.m())
            }

    fun isFlockCloud(): Boolean {
        return "flock_cloud" == store.h()
    }

    fun isPartnerInfoEnabled(): Boolean {
        return store.n()
    }

    /**
     * Syncs once first, then schedules periodic work every refreshIntervalMillis.
     */
    fun scheduleRefresh(): zv2 = a19.d {
        syncPartnerInfo()
        workQueue.f(
            androidx.work.b.c_3,
            PartnerInfoWorker::class,
            "partner-info",
            refreshIntervalMillis, 10000, true)
    }

    fun syncPartnerInfo() {
        if (isPartnerInfoEnabled()) {
            workQueue.e(
                androidx.work.b.c_3,
                "partner-info",
                PartnerInfoWorker::class,
                10000,
                true
            )
        } else {
            LOG.n("Partner info call skipped")
        }
    }

    /**
     * Flags compared with == true turn null into false, and missing strings are stored as empty.
     */
    private fun updateStoreWithPartnerInfo(partnerDetails: UserPartnerDetails) {
        store.q(partnerDetails.a())
        store.B(partnerDetails.e())
        store.A(partnerDetails.d())
        store.z(partnerDetails.g())
        store.E(partnerDetails.b().e())
        store.y(partnerDetails.c())

        store.s(13)
        store.r(partnerDetails.b().f())
        store.u(partnerDetails.b().b() == true)
        store.C(partnerDetails.f().c() ?: "")
        store.D(partnerDetails.b().d() == true)
        store.w(partnerDetails.f().a() ?: "")
        store.x(partnerDetails.f().b() ?: "")
        store.t(partnerDetails.b().a() == true)
        store.v(partnerDetails.b().c() == true)
    }

    companion object {
        private val LOG: Logger2 = c16.h(PartnerInfoManager::class.java, "partner-info-service")
    }
}
