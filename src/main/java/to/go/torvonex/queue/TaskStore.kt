/*
 * Persists task queues as JSON in a key-value database and migrates the stored format when the
 * schema version rises. persistTasks keeps only persistable tasks and wraps each as an object
 * holding class_name and a Gson-encoded data string. It saves those strings as one JSON array
 * under the given key. getStoredTasks reads the array back and passes each string to
 * TaskDeserializer. TaskStoreDatabase runs its onUpgrade steps in order, and each step reads a
 * stored queue, rewrites matching entries and writes the array back with TaskStore's gson, giving
 * it the same shape as persisted lists.
 */
package to.go.torvonex.queue

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import org.json.JSONArray
import org.json.JSONObject
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskDeserializer
import to.talk.logging.LoggerFactory
import unnamed.DatabaseHelper

class TaskStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String, private val taskDeserializer: TaskDeserializer) {
    /**
     * The database gets this store so its migrations can encode lists with the same gson.
     */
    private val queueStore = TaskStoreDatabase(context, prefix, this)
    /**
     * Complex map keys are serialized as JSON arrays rather than through their toString, so such
     * maps in task fields round-trip.
     */
    private val gson = GsonBuilder().enableComplexMapKeySerialization().create()
    /**
     * A TypeToken is needed because List<String> loses its element type at runtime, and Gson needs
     * it to decode the stored array.
     */
    private val type = object : TypeToken<List<String>>() {}.type

    fun getStoredTasks(storeKey: String): List<Task> {
        val taskQueue = mutableListOf<Task>()
        // An absent key yields an empty list, not an error.
        val jsonString = queueStore.getValue(storeKey) ?: return listOf()

        logger.debug(jsonString)
        // Each element is itself a JSON object string of the form written by persistTasks.
        val jsonList = gson.fromJson<List<String>>(jsonString, type)!!
        jsonList.forEach {
            // Entries that the deserializer maps to null are skipped, so the result can be shorter
            // than the stored array.
            val task = taskDeserializer.deserialize(it)
            if (task != null) {
                taskQueue.add(task)
            }
        }

        return taskQueue
    }

    fun persistTasks(taskList: List<Task>, storeKey: String) {
        val stringTaskList = mutableListOf<String>()
        // The whole key is overwritten below, so tasks that are not persistable disappear from
        // storage after this call.
        val persistableTasks = taskList.filter { it.isPersistable }

        persistableTasks.forEach {
            val json = JSONObject()
            json.put("class_name", it.getClassName())
            // data holds the task as JSON text inside a string, so a stored entry looks like
            // {"class_name":"X","data":"{...}"}, and readers must parse data a second time.
            json.put("data", gson.toJson(it))
            stringTaskList.add(json.toString())
        }

        // TODO: Need to check if we can just use toJson<T>(object, type)
        queueStore.setValue(storeKey, gson.toJson(stringTaskList))
    }

    /**
     * Version 5 is the level that onUpgrade migrates up to, and every older version has a matching
     * step there.
     */
    class TaskStoreDatabase(context: Context, prefix: String, private val store: TaskStore) : DatabaseHelper(context, prefix, "task-queue-store", 5) {
        private val threadTaskNames = setOf("MoveThreadTask", "DeleteThreadTask", "UpdateThreadReadStateTask")
        private val draftTaskNames = setOf("CreateDraftTask", "UpdateDraftTask", "SendDraftTask", "DeleteDraftTask")
        private val threadIdKey = "thread_id"
        private val transactionIdKey = "transaction_id"
        private val tidKey = "tid"
        private val ctidKey = "ctid"
        private val threadInfoListKey = "threadInfoList"
        val cancelOnResKey = "cancelOnRes"
        private val starTaskName = "UpdateThreadStarStateTask"
        private val scheduleTaskName = "ScheduleMessageTask"

