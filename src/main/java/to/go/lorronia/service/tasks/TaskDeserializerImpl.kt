/*
 * Turns a stored task JSON string back into one of twelve concrete Task types. deserialize first
 * parses an outer envelope with org.json. It picks the target class by matching the stored simple
 * class name against each task type. The shared Gson instance then builds that class from the
 * nested data string. Names that are unknown or missing are logged and give null instead of a
 * task.
 */
package to.go.lorronia.service.tasks

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONObject
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.PermanentDeleteThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadPriorityTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskDeserializer
import to.talk.logging.LoggerFactory

/**
 * Holds no state besides the configured Gson instance, and is injected with no dependencies.
 */
class TaskDeserializerImpl @Inject constructor() : TaskDeserializer {
    /**
     * Static and transient fields are neither written nor read, as with the default Gson that
     * TaskStore writes with, so after loading they keep whatever the constructed object gives
     * them. Map keys that are not primitives are stored as arrays of key/value pairs; keep these
     * settings in step with whatever writes the task JSON.
     */
    private val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .excludeFieldsWithModifiers(java.lang.reflect.Modifier.TRANSIENT, java.lang.reflect.Modifier.STATIC)
            .create()

    // The stored JSON holds the task's simple class name and its serialized data.
    override fun deserialize(taskJson: String): Task? {
        // Malformed input makes the JSONObject constructor throw JSONException rather than return
        // null.
        val json = JSONObject(taskJson)
        // An absent class_name gives null, which matches no branch, so it ends in the else
        // branch's warning and a null result.
        val className = json.optString("class_name", null)
        // The task's fields are read as a string nested inside the envelope. This value may be
        // null, and each matched branch asserts it with !!, so a known class name without data
        // throws.
        val dataJson = json.optString("data", null)
        // Matching uses only the simple class name, so stored tasks under a renamed class fall to
        // the else branch, and each new task type needs its own branch here.
        return when (className) {
            // The anonymous TypeToken subclass carries the concrete class, so Gson builds, for
            // example, a CreateDraftTask from the data fields and returns it as Task. Every other
            // branch follows the same pattern.
            CreateDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<CreateDraftTask>() {

            }.type)
            UpdateDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateDraftTask>() {

            }.type)
            DeleteDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<DeleteDraftTask>() {

            }.type)
            SendDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<SendDraftTask>() {

            }.type)
            ScheduleMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<ScheduleMessageTask>() {

            }.type)
            UploadAttachmentTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UploadAttachmentTask>() {

            }.type)
            DeleteThreadTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<DeleteThreadTask>() {

            }.type)
            MoveThreadTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<MoveThreadTask>() {

            }.type)
            PermanentDeleteThreadTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<PermanentDeleteThreadTask>() {

            }.type)
            UpdateThreadPriorityTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateThreadPriorityTask>() {

            }.type)
            UpdateThreadReadStateTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateThreadReadStateTask>() {

            }.type)
            UpdateThreadStarStateTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateThreadStarStateTask>() {

            }.type)
            else -> {
                // Returning null rather than throwing leaves it to the caller to decide what
                // happens to an unreadable task.
                logger.warn("Unknown task type: $className. Cannot deserialize")
                null
            }
        }
    }

    companion object {
        /**
         * A single logger held in the companion object, shared by every instance.
         */
        private val logger = LoggerFactory.getLogger(TaskDeserializerImpl::class.java, "deserializer")
    }
}
