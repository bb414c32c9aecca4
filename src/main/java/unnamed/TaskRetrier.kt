/*
 * Runs queued tasks through workers looked up by task class. After a delay from backgroundMonitor,
 * it refreshes the queue and builds a dispatch flow. That flow takes task lists, batches them,
 * runs each batch through the scheduler and records results for the unbatched tasks. The
 * dispatching flag is shared by the flow's predicate and handleResults, which clears it. Local
 * runs and undo have their own paths, and every subscription goes into the shared composite
 * disposable.
 */
package unnamed

class TaskRetrier(
    private val backgroundMonitor: BackgroundMonitor,
    private val queueManager: TaskQueueManager,
    private val scheduler: TaskScheduler,
    private val batchTaskHandler: BatchTaskHandler,
    private val taskStatusManager: TaskStatusManager,
    private val taskWorkers: Map<Class<out Task>, @JvmSuppressWildcards TaskWorker<out Task>>,
    private val compositeDisposable: CompositeDisposable
) {
    /**
     * The predicate at the head of the dispatch flow reads this flag to keep task lists out while
     * a batch is in flight.
     */
    private var dispatching = false

    init {
        // observeTrigger emits a single item, so the queue is reset once for each instance.
        observeTrigger()
            .subscribe { queueManager.reset() }
            .addTo(compositeDisposable)

        backgroundMonitor.schedule(10.toLong()) {
            queueManager.refresh()
            startDispatchFlow()
        }
            .subscribe({}) {
                logger.error(it)
            }
            .addTo(compositeDisposable)
    }

    fun runLocal(task: Task) {
        // Status is set before the worker lookup, so a task with no worker stays RunningLocally
        // and is not enqueued.
        taskStatusManager.setStatus(task, TaskStatus.RunningLocally)
        val worker = findWorker(task) ?: return
        worker.executeLocally(task)
            .subscribeOn(AppSchedulers.main())
            .doOnSubscribe {
                logger.debug("do local: $task")
            }
            .v(AppSchedulers.io())
            .d(Completable.fromAction {
                queueManager.enqueue(task)
            })
            .subscribe({
                logger.debug("Task local completed: $task")
            }, {
                logger.error("Task local failed: $task", it)
            })
            .addTo(compositeDisposable)
    }

    fun scheduleUndo() {
        Observable.fromCallable {
            queueManager.dismissUndo()
        }
            .S0(AppSchedulers.io())
            .subscribe({
                logger.debug("Dismissed undo")
            }) {
                logger.debug("Error dismissing undo: $it")
            }
            .addTo(compositeDisposable)
    }

    /**
     * The lookup uses the exact runtime class, so a subclass with no entry of its own gets null;
     * the generic cast checks only that the entry is a TaskWorker.
     */
    fun <T : Task> findWorker(task: T): TaskWorker<T>? {
        val key = task.javaClass
        return taskWorkers[key] as? TaskWorker<T>
    }


    private fun startDispatchFlow(): Completable {
        // Cleared first so the first task list can pass the predicate even if an earlier run left
        // the flag set.
        dispatching = false
        return queueManager.observeTasks()
            .V {
                // Passes only non-empty lists, and only while the monitor is active and nothing is
                // dispatching.
                it.isNotEmpty() && backgroundMonitor.isActive() && !dispatching
            }
            .O {
                dispatching = true
            }
            .e0 {
                logger.debug("batching tasks: $it")

                Observable.fromIterable(it)
                    .Y0(batchTaskHandler::isBatchable)
                    .B(it.first())
                    .e1()
                    .map(batchTaskHandler::batch)
                    .o {
                        logger.debug("batched task: $it")
                    }
            }.t { task ->
                val worker = findWorker(task)

                // A missing worker is treated as a Failure, so the unbatched tasks are removed and
                // marked Failed instead of staying queued.
                if (worker == null) {
                    logger.warn("Task worker not found. Skipping task: $task")
                    return@t handleResults(batchTaskHandler.unbatch(task), TaskResult.Failure(IllegalStateException("Task worker not found")))
                }


                taskStatusManager.setStatus(task, TaskStatus.Running)

                // shouldRetry is handed to the scheduler as its retry check, and an error becomes
                // a Failure result rather than ending the flow.
                scheduler.schedule(task, worker, ::shouldRetry)
                    .observeOn(AppSchedulers.io())
                    .onErrorReturn {
                        logger.warn("Failed to execute task: $task", it)
                        TaskResult.Failure(it)
                    }
                    .c0 {
                        // Results apply to the tasks behind the batch, not to the batch task
                        // itself.
                        batchTaskHandler.unbatch(task).let { tasks ->
                            handleResults(tasks, it)
                        }
                    }
                    .w()
            }
            .subscribeOn(AppSchedulers.io())
    }

    private fun handleResults(tasks: List<Task>, result: TaskResult): Completable {
        val taskStatus = when (result) {
            TaskResult.Success -> TaskStatus.Succeeded
            TaskResult.Retry -> TaskStatus.Running
            is TaskResult.Failure -> TaskStatus.Failed(result.error)
        }

        // Removal for Failure runs right away, outside the returned Completable.
        when (result) {
            is TaskResult.Failure -> tasks.forEach(this::removeTask)
            else -> Unit
        }

        return Completable.fromAction {
            logger.debug("Task executed with result: $result, $tasks")

            when (result) {
                TaskResult.Retry -> Unit // do not reset or remove task
                else -> {
                    // Success and Failure both remove the tasks from the queue and then set their
                    // final status.
                    queueManager.removeAll(tasks)
                    tasks.forEach { task ->
                        taskStatusManager.setStatus(task, taskStatus)
                    }
                }
            }
            // Cleared for every result, Retry included, so the predicate can let the next task
            // list through.
            dispatching = false
        }
    }

    private fun removeTask(task: Task) {
        queueManager.remove(task)
    }

    private fun shouldRetry(task: Task): Boolean =
        batchTaskHandler.isRetryable(task) || queueManager.isQueued(task)

    fun runUndo() {
        Observable.fromCallable {
            queueManager.takeUndoTask()
        }
            .S0(AppSchedulers.io())
            .observeOn(AppSchedulers.main())
            .subscribe({
                logger.debug("Undoing task : $it")
                // The worker is cast to UndoableTaskWorker, and the undo runs on the main
                // scheduler.
                val worker = findWorker(it) as UndoableTaskWorker<UndoableTask>
                worker.undo(it)
            }) {
                logger.debug("Undoing task failed")
            }.addTo(compositeDisposable)
    }

    private fun observeTrigger(): Observable<*> =
        Observable.just("")
            .observeOn(AppSchedulers.io())

    companion object {
        private val logger = Loggers.forClass(TaskRetrier::class.java, "task")
    }
}
