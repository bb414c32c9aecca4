/*
 * Describes a task request sent through Gson JSON, made of a request id, a payload kept as a
 * string, a PayloadType tag and an optional transaction id. The Payload sealed hierarchy defines
 * the fields of each task kind. PayloadType.create turns a Payload instance into the tag that sits
 * beside it, so the tag and the payload text should come from the same Payload object. Each field
 * and enum constant has a short SerializedName, and that name, not the Kotlin name, is the JSON
 * key.
 */
package to.go.lorronia.service.tasks

import com.google.gson.annotations.SerializedName
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.ThreadInfo

/**
 * payload is plain text, not a Payload object, and payloadType is the only field that says which
 * Payload subclass the text belongs to. transactionId is null unless given.
 */
data class Request(@SerializedName("crid") val requestId: String,
                   @SerializedName("p") val payload: String,
                   @SerializedName("pt") val payloadType: PayloadType,
                   @SerializedName("ctid") val transactionId: Long? = null) {

    /**
     * Gson writes each constant by its SerializedName, for example MarkThreadPriority as "MTP".
     * Renaming a constant leaves the JSON unchanged, but changing its annotation changes the key
     * that JSON must carry.
     */
    enum class PayloadType {
        @SerializedName("TF") TrashFolder,
        @SerializedName("TT") TrashThread,
        @SerializedName("MT") MoveThread,
        @SerializedName("UT") UpdateThread,
        @SerializedName("DD") DeleteDraft,
        @SerializedName("DT") DeleteThread,
        @SerializedName("ST") SpamThread,
        @SerializedName("MTP") MarkThreadPriority,
        @SerializedName("RTP") RemoveThreadPriority;

        companion object {

            /**
             * Picks the tag by the payload's runtime subclass. Because this when is an expression
             * over a sealed class, adding a Payload subclass without a branch here fails to
             * compile.
             */
            fun create(payload: Payload): PayloadType {
                return when (payload) {
                    is Payload.TrashFolder -> {
                        TrashFolder
                    }
                    is Payload.TrashThread -> {
                        TrashThread
                    }
                    is Payload.MoveThread -> {
                        MoveThread
                    }
                    is Payload.UpdateThread -> {
                        // StarThread and UnreadThread both reach this branch, so the tag alone
                        // cannot tell them apart.
                        UpdateThread
                    }
                    is Payload.DeleteDraft -> {
                        DeleteDraft
                    }
                    is Payload.DeleteThread -> {
                        DeleteThread
                    }
                    is Payload.SpamThread -> {
                        SpamThread
                    }
                    is Payload.UpdateThreadPriority.MarkThreadPriority -> {
                        // The two priority subclasses have identical fields, so only this tag, MTP
                        // or RTP, separates them.
                        MarkThreadPriority
                    }
                    is Payload.UpdateThreadPriority.RemoveThreadPriority -> {
                        RemoveThreadPriority
                    }
                }
            }
        }
    }

    sealed class Payload {

        data class TrashFolder(@SerializedName("fid") val folderId: Int) : Payload()

        /**
         * Several subclasses use the same key "ttxn" for their thread list.
         */
        data class TrashThread(@SerializedName("ttxn") val threadInfoList: List<ThreadInfo>) : Payload()

        data class SpamThread(@SerializedName("ttxn") val threadInfoList: List<ThreadInfo>) : Payload()

        data class MoveThread(@SerializedName("ttxn") val threadInfoList: List<ThreadInfo>,
                              @SerializedName("fid") val folderId: Int) : Payload()

        sealed class UpdateThread : Payload() {

            data class StarThread(@SerializedName("ttxn") val threadInfoList: List<ThreadInfo>,
                                  @SerializedName("s") val star: Boolean) : UpdateThread()

            data class UnreadThread(@SerializedName("ttxn") val threadInfoList: List<ThreadInfo>,
                                    @SerializedName("u") val unread: Boolean) : UpdateThread()
        }

        data class DeleteDraft(@SerializedName("thread_id") val threadId: Long,
                               @SerializedName("mid") val mid: String,
                               @SerializedName("mhid") val mhid: String) : Payload()

        data class DeleteThread(@SerializedName("ft") val folderType: FolderType,
                                @SerializedName("ttxn") val threadInfoList: List<ThreadInfo>) : Payload()

        sealed class UpdateThreadPriority : Payload() {

            /**
             * The payload has its own "ctid" field, separate from Request.transactionId, which has
             * the same key on the outer object.
             */
            data class MarkThreadPriority(@SerializedName("thread_id") val threadId: Long,
                                          @SerializedName("ctid") val transactionId: Long,
                                          @SerializedName("ce") val contactEmails: List<String>?,
                                          @SerializedName("mve") val moveExisting: Boolean) : UpdateThreadPriority()

            data class RemoveThreadPriority(@SerializedName("thread_id") val threadId: Long,
                                            @SerializedName("ctid") val transactionId: Long,
                                            @SerializedName("ce") val contactEmails: List<String>?,
                                            @SerializedName("mve") val moveExisting: Boolean) : UpdateThreadPriority()
        }
    }
}
