/*
 * An abstract activity base that, while started, listens to task-event streams and shows snackbars
 * for send, schedule, move and delete tasks, failed sends, and remotely reported send results.
 * onCreate injects the dependencies, onStart subscribes through observeTaskEvents, onStop clears
 * the subscriptions, and finish and onDestroy dispose them. Each event ends in makeSnackbar, which
 * replaces the current snackbar reference. It tags the snackbar's view with a request id so
 * dismissSnackbar can match it, and records the show time that stopCTATracking measures from. Undo
 * runs either locally through dataService or through sendDraftRemoteMsgStream, and for send tasks
 * without an UNDO subscription the action becomes an upgrade prompt.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.session.SessionStore
import to.go.bratanix.task_lifecycle_messaging.SendDraftRemoteMsgStream
import to.go.bratanix.task_lifecycle_messaging.TaskMessageItem
import to.go.bratanix.util.TaskEventsPublisher
import to.go.bratanix.util.TaskFilters
import to.go.bratanix.util.MessageUtils
import to.go.bratanix.util.addAction
import to.go.bratanix.util.getFolderName
import to.go.synetra.annotations.AccountId
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.velrelia.RemoteConfigManager
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.queue.TaskStatus
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

abstract class BaseLoggedInActivity : BaseActivity() {
  /**
   * Called from SnackbarCallback when an undo-and-view send snackbar closes by timeout; the
   * default does nothing, so subclasses override it to react.
   */
  open fun snackbarDismissedFromTimeout(task: SendDraftTask) {}

  @Inject lateinit var dataService: DataService
  @Inject internal lateinit var sendDraftRemoteMsgStream: SendDraftRemoteMsgStream
  @Inject lateinit var taskEventsPublisher: TaskEventsPublisher
  @JvmField @Inject @AccountId
  var accountId: Long = 0
  /**
   * Holds both the event subscriptions and the undo/view click requests, so leaving the screen
   * also drops any pending click results.
   */
  private val taskEventsObserverDisposable = CompositeDisposable()
  @Inject lateinit var remoteConfigManager: RemoteConfigManager
  @Inject lateinit var sessionStore: SessionStore
  private var snackbar: Snackbar? = null
  private var snackbarCallback: SnackbarCallback? = null
  @Inject lateinit var medusaEventManager: MedusaEventManager
  @Inject lateinit var featureSettingsService: FeatureSettingsService
  /**
   * Stays -1 until the first snackbar is shown; stopCTATracking subtracts it from the current
   * time.
   */
  private var snackbarShownTime: Long = -1

  companion object {
    private val logger = LoggerFactory.getLogger(BaseLoggedInActivity::class.java, "BLIA")
    private const val GENERIC_SNACKBAR_ID = "generic-snackbar-id"
    private const val VIEW = "view"
    private const val UNDO = "undo"
  }

  /**
   * Converts the remote-config seconds to milliseconds, e.g. 4 becomes 4000; a missing config or
   * value gives 0, which Snackbar reads as LENGTH_LONG.
   */
  private val toastDuration: Int
      get() {
        return remoteConfigManager.constantsConfig?.defaultToastDurationInSeconds?.let {
          TimeUnit.SECONDS.toMillis(
              it
          ).toInt()
        } ?: 0
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection happens only when a session component exists, and it must finish before onStart
    // reads the injected publisher and stream.
    injector
        .sessionComponent
        ?.inject(this)
  }

  override fun onStart() {
    super.onStart()

    observeTaskEvents()
  }

  override fun finish() {
    taskEventsObserverDisposable.dispose()
    super.finish()
  }

  override fun onStop() {
    // clear rather than dispose, so the same composite accepts the new subscriptions made in the
    // next onStart.
    taskEventsObserverDisposable.clear()

    super.onStop()
  }

  override fun onDestroy() {
    taskEventsObserverDisposable.dispose()
    // Detaches the timeout callback so a later dismissal of this snackbar doesn't call back into a
    // destroyed activity.
    snackbar?.removeCallback(snackbarCallback)
    super.onDestroy()
  }

  /**
   * Anchor for every snackbar; subclasses may return a different parent view, and the default is
   * the content root.
   */
  open fun getSnackbarView(): View = findViewById<View>(android.R.id.content)!!

  private fun observeTaskEvents() {
    // Only locally undone tasks reach onUndoableTaskReceived; the UNDOABLE stage shows a snackbar,
    // and every other stage dismisses the matching one.
    taskEventsPublisher.getUndoObservable(TaskFilters.undoFilter)
        .filter {
          val task = it.task

          isLocalUndoTask(task)
        }
        .subscribe {
          onUndoableTaskReceived(it)
        }
        .addTo(taskEventsObserverDisposable)

    taskEventsPublisher.getInfoObservable(TaskFilters.scheduleMessageFilter)
        .subscribe { event ->
          event.contentIfNotHandled?.let {
            onScheduleMessageEvent(it)
          }
        }
        .addTo(taskEventsObserverDisposable)

    // The subscriber casts to SendDraftTask, so sendingFailedFilter must let only send-draft tasks
    // through.
    taskEventsPublisher.getInfoObservable(TaskFilters.sendingFailedFilter)
        .filter { event ->
          val task = event.peekContent().task

          isLocalUndoTask(task)
        }
        .subscribe { event ->
          event.contentIfNotHandled?.let {
            onSendingFailed(it.task as SendDraftTask)
          }
        }
        .addTo(taskEventsObserverDisposable)

    sendDraftRemoteMsgStream.stream
        .subscribe { event ->
          event.contentIfNotHandled?.let {
            onTaskMessageItemReceived(it)
          }
        }
        .addTo(taskEventsObserverDisposable)
  }

  /**
   * Excludes remotely undone tasks and the single request whose id was saved when the user tapped
   * upgrade, so no local snackbar reappears for that request.
   */
  private fun isLocalUndoTask(task: Task): Boolean {
    return task is UndoableTask &&
        !task.undoRemotely &&
        sendDraftRemoteMsgStream.lastUpgradeToUndoRedirectID != task.getRequestId()
  }

  private fun onUndoableTaskReceived(status: TaskStatus) {
    if (status.stage == ExecutionStage.UNDOABLE) {
      createSnackbarForTask(status.task)
    } else {
      // Any stage other than UNDOABLE, such as completion, removes the snackbar, but only if its
      // tag still equals this request id.
      dismissSnackbar(status.getRequestId())
    }
  }

  private fun createSnackbarForTask(task: Task) {
    val message = getMessageForTask(task)

    if (task is UndoableTask) {
      // The upgrade prompt replaces undo only for send tasks when the account lacks the UNDO
      // feature subscription.
      val shouldUpgradeToUndo = task is SendDraftTask && isUpgradeToUndoSendAvailable()
      val requestId = task.getRequestId()
      // The third argument makes the snackbar indefinite, so it stays until a later stage event
      // dismisses it or it is replaced.
      makeSnackbar(message, requestId, true) {
        if (shouldUpgradeToUndo) {
          it.setAction(R.string.upgrade_to_undo_send) {
            dismissSnackbar(requestId)
            // The id is saved before the upgrade screen opens so that isLocalUndoTask filters out
            // later events for this request.
            sendDraftRemoteMsgStream.lastUpgradeToUndoRedirectID = requestId
            startUpgradePlan()
          }
        } else {
          it.setAction(R.string.undo_action_txt) {
            // undo takes no task argument; the task is only used afterwards to reopen the
            // composer.
            dataService.undo()
            stopCTATracking(UNDO)
            onUndoPressedForTask(task)
          }
        }
      }
    } else {
      // Tasks that aren't UndoableTask get a timed snackbar with no action.
      makeSnackbar(message, task.getRequestId())
    }
  }

  fun onUndoPressedForTask(task: UndoableTask) {
    if (task is SendDraftTask) {
      startComposerOnUndo(task)
    }
  }

  /**
   * Throws for any task type other than the four below, so the upstream filters must pass only
   * these types.
   */
  private fun getMessageForTask(task: Task): String {
    return when (task) {
      is SendDraftTask -> {
        MessageUtils.getSendingMessageString(this, false)
      }
      is ScheduleMessageTask -> {
        MessageUtils.getScheduleMessageString(this, task.time)
      }
      is DeleteThreadTask -> {
        val numberOfThreads = task.threadInfoList.size
        // A delete is worded as a move to the trash folder, e.g. three threads give a
        // moved-to-trash message with count 3.
        val folderName = getString(R.string.trash_folder_name)
        MessageUtils.getThreadsMovedMessageString(this, numberOfThreads, folderName)
      }
      is MoveThreadTask -> {
        MessageUtils.getThreadsMovedMessageString(
            this,
            task.threadInfoList.size,
            getFolderName(task.destinationFolder, this)
        )
      }
      else -> throw IllegalStateException("Unhandled task: $task")
    }
  }

  private fun startComposerOnUndo(task: SendDraftTask) {
    startActivity(
        ComposerActivity.undoSendIntent(
            applicationContext, task.draft.internalId, task.draft.referenceIds
        )
    )
  }

  private fun openThread(thread: Thread) {
    startActivity(
        MessageActivity.getIntent(
            this,
            thread,
            MessageActivity.Source.VIEW_MESSAGE_SNACKBAR,
            sourceFolderType = FolderType.SENT
        )
    )
  }

  private fun onScheduleMessageEvent(event: TaskStatus) {
    createSnackbarForTask(event.task)
  }

  private fun onSendingFailed(task: SendDraftTask) {
    val message = MessageUtils.getMessageSendingFailedString(this)
    makeSnackbar(message, task.getRequestId())
  }

  /**
   * Returns true when the feature info is missing or UNDO isn't subscribed: a null store result
   * becomes false through the elvis operator, and the negation makes it true.
   */
  private fun isUpgradeToUndoSendAvailable(): Boolean {
    return !(
        featureSettingsService
            .getFeatureSettingsInfoFromStore()
            ?.isFeatureSubscribed(FeatureType.UNDO) ?: false
        )
  }

  private fun getItemMessage(
    shouldUpgradeToUndo: Boolean,
    message: String
  ): String {
    var msg = message
    // Only an exact match of the draft-sent text is shortened; any other message passes through
    // unchanged.
    if (shouldUpgradeToUndo && msg == getString(R.string.draft_sent)) {
      msg = getString(R.string.sent)
    }
    return msg
  }

  private fun onTaskMessageItemReceived(item: TaskMessageItem) {
    // Items without undo/view get a plain timed snackbar and no timeout callback.
    if (!item.showUndoAndViewMessage) {
      makeSnackbar(item.message, item.id)
    } else {
      val shouldUpgradeToUndo = item.task is SendDraftTask && isUpgradeToUndoSendAvailable()
      val message = getItemMessage(shouldUpgradeToUndo, item.message)
      // Not marked as an undo snackbar, so it uses toastDuration and can time out, which is what
      // SnackbarCallback watches for.
      makeSnackbar(message, item.id) {
        if (shouldUpgradeToUndo) {
          it.setAction(R.string.upgrade_to_undo_send) {
            sendDraftRemoteMsgStream.lastUpgradeToUndoRedirectID = item.task.getRequestId()
            startUpgradePlan()
          }
        } else {
          it.setAction(R.string.undo_action_txt) {
            stopCTATracking(UNDO)
            onUndoClick(item)
          }
        }
        // addAction adds a second button next to the undo or upgrade action; its label is the
        // shorter view text when the upgrade prompt is shown.
        it.addAction(if (shouldUpgradeToUndo) R.string.view else R.string.view_message) {
          stopCTATracking(VIEW)
          onViewMessageClick(item)
        }
      }

      // Must follow makeSnackbar, which removes and nulls the previous callback; the cast requires
      // item.task to be a SendDraftTask whenever showUndoAndViewMessage is set.
      snackbarCallback = SnackbarCallback(item.task as SendDraftTask)
      snackbar?.addCallback(snackbarCallback)
    }
  }

  protected fun stopCTATracking(event: String) {
    // Time since the latest snackbar appeared, e.g. shown at 10000 and clicked at 12500 gives 2500
    // ms.
    val snackbarTimeToClick = System.currentTimeMillis() - snackbarShownTime
    medusaEventManager.toastCTAClicked(snackbarTimeToClick, accountId, event)
  }

  protected fun dismissSnackbar(id: String) {
    // Matching on the tag keeps a stale id from closing a newer snackbar for another request.
    if (snackbar?.view?.tag == id) {
      snackbar?.dismiss()
    }
  }

  private fun makeSnackbar(
    message: String,
    id: String,
    isUndoSnackbar: Boolean = false,
    modify: (Snackbar) -> Unit = {},
  ) {
    val duration: Int
    if (isUndoSnackbar) {
      duration = Snackbar.LENGTH_INDEFINITE
    } else {
      duration = toastDuration
    }
    // The old callback is detached and cleared, so only a snackbar that sets one afterwards
    // reports timeouts.
    snackbar?.removeCallback(snackbarCallback)
    snackbarCallback = null
    snackbarShownTime = System.currentTimeMillis()
    snackbar = Snackbar.make(getSnackbarView(), message, duration)
        .apply {
          view.tag = id
        }

    // modify runs before show, so actions are attached before the snackbar appears.
    snackbar!!.apply(modify)
        .show()
  }

  fun startUpgradePlan() {
    medusaEventManager.emailUpgradeToUndoSendClicked()
    startActivity(UpgradePlanActivity.getIntent(this, "undo_send"))
  }

  inner class SnackbarCallback(val task: SendDraftTask) : Snackbar.Callback() {
    override fun onDismissed(
      transientBottomBar: Snackbar?,
      event: Int
    ) {
      // Only timeouts are forwarded; swipes, action clicks and replacement by another snackbar are
      // ignored.
      if (event == DISMISS_EVENT_TIMEOUT) {
        this@BaseLoggedInActivity.snackbarDismissedFromTimeout(this.task)
      }
      super.onDismissed(transientBottomBar, event)
    }
  }

  fun onUndoClick(item: TaskMessageItem) {
    // The shared generic id lets the success path dismiss this undoing snackbar and the failure
    // path replace it.
    makeSnackbar(getString(R.string.undoing), GENERIC_SNACKBAR_ID)
    sendDraftRemoteMsgStream
        .onUndoClick(item.task)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              dismissSnackbar(GENERIC_SNACKBAR_ID)
              onUndoPressedForTask(item.task as UndoableTask)
            },
            {
              logger.error("Unable to undo => item: $item, reason: $it")
              makeSnackbar(getString(R.string.undo_failed), GENERIC_SNACKBAR_ID)
            }
        )
        .addTo(taskEventsObserverDisposable)
  }

  fun onViewMessageClick(item: TaskMessageItem) {
    // Opens the thread the stream returns, with the snackbar source and the sent folder type.
    sendDraftRemoteMsgStream
        .onViewMessageClick(item.task)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { openThread(it) }
        .addTo(taskEventsObserverDisposable)
  }
}
