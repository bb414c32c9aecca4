/*
 * Holds fixed build values in a Kotlin object that is initialised once, on first access. Most
 * values are constants. osVersion is read from the platform at that point, and the two getter
 * functions build a new value on every call.
 */
package to.go.bratanix

import android.os.Build
import java.util.concurrent.TimeUnit

/**
 * The app's build configuration.
 *
 * The Firebase, Intercom and Pendo values are local placeholders of the shape those SDKs check
 * (no real project or key): the Firebase apps can be created offline, but none of them can reach
 * a server.
 */
object AppConfig {

    val product: Product = Product.Neo

    /**
     * Read once, when the object is first accessed, and not refreshed afterwards.
     */
    val osVersion: String = Build.VERSION.RELEASE

    /**
     * These SDKs have no account in this build, so their NoOp services are used.
     */
    val enableIntercom = false
    val enablePendo = false
    val enableAmplitude = false

    /**
     * Off in this build: under Robolectric the main looper runs only when the host idles it, so the
     * watchdog would take every pause between test steps for an ANR.
     */
    val isAnrWatchdogEnabled = false

    /**
     * The feedback's first line goes out as its subject too.
     */
    val addSubject = true

    /**
     * Milliseconds after a dismissal before the gift banner shows again.
     */
    val giftNeoBadEmailHookThreshold: Long = TimeUnit.DAYS.toMillis(7)
    /**
     * Also seven days, which is 7 × 86,400,000 = 604,800,000 ms, for the inbox hook.
     */
    val giftNeoInboxHookThreshold: Long = TimeUnit.DAYS.toMillis(7)

    /**
     * Keys as in google-services.json. The API key must be "A" and 38 word characters or dashes,
     * the app id must hold ':'.
     */
    val mailFirebaseConfigMap: Map<String, Any> = mapOf(
        "mobilesdk_app_id" to "1:000000000001:android:0000000000000001",
        "current_key" to "Alocal-placeholder-mail-key000000000000",
        "project_number" to "000000000001",
        "storage_bucket" to "local-placeholder-mail.appspot.com"
    )

    /**
     * Calendar counterpart of the mail map, with the same keys and the same shape rules.
     */
    val calendarFirebaseConfigMap: Map<String, Any> = mapOf(
        "mobilesdk_app_id" to "1:000000000002:android:0000000000000002",
        "current_key" to "Alocal-placeholder-calendar-key00000000",
        "project_number" to "000000000002",
        "storage_bucket" to "local-placeholder-calendar.appspot.com"
    )

    /**
     * Builds a new map on each call, unlike the vals above.
     */
    fun getMailIntercomConfigMap(): Map<String, String> = mapOf(
        "app_key" to "local-placeholder-intercom-key",
        "app_id" to "local-placeholder-intercom-id"
    )

    fun getPendoAppKey(): String = "local-placeholder-pendo-key"
}
