/*
 * Shows snackbars for background task progress, with undo, upgrade and view actions. onStart
 * subscribes to undoable-task statuses from undoTaskUiEvents and to two taskEventsPublisher
 * streams, one for regular tasks and one for send-draft tasks. Each event is routed by task type
 * and TaskState to a message, and then to makeSnackbar, which keeps only the latest Snackbar and
 * tags its view with the task id or a generic id. Later events use that tag to dismiss only the
 * snackbar that belongs to them. Action taps report the time elapsed since the snackbar appeared
 * to medusaEventManager.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.upgradePlan.UpgradePlanActivity
import to.go.velrelia.RemoteConfigManager
import unnamed.ActivityComponent
import unnamed.AppComponents
import unnamed.AppLoggers
import unnamed.BatchTask
import unnamed.EventTracker
import unnamed.FolderNames
import unnamed.LabelTask
import unnamed.MedusaEventManager
import unnamed.MessageItemBundle
import unnamed.MessageViewMode
import unnamed.MoveMessagesTask
import unnamed.MoveThreadsTask
import unnamed.PlanFeature
import unnamed.SendDraftTask
import unnamed.SnackbarActions
import unnamed.SnackbarConfig
import unnamed.Task
import unnamed.TaskEventKeys
import unnamed.TaskEventsPublisher
import unnamed.TaskSnackbarMessages
import unnamed.TaskState
import unnamed.TaskStatus
import unnamed.TrashMessagesTask
import unnamed.TrashThreadsTask
import unnamed.UndoTaskUiEvents
import unnamed.UndoableTask
import unnamed.di1
import unnamed.kp2
import unnamed.uk

/**
 * Provides basic snackbar support for async task status notifications coming from
 * [undoTaskUiEvents] and [taskEventsPublisher].
 */
