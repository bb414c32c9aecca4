/*
 * Turns Firebase Remote Config string values into typed config objects through Gson, and reads two
 * flags directly. Construction registers a foreground hook that fetches and activates new values.
 * The getters then read whatever values are active, through parse.
 */
package to.go.velrelia

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.talk.logging.LoggerFactory

/**
 * Reads the app's Firebase Remote Config. Each config key holds the JSON of one config class; a
 * key is parsed afresh on every read, so newly activated values are seen at once. A value that is
 * missing or can't be parsed reads as null.
 */
class RemoteConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    backgroundMonitor: BackgroundMonitor
) {
    /**
     * One Gson instance serves every parse call.
     */
    private val gson = Gson()

    /**
     * Fetched values are activated each time the app comes to the foreground; the defaults apply
     * until then.
     */
    init {
        backgroundMonitor.onMoveToForeground { fetchAndActivate() }
    }

    /**
     * Each access parses the JSON again, so a caller that needs several fields should keep the
     * result in a local.
     */
    val constantsConfig: ConstantsConfig?
        get() = parse(CONSTANTS_CONFIG_KEY, ConstantsConfig::class.java)

    val updateConfig: UpdateConfig?
        get() = parse(UPDATE_CONFIG_KEY, UpdateConfig::class.java)

    val featureConfig: FeatureConfig?
        get() = parse(FEATURE_CONFIG_KEY, FeatureConfig::class.java)

    val uiConfig: UIConfig?
        get() = parse(UI_CONFIG_KEY, UIConfig::class.java)

    fun webViewConfig(): WebViewConfig? = parse(WEBVIEW_CONFIG_KEY, WebViewConfig::class.java)

    /**
     * Null when the key has no value, so callers can fall back to their own default.
     */
    val disableMarkAsReadParam: Boolean?
        get() = firebaseRemoteConfig.getString(DISABLE_MARK_AS_READ_KEY)
            .takeIf { it.isNotEmpty() }
            ?.toBoolean()

    /**
     * Set when access from other email apps is restricted for every account; false unless set.
     */
    fun isThirdPartyLoginRestricted(): Boolean = firebaseRemoteConfig.getBoolean(THIRD_PARTY_LOGIN_RESTRICTED_KEY)

    private fun fetchAndActivate() {
        // The outcome is only logged; task.result is true when this call activated fetched values
        // and false when they were already active.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    logger.debug("Remote config fetched, activated: ${task.result}")
                } else {
                    logger.debug("Remote config fetch failed", task.exception)
                }
            }
    }

    /**
     * getString yields an empty string for a key with no value, which returns null here without
     * reaching Gson.
     */
    private fun <T> parse(key: String, configClass: Class<T>): T? {
        val json = firebaseRemoteConfig.getString(key)
        if (json.isEmpty()) return null
        return try {
            // Malformed JSON throws JsonSyntaxException, a subclass of JsonParseException, so it
            // is logged and read as null; other exceptions pass through.
            gson.fromJson(json, configClass)
        } catch (e: JsonParseException) {
            logger.error("Remote config $key is unreadable", e)
            null
        }
    }

    companion object {
        /**
         * These must match the parameter names in the Remote Config project; a name with no value
         * there reads as null or false.
         */
        private const val CONSTANTS_CONFIG_KEY = "constants_config"
        private const val UPDATE_CONFIG_KEY = "update_config"
        private const val FEATURE_CONFIG_KEY = "feature_config"
        private const val UI_CONFIG_KEY = "ui_config"
        private const val WEBVIEW_CONFIG_KEY = "webview_config"
        private const val DISABLE_MARK_AS_READ_KEY = "disable_mark_as_read"
        private const val THIRD_PARTY_LOGIN_RESTRICTED_KEY = "third_party_login_restricted"
        private val logger = LoggerFactory.getLogger(RemoteConfigManager::class.java, "remote-config")
    }
}
