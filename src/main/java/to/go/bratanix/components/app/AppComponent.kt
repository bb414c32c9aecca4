/*
 * Declares the application-wide Dagger graph: the eight listed modules supply bindings that live
 * for the @AppScope lifetime, and the component hands them out in two ways. Property getters give
 * singletons such as the sessions manager and the optional analytics and support services to code
 * that holds the component. The inject methods fill the @Inject fields of activities, fragments
 * and the update manager, which are created outside Dagger. The session and region builders let
 * callers build those components from this one.
 */
package to.go.bratanix.components.app

import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.velrelia.RemoteConfigManager
import dagger.Component
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.bratanix.AboutActivity
import to.go.bratanix.TwoFAFragment
import to.go.bratanix.account.ManageAccountsActivity
import to.go.bratanix.amplitude.IAmplitudeService
import to.go.bratanix.appAutoStart.AppAutoStartModule
import to.go.bratanix.background.AppWorkerFactory
import to.go.bratanix.components.app.module.APIModule
import to.go.bratanix.components.app.module.AppModule
import to.go.bratanix.components.app.module.CompositeWorkerModule
import to.go.bratanix.components.app.module.ContextModule
import to.go.bratanix.components.app.module.DataModule
import to.go.bratanix.components.app.module.RetrofitModule
import to.go.bratanix.components.app.module.WorkerModule
import to.go.bratanix.components.region.RegionComponent
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.feedback.FeedbackActivity
import to.go.bratanix.forgot_password.ForgotPasswordFragment
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment
import to.go.bratanix.intercom.IntercomService
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.pendo.IPendoService
import to.go.bratanix.reporting.FirebaseCrashReporter
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.updates.InAppUpdateManager
import to.go.synetra.annotations.AppCompositeWorkerFactory
import to.go.synetra.scope.AppScope

/**
 * Dagger generates the implementation from this module list, so a binding requested below that
 * none of these modules supplies fails at compile time.
 */
@Component(
    modules = [
        AppModule::class,
        ContextModule::class,
        RetrofitModule::class,
        APIModule::class,
        DataModule::class,
        AppAutoStartModule::class,
        WorkerModule::class,
        CompositeWorkerModule::class
    ]
)
@AppScope
interface AppComponent {
    val sessionsManager: SessionsManager
    val sessionComponentBuilder: SessionComponent.Builder
    val regionComponentBuilder: RegionComponent.Builder
    val appWorkerFactory: AppWorkerFactory

    /**
     * The qualifier must match the one on CompositeWorkerModule's provider, or Dagger finds no
     * binding for this type.
     */
    @get:AppCompositeWorkerFactory
    val compositeWorkerFactory: CompositeWorkerFactory
    val firebaseCrashReporter: FirebaseCrashReporter
    val amplitudeService: IAmplitudeService
    val pendoService: IPendoService
    val intercomService: IntercomService
    val networkConnectionMonitor: NetworkConnectionMonitor
    val remoteConfigManager: RemoteConfigManager

    /**
     * Each inject overload fills only the members visible on the exact class given. A subclass
     * passed here gets its superclass's fields injected but not its own.
     */
    fun inject(loginActivity: LoginActivity)
    fun inject(feedbackActivity: FeedbackActivity)

    fun inject(twoFAFragment: TwoFAFragment)
    fun inject(accountManager: ManageAccountsActivity)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(resetPasswordHelpFragment: ResetPasswordHelpFragment)
    fun inject(inAppUpdateManager: InAppUpdateManager)
    fun inject(aboutActivity: AboutActivity)
}