abstract class BaseSnackbarSupportActivity : BaseActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var featureSettingsService: FeatureSettingsService

    private var pendingTaskEvents: TaskEventsPublisher? = null

    private var sessionStartTime: Long = 0L

    /**
     * Holds -1 until makeSnackbar first runs. makeSnackbar overwrites it on each call, and
     * recordLastUndoTime subtracts it from the current time.
     */
    private var lastSnackbarShownAt = -1L

    /**
     * Only the most recent snackbar is kept. makeSnackbar replaces this reference, and
     * dismissSnackbarIfTagged checks its tag against incoming event ids.
     */
    private var snackbar: Snackbar? = null

    /**
     * Points at the callback of the latest indefinite snackbar. onDestroy removes it from that
     * snackbar.
     */
    private var snackbarCallback: SnackbarDismissCallback? = null

    private val disposables = di1()

    @Inject
    lateinit var taskEventsPublisher: TaskEventsPublisher

    @Inject
    lateinit var undoTaskUiEvents: UndoTaskUiEvents

    @Inject
    lateinit var medusaEventManager: MedusaEventManager

    var eventTracker: EventTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The @Inject fields are filled here, so they are ready only after onCreate, and only when
        // an activity component exists.
        val eventTracking: ActivityComponent? = AppComponents.from(this).activityComponent()
        eventTracking?.inject(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        // Detaches the dismiss callback so that a dismissal after destruction no longer reaches
        // this activity's undo-state reset.
        snackbar?.removeCallback(snackbarCallback)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions start in onStart, and onStop calls disposables.d(), so task events are
        // handled while the activity is started.
        subscribeToTaskEvents()
    }

    override fun onStop() {
        disposables.d()
        super.onStop()
    }

    override fun finish() {
        disposables.dispose()
        super.finish()
    }

    /**
     * Decides once, before showing, whether the single action offers an upgrade or an undo. Undo
     * notifies undoTaskUiEvents, records timing, and reopens the composer only when the task is a
     * SendDraftTask.
     */
    private fun showUndoableTaskSnackbar(task: UndoableTask) {
        val message = buildTaskMessage(task)
        val offerUpgradeToUndo = isUndoOfferable(task)
        showIndefiniteSnackbar(message, task.id) {
            if (offerUpgradeToUndo) {
                it.setAction(R.string.upgrade_to_undo_send) {
                    undoTaskUiEvents.reset()
                    openUpgradePlan()
                }
            } else {
                it.setAction(R.string.undo_action_txt) {
                    undoTaskUiEvents.onUndoClicked()
                    recordLastUndoTime("undo")
                    editDraftTask(task)
                }
            }
        }
    }

    private fun showMessageActivity(messageBundle: MessageItemBundle) {
        startActivity(
            MessageActivity.createIntent(
                context = this,
                messageItemBundle = messageBundle,
                messageActivityLaunchSource = MessageActivity.LaunchSource.VIEW_MESSAGE_SNACKBAR,
                messageViewMode = MessageViewMode.SENT
            )
        )
    }

    /**
     * Hook called from handleDraftStatus when a draft task completes and
     * undoTaskUiEvents.shouldNotifyDraftSent() is true. Overrides must call super.
     */
    @CallSuper
    protected open fun onDraftSent(task: SendDraftTask) {
        // do nothing -  default
    }

    private fun openComposer(task: SendDraftTask) {
        startActivity(
            ComposerActivity.createIntent(
                context = applicationContext,
                composeID = task.draft.composeId,
                composeType = task.draft.composeType
            )
        )
    }

    private fun editDraftTask(task: UndoableTask) {
        if (task is SendDraftTask) {
            openComposer(task)
        }
    }

    /**
     * The cast assumes this stream carries only UndoableTask instances; any other task throws
     * ClassCastException. For non-draft tasks, UndoPending shows the undo snackbar, and every
     * other state dismisses the snackbar only if it still carries this event's id.
     */
    private fun onUndoableTaskReceived(ev: TaskStatus) {
        val task = ev.task as UndoableTask
        if (task.isDraft) {
            handleDraftStatus(ev)
        } else {
            when (ev.state) {
                TaskState.UndoPending ->
                    showUndoableTaskSnackbar(task)
                else ->
                    dismissSnackbarIfTagged(ev.id)
            }
        }
    }

    /**
     * Completed optionally notifies subclasses and then dismisses this task's snackbar.
     * SendPending shows an indefinite snackbar with an upgrade or undo action. All other states
     * are ignored.
     */
    private fun handleDraftStatus(ev: TaskStatus) {
        when (ev.state) {
            TaskState.Completed -> {
                val task = ev.task
                if (undoTaskUiEvents.shouldNotifyDraftSent()) {
                    onDraftSent(task as SendDraftTask)
                }
                dismissSnackbarIfTagged(ev.id)
            }
            TaskState.SendPending -> {
                val task = ev.task as SendDraftTask
                // This is true when the plan lacks undo. getSentMessage then returns
                // R.string.sent; otherwise it returns R.string.draft_sent.
                val offerUpgradeToUndo = isUndoEnabled()
                showIndefiniteSnackbar(getSentMessage(offerUpgradeToUndo), ev.id) {
                    if (offerUpgradeToUndo) {
                        it.setAction(R.string.upgrade_to_undo_send) {
                            undoTaskUiEvents.reset()
                            openUpgradePlan()
                        }
                    } else {
                        it.setAction(R.string.undo_action_txt) {
                            recordLastUndoTime("undo")
                            undoSendTask(task)
                        }
                    }

                    // The view action is added only when this event's id differs from
                    // undoTaskUiEvents.currentTaskId().
                    if (undoTaskUiEvents.currentTaskId() != ev.id) {
                        SnackbarActions.addAction(it, R.string.view) {
                            recordLastUndoTime("view")
                            observeUndoMessage(task)
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Opens MessageActivity in SENT mode for each bundle that sentMessage(task) delivers, with the
     * snackbar recorded as the launch source.
     */
    private fun observeUndoMessage(task: SendDraftTask) {
        kp2.a(
            undoTaskUiEvents.sentMessage(task).A(uk.a()).I {
                showMessageActivity(it)
            },
            disposables
        )
    }

    private fun undoSendTask(task: SendDraftTask) {
        // Showing a generic snackbar also resets undo state through makeSnackbar, and it replaces
        // the send snackbar while the undo runs.
        showGenericSnackbar(getString(R.string.undoing))
        kp2.a(
            undoTaskUiEvents.undo(task).w(uk.a()).C(
                {
                    // Dismisses the "undoing" snackbar only if no other snackbar has replaced it,
                    // then reopens the composer for the draft.
                    dismissSnackbarIfTagged(GENERIC_SNACKBAR_ID)
                    openComposer(task)
                },
                {
                    // On failure the error is logged, and a generic snackbar reports that the undo
                    // failed.
                    LOG.error("Unable to undo => task: $task, reason: $it")
                    showGenericSnackbar(getString(R.string.undo_failed))
                }
            ),
            disposables
        )
    }

    /**
     * Each of the three subscriptions is passed with disposables to kp2.a. The two publisher
     * subscriptions give an empty error handler and skip events whose value is null.
     */
    private fun subscribeToTaskEvents() {
        kp2.a(
            undoTaskUiEvents.undoableTaskStatuses().O0(::onUndoableTaskReceived),
            disposables
        )

        val eventKeys = TaskEventKeys

        kp2.a(
            taskEventsPublisher.observe(eventKeys.regularTasks()).P0(
                {
                    it.value?.let { ev -> handleTaskStatus(ev) }
                },
                {}
            ),
            disposables
        )

        kp2.a(
            taskEventsPublisher.observe(eventKeys.sendDraftTasks()).P0(
                {
                    it.value?.let { ev -> handleSendDraftStatus(ev) }
                },
                {}
            ),
            disposables
        )
    }

    // handle status of the new NON-draft task, such as creation of a new delete task
    private fun handleTaskStatus(ev: TaskStatus) {
        // Enqueued shows the task's message with the default duration, tagged with the event id.
        // Failed shows a generic error snackbar built with assumeMultipleThreads = true. Other
        // states show nothing.
        when (ev.state) {
            TaskState.Enqueued -> {
                val task = ev.task
                makeSnackbar(buildTaskMessage(task), ev.id)
            }
            is TaskState.Failed -> {
                ev.state.also {
                    val failed = (it as TaskState.Failed)
                    showGenericSnackbar(
                        UndoTaskUiEvents.errorMessage(
                            context = this,
                            throwable = failed.error,
                            assumeMultipleThreads = true
                        )
                    )
                }
            }
            else -> return
        }
    }

    // handle status of the task of sending a new message
    private fun handleSendDraftStatus(ev: TaskStatus) {
        (ev.task as SendDraftTask).let {
            // Returns unless the task is a draft or the state is Failed. For example,
            // isDraft=false with Completed shows nothing, isDraft=false with Failed shows a
            // message, and isDraft=true shows a message for any state.
            if (!it.isDraft && ev.state !is TaskState.Failed) return
        }

        makeSnackbar(UndoTaskUiEvents.sendDraftStatusMessage(this, ev), ev.id)
    }

    fun showIndefiniteSnackbar(message: String, tag: String, configure: (Snackbar) -> Unit) {

        // Runs configure first, then attaches a new dismiss callback and overwrites
        // snackbarCallback, so onDestroy detaches only the newest callback.
        makeSnackbar(message, tag, Snackbar.LENGTH_INDEFINITE) {
            configure(it)
            snackbarCallback = SnackbarDismissCallback()
            it.addCallback(snackbarCallback)
        }
    }

    fun makeSnackbar(
        message: String,
        tag: String = GENERIC_SNACKBAR_ID,
        duration: Int = snackbarDuration,
        configure: (Snackbar) -> Unit = {}
    ) {
        // generic snackbars also clean up the undo state
        if (tag == GENERIC_SNACKBAR_ID) undoTaskUiEvents.reset()

        // The timestamp is taken before show; recordLastUndoTime measures action latency from it.
        lastSnackbarShownAt = System.currentTimeMillis()
        snackbar = Snackbar.make(
            getContentView(),
            message,
            duration
        ).also {
            // The tag on the view is what dismissSnackbarIfTagged compares against.
            it.view.tag = tag
        }
        // configure runs before show, so the actions are in place when the snackbar appears.
        configure(snackbar!!)

        snackbar!!.show()
    }

    private fun getSentMessage(isUpgradeToUndoAvailable: Boolean): String {
        return when (isUpgradeToUndoAvailable) {
            true -> getString(R.string.sent)
            else -> getString(R.string.draft_sent)
        }
    }

    protected fun showGenericSnackbar(message: String, duration: Int = snackbarDuration) {
        makeSnackbar(message, GENERIC_SNACKBAR_ID, duration)
    }

    private fun dismissSnackbarIfTagged(tag: String) {
        // When a newer snackbar has replaced this one, the tag differs and nothing is dismissed.
        if (snackbar?.view?.tag == tag) {
            snackbar?.dismiss()
        }
    }

    /**
     * The first matching branch picks the text. TrashThreadsTask counts threadIds and
     * MoveThreadsTask counts threads. The two *MessagesTask cases add up messageIds across
     * threads, e.g. threads with 3 and 2 ids give 5, and a null messageIds throws. Any other task
     * type throws IllegalStateException.
     */
    private fun buildTaskMessage(task: Task): String =
        when (task) {
            is SendDraftTask ->
                TaskSnackbarMessages.draftMessage(context = this, isMultiple = false)

            is BatchTask ->
                TaskSnackbarMessages.countMessage(context = this, count = task.count)

            is TrashThreadsTask ->
                TaskSnackbarMessages.movedMessage(
                    context = this,
                    count = task.threadIds.size,
                    label = getString(R.string.trash_folder_name)
                )

            is TrashMessagesTask ->
                TaskSnackbarMessages.movedMessage(
                    context = this,
                    count = task.threads.sumBy { it.messageIds!!.size },
                    label = getString(R.string.trash_folder_name)
                )

            is MoveThreadsTask ->
                TaskSnackbarMessages.movedMessage(
                    context = this,
                    count = task.threads.size,
                    label = FolderNames.displayName(task.folder, this)
                )

            is MoveMessagesTask ->
                TaskSnackbarMessages.movedMessage(
                    context = this,
                    count = task.threads.sumBy { it.messageIds!!.size },
                    label = FolderNames.displayName(task.folder, this)
                )

            is LabelTask ->
                TaskSnackbarMessages.labelMessage(context = this, labelId = task.labelId, isRemoveLabel = task.isRemoveLabel)

            else -> throw IllegalStateException("Unhandled task: $task")
        }

    /**
     * Subclasses can override this to anchor snackbars to a different view.
     */
    protected open fun getContentView(): View =
        findViewById(android.R.id.content)

    /**
     * Read from remote config on every access, so a changed value applies to the next snackbar
     * shown.
     */
    private val snackbarDuration: Int
        get() = SnackbarConfig.durationFrom(remoteConfigManager)

    /**
     * True only for a SendDraftTask when the plan lacks undo.
     */
    private fun isUndoOfferable(task: UndoableTask) = task is SendDraftTask && isUndoEnabled()

    // true when the plan doesn't include undo, so an upgrade is offered instead
    private fun isUndoEnabled() = featureSettingsService.featureSettings()?.isEnabled(PlanFeature.UNDO) != true

    private fun openUpgradePlan() {
        // Logs the upgrade click before starting UpgradePlanActivity with the "undo_send" source.
        medusaEventManager.onUpgradeToUndoSendClicked()
        UpgradePlanActivity.createIntent(this, "undo_send", R.string.undo_send)
            .let { startActivity(it) }
    }

    private fun recordLastUndoTime(actionTime: String) {
        // Elapsed milliseconds since the last snackbar appeared. For example, a snackbar shown at
        // 10000 and tapped at 12500 gives 2500.
        val undoTime = System.currentTimeMillis() - lastSnackbarShownAt
        medusaEventManager.onUndoSnackbarAction(undoTime, sessionStartTime, actionTime)
    }

    /**
     * Removes itself on any dismissal, so it runs at most once per snackbar. Only a swipe resets
     * undo state; timeouts, action taps and programmatic dismissals leave it unchanged.
     */
    private inner class SnackbarDismissCallback : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            super.onDismissed(transientBottomBar, event)
            LOG.debug("Snackbar onDismissed: $event, $transientBottomBar")
            // remove this callback from the snackbar
            transientBottomBar.removeCallback(this)
            if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE) {
                // clean up undo state upon the snackbar's swipe dismiss.
                undoTaskUiEvents.reset()
            }
        }
    }

    companion object {

        /**
         * Tag for snackbars not tied to a task. makeSnackbar resets undo state whenever this tag
         * is used.
         */
        private const val GENERIC_SNACKBAR_ID = "generic-snackbar-id"
        private val LOG = AppLoggers.forClass(BaseSnackbarSupportActivity::class.java, "BSSA")
    }
}
