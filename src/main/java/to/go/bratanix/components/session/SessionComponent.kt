/*
 * Declares a session-scoped Dagger subcomponent that assembles ten modules into one graph and
 * hands its objects out in two ways. Property getters let code pull a service straight from the
 * component. Each inject overload fills the @Inject members of an object built outside Dagger,
 * such as activities, fragments, dialogs, view models, a receiver and a messaging service.
 * Bindings marked @SessionScope live as long as one SessionComponent instance. The Builder takes
 * four modules explicitly, and Dagger creates the other six itself.
 */
package to.go.bratanix.components.session

import to.go.velrotia.MedusaEventManager
import dagger.Subcomponent
import to.go.melberio.AccountService
import to.go.melbevo.AliasService
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.AppForegroundTimeService
import to.go.bratanix.BaseActivity
import to.go.bratanix.BaseFragment
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.CalendarFragment
import to.go.bratanix.ComposerActivity
import to.go.bratanix.DnsConfigDialogFragment
import to.go.bratanix.GiftNeoEmailActivity
import to.go.bratanix.GiftNeoSelectEmailFragment
import to.go.bratanix.GiftNeoShareFragment
import to.go.bratanix.HomeActivity
import to.go.bratanix.HomeFragment
import to.go.bratanix.MessageActivity
import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.PaidFeatureFragment
import to.go.bratanix.SearchActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.ThreadsFragment
import to.go.bratanix.TitanMaxTrialInfoActivity
import to.go.bratanix.AdvancedTrackingDetailActivity
import to.go.bratanix.UpgradePlanActivity
import to.go.bratanix.account.ChangePasswordActivity
import to.go.bratanix.account.ManageAccountsActivityViewModel
import to.go.bratanix.account.SwitchAccountDialogFragment
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity
import to.go.bratanix.amplitude.AmplitudeSessionService
import to.go.bratanix.appAutoStart.AppAutoStartActivity
import to.go.bratanix.attachments.DownloadingAttachmentDialog
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.bratanix.calendar.CreateEventActivity
import to.go.bratanix.calendar.CreateEventAddGuestFragment
import to.go.bratanix.calendar.CreateEventGuestAccessDialog
import to.go.bratanix.calendar.CreateEventNotifyDialog
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment
import to.go.bratanix.calendar.CreateEventRepeatDialog
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog
import to.go.bratanix.canny.CannyService
import to.go.bratanix.components.session.module.ApiModule
import to.go.bratanix.components.session.module.CalendarModule
import to.go.bratanix.components.session.module.CompositeWorkerModule
import to.go.bratanix.components.session.module.DataBaseModule
import to.go.bratanix.components.session.module.RetrofitModule
import to.go.bratanix.components.session.module.SchedulerModule
import to.go.bratanix.components.session.module.SessionModule
import to.go.bratanix.components.session.module.TaskDeserializerModule
import to.go.bratanix.components.session.module.TaskModule
import to.go.bratanix.components.session.module.WorkerModule
import to.go.bratanix.composer.ScheduleSendDialog
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentB
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.label.ChangeLabelDialog
import to.go.bratanix.label.ModifyLabelDialogFragment
import to.go.bratanix.login.LoginViewModel
import to.go.bratanix.login.LogoutService
import to.go.bratanix.message.ReadRecipientsDialog
import to.go.bratanix.notification.NotificationBroadcastReceiver
import to.go.bratanix.notification.NotificationUtils
import to.go.bratanix.push.FlockMailFirebaseMessagingService
import to.go.bratanix.region.ClusterMigrationManager
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.session.SessionStore
import to.go.bratanix.settings.SettingsFragment
import to.go.zentarel.ContactsService
import to.go.synetra.annotations.SessionCompositeWorkerFactory
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.prinezo.DnsBannerConfigService
import to.go.zennenex.AccountPreferencesService
import to.go.melvirex.cassie.PushService
import to.go.pelmevan.PygmyService
import to.go.torvonex.task.TaskManager
import to.go.dalvetec.service.delta.DeltaService
import unnamed.LabelService

/**
 * The parentheses around most class literals change nothing, since the array holds plain KClass
 * values, so CalendarModule fits without them. Adding a module here makes its bindings reachable
 * from every getter and inject method below.
 */
@SessionScope
@Subcomponent(modules = [(RetrofitModule::class),
    (ApiModule::class),
    (DataBaseModule::class),
    (SchedulerModule::class),
    (TaskDeserializerModule::class),
    (TaskModule::class),
    (SessionModule::class),
    (WorkerModule::class),
    (CompositeWorkerModule::class),
    CalendarModule::class
])
interface SessionComponent {

