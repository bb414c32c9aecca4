/*
 * Sets up the app process: onCreate runs a fixed sequence that starts Firebase, file logging,
 * session restore, debug tools, a global RxJava error handler and a set of services. Several init
 * methods only read a property of the Dagger AppComponent, which creates that object on first
 * access, so the order of reads in onCreate is the order those objects come up. The same lazily
 * built component also supplies the session component and the worker factory WorkManager uses.
 */
package to.go.bratanix

import android.app.Application
import android.os.Process
import android.util.Log
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.slf4j.MDC
import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.app.DaggerAppComponent
import to.go.bratanix.components.app.module.AppModule
import to.go.bratanix.components.app.module.ContextModule
import to.go.bratanix.components.session.SessionComponent
import to.talk.logging.FileLogConfig
import to.talk.logging.LogFiles
import to.talk.logging.LogSetup
import to.talk.logging.Logger
import unnamed.AppContext
import unnamed.PriorityManager
import unnamed.ProcessPriority

class GotoApp : Application(), DaggerComponentProvider, Configuration.Provider {

    /**
     * Built on the first read of appComponent and kept; lazy is synchronized by default, so
     * concurrent first reads share one instance.
     */
    private val component by lazy {
        buildComponentInstance()
    }

    /**
     * Read through on every access, so it reflects whatever the sessions manager holds at that
     * moment; callers must handle null.
     */
    override val sessionComponent: SessionComponent?
        get() = appComponent.sessionsManager.sessionComponent

    override val appComponent: AppComponent
        get() = component

    /**
     * Built afresh on each read; WorkManager gets its workers from the component's worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
          .setMinimumLoggingLevel(Log.DEBUG)
          .setWorkerFactory(appComponent.appWorkerFactory)
          .build()

    /**
     * The listener is attached either way, but the watchdog thread only runs when AppConfig
     * enables it; debugger pauses are not reported and only the main thread's stack is reported.
     */
    fun startAnrWatchdog() {
        val anrWatchdog = ANRWatchDog()
          .setIgnoreDebugger(true)
          .setReportMainThreadOnly()
        anrWatchdog.setANRListener {
            log.error("Detected ANR: ", it)
            FirebaseCrashlytics.getInstance().recordException(it)
        }
        if (AppConfig.isAnrWatchdogEnabled) anrWatchdog.start()

    }

    /**
     * Stored as the "pid" MDC value, which the %mdc part of the file log pattern prints on each
     * line.
     */
    fun getProcessId(): String {
        return Process.myPid().toString()
    }

    /**
     * Reading a service from the component creates it, and each starts its SDK when created.
     */
    fun startAnalytics() {
        appComponent.amplitudeService
        appComponent.intercomService
    }

    fun configureNetwork() {
        appComponent.networkConnectionMonitor
    }

    fun initRemoteConfig() {
        appComponent.remoteConfigManager
    }

    override fun onCreate() {
        // Firebase must exist before Crashlytics or remote config are touched below, so this runs
        // first, even before super.onCreate.
        prepareStartup()
        super.onCreate()
        AppContext.init(this)
        MDC.put("pid", getProcessId())
        initFileLogging()
        // initFeatureFlags reads through sessionComponent, so pending sessions are restored before
        // it.
        syncPreferences()
        initStetho()
        // Set before the services below start, so Rx errors raised during their startup go through
        // this handler.
        setRxErrorHandler()
        initFeatureFlags()
        startAnalytics()
        initLogging()
        configureNetwork()
        initProcessPriority()
        startAnrWatchdog()
        initAnalyticsSdk()
        initRemoteConfig()

    }

    fun syncPreferences() {
        val sessionManager = appComponent.sessionsManager
        // A failure restoring one session goes to onRestoreFailed and does not stop the remaining
        // sessions from being restored.
        sessionManager.pendingSessions().map { (key, value) ->
            try {
                sessionManager.restore(key, value)
            } catch (e: Exception) {
                sessionManager.onRestoreFailed(key, e)
            }
        }
        sessionComponent
    }

    /**
     * The crash reporter uploads the logs of a crash in the previous run.
     */
    fun initLogging() {
        appComponent.firebaseCrashReporter
    }

    fun initFileLogging() {
        // Writes neo.log under filesDir; the pattern prints time, the first letter of the level
        // (WARN prints as W), the marker, the logger name abbreviated to about 15 characters, the
        // MDC values and the message.
        val fileLogging = FileLogConfig("neo.log", "%d{MM-dd HH:mm:ss.SSS}: %.-1level/%marker %logger{15} [%mdc]: %msg%n", "10 mb")
        LogSetup.enableFileLogging(filesDir.path, fileLogging)
        LogFiles.init()
    }

    fun initFeatureFlags() {
        // Does nothing when no session exists; otherwise the read creates the feature settings
        // service.
        sessionComponent?.featureSettingsService
    }

    fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler {
            // Unwrap the exceptions that only wrap the real cause
            val realEx = if (it is UndeliverableException || it is OnErrorNotImplementedException) it.cause else it
            // Checked before the rethrow below, which would otherwise catch this
            // NullPointerException; it is logged at info and dropped.
            if (realEx is NullPointerException && realEx.message?.contains("Disposable") == true) {
                log.info("Instabug crash, ignoring")
                return@setErrorHandler
            }

            // If a wrapper had no cause, realEx is null, matches none of these types and falls
            // through to the warning.
            if (realEx is NullPointerException || realEx is IllegalArgumentException || realEx is IllegalStateException || realEx is MissingBackpressureException) {
                // These errors are rethrown from the handler instead of being absorbed here.
                throw RuntimeException(realEx)
            }

            if (isReflectionError(it!!)) {
                FirebaseCrashlytics.getInstance().recordException(it)
            } else {
                log.warn("Undeliverable exception received, not sure what to do", realEx)
            }
        }
    }

    fun initStetho() {
        Stetho.initializeWithDefaults(this)
    }

    fun initAnalyticsSdk() {
        appComponent.pendoService
    }

    fun buildComponentInstance(): AppComponent {
        return DaggerAppComponent.builder()
          .appModule(AppModule())
          .contextModule(ContextModule(this))
          .build()
    }

    /**
     * Covers a missing field or method in both its linkage Error form and its reflective Exception
     * form.
     */
    fun isReflectionError(e: Throwable): Boolean {
        return when (e) {
            is NoSuchFieldError,
            is NoSuchFieldException,
            is NoSuchMethodError,
            is NoSuchMethodException -> true
            else -> false
        }
    }

    /**
     * The default Firebase app (options from the google_* resources) is what Firebase's init provider
     * creates before onCreate; a host that runs no providers gets it here. An existing one is kept.
     */
    fun prepareStartup() {
        FirebaseApp.initializeApp(this)
    }

    fun initProcessPriority() {
        // The priority lookup runs on the io scheduler, so onCreate does not wait for it.
        Schedulers.io().scheduleDirect {
            val processPriority = ProcessPriority.forContext(this@GotoApp)
            PriorityManager.set(processPriority)
        }

    }

    companion object {
        private val log: Logger = LogSetup.logger(GotoApp::class.java, "app")
    }
}
