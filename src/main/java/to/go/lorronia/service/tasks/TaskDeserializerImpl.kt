package to.go.lorronia.service.tasks

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import unnamed.AddMemberTask
import unnamed.ArchiveChatTask
import unnamed.DeleteDraftTask
import unnamed.DeleteMessageTask
import unnamed.DownloadFileTask
import unnamed.EditMessageTask
import unnamed.JoinGroupTask
import unnamed.JsonWrapper
import unnamed.LeaveGroupTask
import unnamed.LoggerProvider
import unnamed.MarkReadTask
import unnamed.MuteChatTask
import unnamed.PinMessageTask
import unnamed.ReactionTask
import unnamed.RemoveMemberTask
import unnamed.SaveDraftTask
import unnamed.SendMessageTask
import unnamed.Task
import unnamed.TaskDeserializer
import unnamed.UnmuteChatTask
import unnamed.UnpinMessageTask
import unnamed.UpdateProfileTask
import unnamed.UpdateStatusTask
import unnamed.UploadFileTask

class TaskDeserializerImpl @Inject constructor() : TaskDeserializer {
    /**
     * Transient fields are neither written nor read, so after loading they keep whatever the
     * constructed object gives them. Map keys that are not primitives are stored as arrays of
     * key/value pairs; keep these settings in step with whatever writes the task JSON.
     */
    private val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .excludeFieldsWithModifiers(java.lang.reflect.Modifier.TRANSIENT)
            .create()

    // The stored JSON holds the task's simple class name and its serialized data.
    override fun deserialize(taskJson: String): Task? {
        val json = JsonWrapper(taskJson)
        val className = json.getStringOrNull("class_name")
        val dataJson = json.getStringOrNull("data")
        // Matching is on the simple class name, so renaming a task class makes already stored
        // tasks of that type fall to the else branch and be dropped. A null class_name also lands
        // there.
        return when (className) {
            // The TypeToken names the concrete subclass so Gson builds that type rather than the
            // Task interface. Once the class name matches, a missing "data" field throws at
            // dataJson!! instead of returning null.
            SendMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<SendMessageTask>() {

            }.type)
            DeleteDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<DeleteDraftTask>() {

            }.type)
            EditMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<EditMessageTask>() {

            }.type)
            DeleteMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<DeleteMessageTask>() {

            }.type)
            DownloadFileTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<DownloadFileTask>() {

            }.type)
            UploadFileTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UploadFileTask>() {

            }.type)
            UpdateProfileTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateProfileTask>() {

            }.type)
            MarkReadTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<MarkReadTask>() {

            }.type)
            UpdateStatusTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UpdateStatusTask>() {

            }.type)
            ReactionTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<ReactionTask>() {

            }.type)
            PinMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<PinMessageTask>() {

            }.type)
            UnpinMessageTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UnpinMessageTask>() {

            }.type)
            MuteChatTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<MuteChatTask>() {

            }.type)
            UnmuteChatTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<UnmuteChatTask>() {

            }.type)
            LeaveGroupTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<LeaveGroupTask>() {

            }.type)
            JoinGroupTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<JoinGroupTask>() {

            }.type)
            SaveDraftTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<SaveDraftTask>() {

            }.type)
            ArchiveChatTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<ArchiveChatTask>() {

            }.type)
            AddMemberTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<AddMemberTask>() {

            }.type)
            RemoveMemberTask::class.java.simpleName -> gson.fromJson<Task>(dataJson!!, object : TypeToken<RemoveMemberTask>() {

            }.type)
            else -> {
                // Unknown types return null rather than throwing, so one unreadable stored task
                // does not stop the others from loading.
                logger.warn("Unknown task type: $className. Cannot deserialize")
                null
            }
        }
    }

    companion object {
        private val logger = LoggerProvider.getLogger(TaskDeserializerImpl::class.java, "deserializer")
    }
}
