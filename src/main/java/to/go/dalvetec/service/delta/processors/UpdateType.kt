/*
 * Kinds of update, each read or written as the JSON string in its SerializedName.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

enum class UpdateType {
    @SerializedName("preference") PREFERENCE,
    @SerializedName("template") TEMPLATE,
    @SerializedName("feature-settings") FEATURE_SETTINGS,
    @SerializedName("senders-list") SENDERS_LIST,
    @SerializedName ("gmail_accounts") GMAIL_ACCOUNTS
}
