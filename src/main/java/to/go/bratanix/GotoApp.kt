package to.go.bratanix

import android.app.Application
import android.os.Process
import android.util.Log
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import to.talk.logging.FileLogConfig
import to.talk.logging.LogFiles
import to.talk.logging.LogSetup
import unnamed.AnalyticsSdk
import unnamed.AppComponent
import unnamed.AppComponentHolder
import unnamed.AppContext
import unnamed.AppModule
import unnamed.Background
import unnamed.DaggerAppComponent
import unnamed.PriorityManager
import unnamed.ProcessPriority
import unnamed.SessionComponent
import unnamed.h77
import unnamed.m09
import unnamed.n56
import unnamed.p06
import unnamed.qf7
import unnamed.s9b
import unnamed.xp3

class GotoApp : Application(), AppComponentHolder, Configuration.Provider {

    /**
     * Built on first access, which in onCreate is syncPreferences. Every getter goes through this
     * single instance, and Kotlin's lazy is synchronized by default.
     */
    private val component by lazy {
        buildComponentInstance()
    }

    override fun getSessionComponent(): SessionComponent? {
        return getAppComponent().sessionManager().currentSession()
    }

    override fun getAppComponent(): AppComponent {
        return component
    }

    /**
     * Read by WorkManager when it initializes. Workers are created by the app component's factory,
     * so they can receive its dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
          .setMinimumLoggingLevel(Log.DEBUG)
          .setWorkerFactory(getAppComponent().workerFactory())
          .build()

    fun startAnrWatchdog() {
        val anrWatchdog = unnamed.b()
          .d(true)
          .e()
        // The handler is registered whether or not the watchdog is started below.
        anrWatchdog.c {
            log.i("Detected ANR: ", it)
            xp3.b().e(it)
        }
        // When the config flag is off, the watchdog is built but never started, so no ANR is
        // reported.
        if (getAppComponent().appConfig().isAnrWatchdogEnabled()) anrWatchdog.start()

    }

    fun getProcessId(): String {
        return Process.myPid().toString()
    }

    fun startAnalytics() {
        getAppComponent().analytics()
    }

    fun configureNetwork() {
        getAppComponent().network()
    }

    fun initRemoteConfig() {
        getAppComponent().remoteConfig()
    }

    /**
     * File logging is set up before sessions are restored and before the rest of startup, so later
     * steps can write to the log file.
     */
    override fun onCreate() {
        prepareStartup()
        super.onCreate()
        AppContext.init(this)
        n56.c("pid", getProcessId())
        initFileLogging()
        syncPreferences()
        initStetho()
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
        val sessionManager = getAppComponent().sessionManager()
        // Each pending session is restored on its own. A failure is passed to onRestoreFailed and
        // the loop moves on to the next one. The list built by map is discarded.
        sessionManager.pendingSessions().map { (key, value) ->
            try {
                sessionManager.restore(key, value)
            } catch (e: Exception) {
                sessionManager.onRestoreFailed(key, e)
            }
        }
        getSessionComponent()
    }

    fun initLogging() {
        val appComponent = getAppComponent()
        appComponent.logging()
    }

    fun initFileLogging() {
        // The pattern keeps only the first letter of the level, e.g. "D" for DEBUG, and times to
        // milliseconds.
        val fileLogging = FileLogConfig("neo.log", "%d{MM-dd HH:mm:ss.SSS}: %.-1level/%marker %logger{15} [%mdc]: %msg%n", "10 mb")
        LogSetup.enableFileLogging(filesDir.path, fileLogging)
        LogFiles.init()
    }

    fun initFeatureFlags() {
        getAppComponent().featureFlags()
    }

    fun setRxErrorHandler() {
        m09.A {
            // Unwrap the exceptions that only wrap the real cause
            val realEx = if (it is s9b || it is qf7) it.cause else it
            // A NullPointerException whose message mentions "Disposable" is logged and dropped
            // instead of crashing.
            if (realEx is NullPointerException && realEx.message?.contains("Disposable") == true) {
                log.j("Instabug crash, ignoring")
                return@A
            }

            // These are rethrown wrapped in RuntimeException, which crashes the thread that
            // delivered them.
            if (realEx is NullPointerException || realEx is IllegalArgumentException || realEx is IllegalStateException || realEx is h77) {
                throw RuntimeException(realEx)
            }

            // This checks the throwable as received, not realEx. The `!!` throws if the handler is
            // given null.
            if (isReflectionError(it!!)) {
                xp3.b().e(it)
            } else {
                log.f("Undeliverable exception received, not sure what to do", realEx)
            }
        }
    }

    fun initStetho() {
        Stetho.initializeWithDefaults(this)
    }

    fun initAnalyticsSdk() {
        AnalyticsSdk.init(this)
    }

    fun buildComponentInstance(): AppComponent {
        return DaggerAppComponent.builder()
          .appModule(AppModule(this))
          .build()
    }

    /**
     * Both the Error and the Exception forms count, since reflection can fail with either.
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

    fun prepareStartup() {
    }

    fun initProcessPriority() {
        // This runs off the main thread, so onCreate does not wait for it. Later startup steps may
        // run before the priority is applied.
        Background.execute {
            val processPriority = ProcessPriority.forContext(this@GotoApp)
            PriorityManager.set(processPriority)
        }

    }

    companion object {
        private val log: p06 = LogSetup.logger(GotoApp::class.java, "app")
    }
}