        /**
         * The steps are cumulative and run in order, and each writes back before the next reads.
         * From version 3, rewriteQueue runs on both queues and then removeCancelOnRes runs. From
         * version 1, all four steps run.
         */
        override fun onUpgrade(oldVersion: Int, newVersion: Int) {
            super.onUpgrade(oldVersion, newVersion)
            // Each migration re-reads the stored queue and saves the whole list, so each starts
            // from an empty one
            if (oldVersion == 1) {
                migrateTasks(mutableListOf())
            }
            if (oldVersion <= 2) {
                migrateDraftTasks(mutableListOf())
            }
            if (oldVersion <= 3) {
                // Star tasks are rewritten in both the main queue and the undoable queue.
                rewriteQueue("task_queue_key")
                rewriteQueue("undoable_task_queue_key")
            }
            if (oldVersion <= 4) {
                // Only the main queue's schedule tasks are touched.
                removeCancelOnRes()
            }
        }

        /**
         * Returns the data unchanged if threadInfoList is already set, and null (the task is then
         * dropped) if either id is missing. Otherwise it folds both ids into a one-element list.
         * Example: {"thread_id":7,"transaction_id":"a"} becomes
         * {"threadInfoList":[{"tid":7,"ctid":"a"}]}.
         */
        private fun migrateThreadInfo(dataJson: JSONObject): JSONObject? {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // is rebuilt from the ids.
            if (!dataJson.isNull(threadInfoListKey)) {
                return dataJson
            }

            if (!dataJson.has(threadIdKey) || !dataJson.has(transactionIdKey)) {
                // threadInfoListKey & (threadIdKey or transactionIdKey) is corrupted
                return null
            }

            val threadId = dataJson.getLong(threadIdKey)
            val transactionId = dataJson.getString(transactionIdKey)
            // The old ids are removed, so afterwards the task carries only threadInfoList.
            dataJson.remove(threadIdKey)
            dataJson.remove(transactionIdKey)

            val threadInfoJson = JSONObject()
                    .put(tidKey, threadId)
                    .put(ctidKey, transactionId)
            val threadInfoJsonArray = JSONArray().put(threadInfoJson)
            dataJson.put(threadInfoListKey, threadInfoJsonArray)
            return dataJson
        }


        /**
         * Applies the same thread_id/transaction_id to threadInfoList rewrite as
         * migrateThreadInfo, but only for names in threadTaskNames. Every entry, rewritten or not,
         * is added to updatedJsonList in order before it is saved.
         */
        private fun migrateTasks(updatedJsonList: MutableList<String>) {
            // Only the main queue is read and written here; the undoable queue is left as it is.
            val taskListJson = getValue("task_queue_key")
            if (taskListJson != null) {
                val jsonArray = JSONArray(taskListJson)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = JSONObject(jsonArray.getString(i))
                    val className = jsonObject.getString("class_name")
                    if (isThreadTask(className)) {
                        val dataJson = extractData(jsonObject)
                        val threadId = dataJson.getLong(threadIdKey)
                        val transactionId = dataJson.getString(transactionIdKey)
                        dataJson.remove(threadIdKey)
                        dataJson.remove(transactionIdKey)
                        val threadInfoJson = JSONObject()
                                .put(tidKey, threadId)
                                .put(ctidKey, transactionId)
                        var threadInfoJsonArray = JSONArray()
                        threadInfoJsonArray.put(threadInfoJson)
                        dataJson.put(threadInfoListKey, threadInfoJsonArray)
                        // data goes back as a string, the form that extractData reads with
                        // getString.
                        jsonObject.put("data", dataJson.toString())
                    }
                    updatedJsonList.add(jsonObject.toString())
                }
                saveTaskJson(updatedJsonList)
            }
        }


        /**
         * Encodes the strings as one JSON array, the same shape persistTasks writes. The result is
         * always stored under task_queue_key, whichever queue was read.
         */
        fun saveTaskJson(taskListJson: MutableList<String>) {
            val finalJsonString = store.gson.toJson(taskListJson)
            logger.debug("Putting final json string : - $finalJsonString")
            setValue("task_queue_key", finalJsonString)
        }

        /**
         * data is JSON text stored in a string, so this returns a freshly parsed copy. Edits take
         * effect only after they are written back with put("data", ...).
         */
        fun extractData(jsonObject: JSONObject): JSONObject {
            return JSONObject(jsonObject.getString("data"))
        }

