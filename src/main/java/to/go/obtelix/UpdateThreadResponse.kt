package to.go.obtelix

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, but Gson can leave this null if "messages_moved" is absent from the response.
 */
data class UpdateThreadResponse (
    /*
     * List of messages moved to the new folder
     */
    @SerializedName("messages_moved") var messagesMoved: List<MessageMovedResponse>
)
