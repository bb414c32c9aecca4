package to.go.torvonex.task

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The Single from doRemote may be resubscribed once per retry.
 */
interface TaskWorker<T : Task> {

    /**
     * Run only the local operation and return [Completable].
     */
    fun doLocal(task: T): Completable

    /**
     * Run the remote operation and return [Single].
     *
     * This function is only called once the local operation is complete on the same task.
     */
    fun doRemote(task: T): Single<Result>
}
