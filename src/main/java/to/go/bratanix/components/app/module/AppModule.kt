/*
 * Supplies app-wide services that need setup beyond a constructor: two named secondary FirebaseApp
 * instances for mail and calendar, the remote config manager, and the analytics and support
 * services chosen by AppConfig flags. Each provider runs at most once per app scope, which matters
 * because initializing a FirebaseApp under a name that already exists throws. Fixed strings for
 * the environment, the file-provider authority and the log file prefix are also bound here under
 * qualifiers.
 */
package to.go.bratanix.components.app.module

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.amplitude.AmplitudeService
import to.go.bratanix.amplitude.IAmplitudeService
import to.go.bratanix.amplitude.NoOpAmplitudeService
import to.go.bratanix.intercom.IntercomService
import to.go.bratanix.intercom.NoOpIntercomService
import to.go.bratanix.intercom.RealIntercomService
import to.go.bratanix.pendo.IPendoService
import to.go.bratanix.pendo.NoOpPendoService
import to.go.bratanix.pendo.PendoService
import to.go.synetra.annotations.CalendarFirebaseInstance
import to.go.synetra.annotations.Environment
import to.go.synetra.annotations.FileProviderAuthority
import to.go.synetra.annotations.LogFilePrefix
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.go.velrelia.RemoteConfigManager
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@Module
class AppModule {

    companion object {
        /**
         * Only the remote config completion listener writes to this logger.
         */
        private val logger: Logger = LoggerFactory.getLogger(AppModule::class.java, "app-module")
    }

    /**
     * A single monitor per app scope, which is also handed to RemoteConfigManager below, so all
     * consumers share one instance.
     */
    @Provides
    @AppScope
    fun provideBackgroundMonitor() = BackgroundMonitor()

    @Provides
    @AppScope
    @MailFirebaseInstance
    fun provideMailFirebaseInstance(@ApplicationContext context: Context): FirebaseInstanceId {
        // getValue throws NoSuchElementException when a key is missing, and each cast throws when
        // a value is not a String, so a malformed config map fails the first time this binding is
        // requested.
        val mailFirebaseConfigMap = AppConfig.mailFirebaseConfigMap

        val options = FirebaseOptions.Builder().apply {
            setApplicationId(mailFirebaseConfigMap.getValue("mobilesdk_app_id") as String)

            setApiKey(mailFirebaseConfigMap.getValue("current_key") as String)

            setProjectId(mailFirebaseConfigMap.getValue("project_number") as String)

            setStorageBucket(mailFirebaseConfigMap.getValue("storage_bucket") as String)
        }.build()

        // The name keeps this app separate from the default FirebaseApp and from the calendar one,
        // and the instance ID is then read from this named app.
        val mailApp = FirebaseApp.initializeApp(context, options, "mail")
        return FirebaseInstanceId.getInstance(mailApp)
    }

    @Provides
    @AppScope
    @CalendarFirebaseInstance
    fun provideCalendarFirebaseInstance(@ApplicationContext context: Context): FirebaseInstanceId {
        val calendarFirebaseConfigMap = AppConfig.calendarFirebaseConfigMap

        val options = FirebaseOptions.Builder().apply {
            setApplicationId(calendarFirebaseConfigMap.getValue("mobilesdk_app_id") as String)

            setApiKey(calendarFirebaseConfigMap.getValue("current_key") as String)

            setProjectId(calendarFirebaseConfigMap.getValue("project_number") as String)

            setStorageBucket(calendarFirebaseConfigMap.getValue("storage_bucket") as String)
        }.build()

        // Same setup as the mail instance, but named calendar and fed from the calendar config
        // map.
        val calendarApp = FirebaseApp.initializeApp(context, options, "calendar")
        return FirebaseInstanceId.getInstance(calendarApp)
    }


    /**
     * Taking a Provider delays building PendoService until the flag is known, so its dependencies
     * are not constructed here when the no-op object is returned instead.
     */
    @Provides
    @AppScope
    fun providePendoService(pendoServiceProvider: Provider<PendoService>): IPendoService {
        return if (AppConfig.enablePendo) pendoServiceProvider.get() else NoOpPendoService
    }

    @Provides
    @AppScope
    fun provideAmplitudeService(amplitudeServiceProvider: Provider<AmplitudeService>): IAmplitudeService {
        return if (AppConfig.enableAmplitude) amplitudeServiceProvider.get() else NoOpAmplitudeService
    }

    @Provides
    @AppScope
    fun provideIntercomService(realIntercomServiceProvider: Provider<RealIntercomService>): IntercomService = if (AppConfig.enableIntercom) {
        realIntercomServiceProvider.get()
    } else {
        NoOpIntercomService
    }

    @Provides
    @AppScope
    fun provideRemoteConfigManagerInstance(backgroundMonitor: BackgroundMonitor): RemoteConfigManager {

        // TimeUnit turns 2 hours into 7200 seconds, used as the minimum gap between remote
        // fetches.
        val cacheExpiration = TimeUnit.HOURS.toSeconds(2) // 2 hours in seconds

        val configuration = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(configuration)
        // The defaults load asynchronously, and the manager is returned before they finish. The
        // listener runs on success or failure and logs every key with its string value.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnCompleteListener { _ ->
                    val configs = firebaseRemoteConfig.getAll()
                    for ((key, value) in configs) {
                        val valueString = value.asString()
                        logger.debug("Fetched firebase default config $key: $valueString")
                    }
                }

        return RemoteConfigManager(firebaseRemoteConfig, backgroundMonitor)
    }

    @Provides
    @AppScope
    @Environment
    fun provideEnvironment(): String = "prod"

    @Provides
    @AppScope
    @FileProviderAuthority
    fun provideFileProviderAuthority(): String = "space.neo.app.provider.clientSideLogProvider"

    @Provides
    @AppScope
    @LogFilePrefix
    fun provideLogFilePrefix(): String = "neo.log"
}
