/*
 * Registers, for a session-scoped Dagger component, one worker per task type. Every abstract
 * method but one is a @Binds @IntoMap binding that puts a concrete worker into a multibound map of
 * TaskWorker<out Task>, keyed by the task class given in @TaskKey. The remaining method binds
 * BatchRequestTaskHandler as the single BatchTaskHandler. Dagger generates all the wiring and no
 * method here is called by hand, so supporting a new task type means adding one more method of the
 * same shape with its own key.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.BatchRequestTask
import to.go.lorronia.service.tasks.BatchRequestTaskHandler
import to.go.lorronia.service.tasks.BatchRequestWorker
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.CreateDraftWorker
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.SendDraftWorker
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker
import to.go.lorronia.service.tasks.thread.BulkSlowActionTask
import to.go.lorronia.service.tasks.thread.BulkSlowActionWorker
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadWorker
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadWorker
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityWorker
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskKey
import to.go.torvonex.task.TaskWorker

@Module
abstract class TaskModule {
    /**
     * The key must be unique across all contributions to this map, since Dagger reports a
     * duplicate map key as a compile error; two workers can never share one task class.
     */
    @Binds
    @IntoMap
    @TaskKey(BatchRequestTask::class)
    @SessionScope
    abstract fun bindBatchRequestWorker(batchRequestWorker: BatchRequestWorker): TaskWorker<out Task>

    @Binds
    @SessionScope
    abstract fun bindBatchTaskHandler(batchTaskHandler: BatchRequestTaskHandler): BatchTaskHandler

    @Binds
    @IntoMap
    @TaskKey(BulkSlowActionTask::class)
    @SessionScope
    abstract fun bindBulkSlowActionWorker(bulkSlowActionWorker: BulkSlowActionWorker): TaskWorker<out Task>

    /**
     * Declared internal, so the binding method is visible only within its Kotlin module; the map
     * entry it contributes is otherwise like the public ones.
     */
    @Binds
    @IntoMap
    @TaskKey(CreateDraftTask::class)
    @SessionScope
    internal abstract fun bindCreateDraftExecutor(createDraftExecutor: CreateDraftWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(DeleteDraftTask::class)
    @SessionScope
    internal abstract fun bindDeleteDraftExecutor(deleteDraftExecutor: DeleteDraftWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(DeleteThreadTask::class)
    @SessionScope
    abstract fun bindDeleteThreadExecutor(deleteThreadExecutor: DeleteThreadWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(MoveThreadTask::class)
    @SessionScope
    abstract fun bindMoveThreadExecutor(moveThreadExecutor: MoveThreadWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(PermanentDeleteThreadTask::class)
    @SessionScope
    abstract fun bindPermanentDeleteThreadWorker(permanentDeleteThreadWorker: PermanentDeleteThreadWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(ScheduleMessageTask::class)
    @SessionScope
    abstract fun bindScheduleMessageWorker(scheduleMessageWorker: ScheduleMessageWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(SendDraftTask::class)
    @SessionScope
    abstract fun bindSendDraftExecutor(sendDraftExecutor: SendDraftWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateDraftTask::class)
    @SessionScope
    abstract fun bindUpdateDraftExecutor(updateDraftExecutor: UpdateDraftWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateThreadPriorityTask::class)
    @SessionScope
    abstract fun bindUpdateThreadPriorityTask(updateThreadPriorityWorker: UpdateThreadPriorityWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateThreadReadStateTask::class)
    @SessionScope
    abstract fun bindUpdateThreadReadStateExecutor(updateThreadReadStateExecutor: UpdateThreadReadStateWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateThreadStarStateTask::class)
    @SessionScope
    abstract fun bindUpdateThreadStarStateExecutor(updateThreadStarStateExecutor: UpdateThreadStarStateWorker): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UploadAttachmentTask::class)
    @SessionScope
    abstract fun bindUploadAttachmentExecutor(uploadAttachmentExecutor: UploadAttachmentWorker): TaskWorker<out Task>
}
