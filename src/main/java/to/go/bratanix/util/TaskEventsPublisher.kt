/*
 * Hands out shared per-filter streams of task status updates from TaskStatusManager, delivered on
 * the Android main thread. Each Filter gets at most one cached stream in each map, created on
 * first request. Info streams wrap each status in an Event, while undo streams pass statuses as
 * they are. Every stream connects at once and replays the latest status to each new subscriber.
 */
package to.go.bratanix.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.queue.TaskStatus
import to.go.torvonex.queue.TaskStatusManager
import to.talk.commons.Event

@SessionScope
class TaskEventsPublisher @Inject constructor(private val taskStatusManager: TaskStatusManager) {

    private val observableMap = mutableMapOf<Filter, Observable<Event<TaskStatus>>>()
    private val undoEventsMap = mutableMapOf<Filter, Observable<TaskStatus>>()

    /**
     * The lookup relies on Filter equality, so filters that are equal share one stream.
     */
    fun getInfoObservable(filter: Filter): Observable<Event<TaskStatus>> {
        return if (observableMap.containsKey(filter)) {
            observableMap.getValue(filter)
        } else {
            val observable = subscribeToEvents(filter)
                .map { Event(it) }
                .keepLast()

            observableMap.getOrPut(filter) { observable }
        }
    }

    fun getUndoObservable(filter: Filter): Observable<TaskStatus> {
        return if (undoEventsMap.containsKey(filter)) {
            undoEventsMap.getValue(filter)
        } else {
            val observable = subscribeToEvents(filter)
                .keepLast()

            undoEventsMap.getOrPut(filter) { observable }
        }
    }

    /**
     * A status passes only when its task is an instance of filter.clazz, subclasses included, and
     * its stage is in filter.stages.
     */
    private fun subscribeToEvents(filter: Filter): Observable<TaskStatus> {
        return taskStatusManager.getTaskStatusObservable()
            .filter { filter.clazz.isInstance(it.task) }
            .filter { filter.stages.contains(it.stage) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * replay(1) keeps the last item. autoConnect(0) subscribes upstream immediately, before
         * any subscriber, so a status emitted early is still cached.
         */
        fun <T> Observable<T>.keepLast(): Observable<T> = replay(1)
            .autoConnect(0)
    }
}