    val sessionStore: SessionStore
    /**
     * The property name and its type differ; callers asking for fetchSendersService get the
     * AliasService binding.
     */
    val fetchSendersService: AliasService
    val deltaService: DeltaService
    val taskManager: TaskManager
    val logoutService: LogoutService
    val notificationUtils: NotificationUtils
    val pushService: PushService
    val contactsService: ContactsService
    val dnsBannerConfigService: DnsBannerConfigService
    val dataService: DataService
    val partnerInfoService: PartnerInfoService
    val medusaEventManager: MedusaEventManager
    @get:SessionCompositeWorkerFactory
    val compositeWorkerFactory: @JvmSuppressWildcards CompositeWorkerFactory
    val amplitudeSessionService: AmplitudeSessionService
    val featureSettingsService: FeatureSettingsService
    val appForegroundTimeService: AppForegroundTimeService
    val cannyService: CannyService
    val pygmyService: PygmyService
    val accountService: AccountService
    val accountPreferencesService: AccountPreferencesService
    val clusterMigrationManager: ClusterMigrationManager
    val labelService: LabelService

    fun inject(threadsFragment: ThreadsFragment)

    fun inject(homeFragment: HomeFragment)

    fun inject(composerActivity: ComposerActivity)

    fun inject(homeActivity: HomeActivity)

    fun inject(baseLoggedInActivity: BaseLoggedInActivity)

    fun inject(upgradePlanActivity: UpgradePlanActivity)

    fun inject(advancedTrackingDetailActivity: AdvancedTrackingDetailActivity)

    fun inject(paidFeatureFragment: PaidFeatureFragment)

    fun inject(messageActivity: MessageActivity)

    fun inject(searchActivity: SearchActivity)

    fun inject(modifyLabelDialogFragment: ModifyLabelDialogFragment)

    fun inject(settingsActivity: SettingsActivity)

    fun inject(dnsConfigDialogFragment: DnsConfigDialogFragment)

    fun inject(calendarFragment: CalendarFragment)

    fun inject(giftNeoShareFragment: GiftNeoShareFragment)

    fun inject(titanMaxTrialInfoActivity: TitanMaxTrialInfoActivity)

    fun inject(paidFeatureDialogFragment: PaidFeatureDialogFragment)

    fun inject(giftNeoSelectEmailFragment: GiftNeoSelectEmailFragment)

    fun inject(giftNeoEmailActivity: GiftNeoEmailActivity)

    fun inject(baseFragment: BaseFragment)

    fun inject(baseActivity: BaseActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(switchAccountDialogFragment: SwitchAccountDialogFragment)

    /**
     * This view model gets session services through members injection, just as the activities do,
     * because its instance is not created by Dagger.
     */
    fun inject(manageAccountsActivityViewModel: ManageAccountsActivityViewModel)

    fun inject(alternateEmailActivity: AlternateEmailActivity)

    fun inject(appAutoStartActivity: AppAutoStartActivity)

    fun inject(downloadingAttachmentDialog: DownloadingAttachmentDialog)

    fun inject(createEventActivity: CreateEventActivity)

    fun inject(calendarEventDetailActivity: CalendarEventDetailActivity)

    fun inject(createEventRepeatDialog: CreateEventRepeatDialog)

    fun inject(createEventNotifyDialog: CreateEventNotifyDialog)

    fun inject(createEventGuestAccessDialog: CreateEventGuestAccessDialog)

    fun inject(createEventAddGuestFragment: CreateEventAddGuestFragment)

    fun inject(createEventRepeatCustomFragment: CreateEventRepeatCustomFragment)

    fun inject(createEventSelectCalendarDialog: CreateEventSelectCalendarDialog)

    fun inject(scheduleSendDialog: ScheduleSendDialog)

    fun inject(emailTemplateFragment: EmailTemplateFragment)

    fun inject(contactsCompletionView: ContactsCompletionView)

    fun inject(featurePaywallDialogFragment: FeaturePaywallDialogFragment)

    fun inject(featurePaywallDialogFragmentB: FeaturePaywallDialogFragmentB)

    fun inject(moveToFolderDialogFragment: MoveToFolderDialogFragment)

    fun inject(changeLabelDialog: ChangeLabelDialog)

    fun inject(loginViewModel: LoginViewModel)

    fun inject(readRecipientsDialog: ReadRecipientsDialog)

    /**
     * Android constructs this receiver and the messaging service below, so members injection is
     * the only way they get session services. The caller must have a built SessionComponent at
     * hand to call it on.
     */
    fun inject(notificationBroadcastReceiver: NotificationBroadcastReceiver)

    fun inject(flockMailFirebaseMessagingService: FlockMailFirebaseMessagingService)

    fun inject(followupReminderDialog: FollowupReminderDialog)

    fun inject(settingsFragment: SettingsFragment)

    /**
     * Setters exist only for modules a caller may supply as instances. Calling one makes Dagger
     * use that instance instead of constructing its own.
     */
    @Subcomponent.Builder
    interface Builder {
        // If this setter is skipped, Dagger builds RetrofitModule itself when the module has a
        // no-argument constructor; otherwise build() throws IllegalStateException. The same holds
        // for the three setters below.
        fun retrofitModule(retrofitModule: RetrofitModule): Builder
        fun compositeWorkerModule(compositeWorkerModule: CompositeWorkerModule): Builder
        fun apiModule(apiModule: ApiModule): Builder
        fun sessionModule(sessionModule: SessionModule): Builder
        // Each call returns a new component with its own set of session-scoped instances, sharing
        // none with an earlier component.
        fun build(): SessionComponent
    }
}