        /**
         * Moves draft.followupReminder under draft.additionalInfo. For example,
         * {"followupReminder":X} becomes {"additionalInfo":{"followupReminder":X}}. Every other
         * task is added to updatedJsonList unchanged, in order.
         */
        private fun migrateDraftTasks(updatedJsonList: MutableList<String>) {
            val taskListJson = getValue("task_queue_key")
            if (taskListJson != null) {
                val jsonArray = JSONArray(taskListJson)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val jsonObject = JSONObject(jsonArray.getString(i))
                    val className = jsonObject.getString("class_name")
                    if (draftTaskNames.contains(className)) {
                        val dataJson = extractData(jsonObject)
                        val draftJson = dataJson.getJSONObject("draft")
                        if (draftJson.has("followupReminder")) {
                            // Contains followupReminder
                            val followupJson = draftJson.getJSONObject("followupReminder")
                            val additionalJson = JSONObject().put("followupReminder", followupJson)
                            // put returns draftJson itself, so the chained remove drops
                            // followupReminder from the same draft object.
                            draftJson.put("additionalInfo", additionalJson)
                                    .remove("followupReminder")

                            dataJson.put("draft", draftJson)
                            jsonObject.put("data", dataJson.toString())
                        }
                    }
                    updatedJsonList.add(jsonObject.toString())
                }
                saveTaskJson(updatedJsonList)
            }
        }

        /**
         * Sets cancelOnRes to false in the data of each ScheduleMessageTask. The lambda returns
         * the object that put returns, which is never null, so no task is dropped.
         */
        private fun removeCancelOnRes() {
            val taskListJson = getValue("task_queue_key")
            if (taskListJson != null) {
                val outputJson = transformTasksByName(taskListJson, scheduleTaskName) {
                    it.put(cancelOnResKey, false)
                }
                setValue("task_queue_key", outputJson)
            }
        }

        /**
         * Applies migrateThreadInfo to UpdateThreadStarStateTask entries of the queue under key,
         * and writes the result back to that same key. An absent key is left alone.
         */
        private fun rewriteQueue(key: String) {
            val taskListJson = getValue(key)
            if (taskListJson != null) {
                val outputJson = transformTasksByName(taskListJson, starTaskName, ::migrateThreadInfo)
                setValue(key, outputJson)
            }
        }

        /**
         * Entries with another class name pass through unchanged. Matching entries get their
         * parsed data replaced by the transform's result, or are left out when it returns null.
         * For example, [A, Star without ids, B] becomes [A, B], and the order of the rest is kept.
         */
        private fun transformTasksByName(taskListJson: String, taskName: String, transform: (dataJson: JSONObject) -> JSONObject?): String {
            val outputJsonList = mutableListOf<String>()
            val jsonArray = JSONArray(taskListJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = JSONObject(jsonArray.getString(i))
                val className = jsonObject.getString("class_name")
                logger.debug("dataJson: $jsonObject")
                if (className == taskName) {
                    val modifiedDataJsonObject = transform(JSONObject(jsonObject.getString("data")))
                    if (modifiedDataJsonObject != null) {
                        // if the new dataJson is null, we drop the task
                        jsonObject.put("data", modifiedDataJsonObject)
                    } else {
                        continue
                    }
                }
                outputJsonList.add(jsonObject.toString())
            }
            // The output is encoded with the store's gson as an array of strings, matching what
            // saveTaskJson and persistTasks write.
            return store.gson.toJson(outputJsonList)
        }

        /**
         * Used only by migrateTasks. UpdateThreadStarStateTask is not in this set, so star tasks
         * are migrated only through rewriteQueue.
         */
        fun isThreadTask(taskName: String): Boolean {
            return threadTaskNames.contains(taskName)
        }
    }

    companion object {
        /**
         * Shared by the nested TaskStoreDatabase, which logs migrated queues through it.
         */
        private val logger = LoggerFactory.getLogger(TaskStore::class.java, "task-store")
    }
}
