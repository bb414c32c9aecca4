/*
 * Broadcasts task stage changes as TaskStatus events and keeps no record for each task. A new
 * subscriber gets the last update, then every later one.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class TaskStatusManager @Inject constructor() {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(TaskStatusManager::class.java, "task-status")
    }

    private val taskStatusObservable: BehaviorSubject<TaskStatus> = BehaviorSubject.create()

    fun updateStage(task: Task, newStage: ExecutionStage) {
        logger.debug("Task: $task updated to stage : $newStage")
        val status = TaskStatus(task, newStage)
        taskStatusObservable.onNext(status)
    }

    /**
     * subscribeOn only moves the subscription and the replayed last value to the single scheduler.
     * Later events arrive on whichever thread calls updateStage.
     */
    fun getTaskStatusObservable(): Observable<TaskStatus> = taskStatusObservable.subscribeOn(Schedulers.single())
}
