/*
 * Folder kinds that Gson reads from lowercase JSON strings. UNKNOWN has no serialized name and is
 * the fallback for from.
 */
package to.go.dordetro.poko

import com.google.gson.annotations.SerializedName

enum class FolderType {
    @SerializedName("trash")
    TRASH,
    @SerializedName("spam")
    SPAM,
    @SerializedName("sent")
    SENT,
    @SerializedName("drafts")
    DRAFTS,
    @SerializedName("inbox")
    INBOX,
    @SerializedName("other")
    OTHER,
    @SerializedName("archive")
    ARCHIVE,
    @SerializedName("ignore")
    IGNORE,
    @SerializedName("scheduled")
    SCHEDULED,
    UNKNOWN,
    ;

    companion object {
        /**
         * Compares against the constant name, not the JSON string. So from("INBOX") gives INBOX,
         * while from("inbox") gives UNKNOWN.
         */
        fun from(value: String) = values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
