/*
 * Gson decodes a mail session reply into this class, and six of its fields also accept an
 * alternate JSON key, so either spelling fills them.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class MailSessionInfoResponse(
  @SerializedName(value="mail_id", alternate=["mailId"]) val mailId: Long,
  @SerializedName("session") val session: String,
  @SerializedName(value="base_url", alternate=["baseUrl"]) val baseUrl: String,
  @SerializedName(value="latest_txn_id", alternate=["latestTxnId"]) val latestTxnId: Long,
  @SerializedName("firstLoginOnTitan") val firstLoginOnTitan: Long,
  @SerializedName(value="mail_properties", alternate=["mailProperties"]) val mailProperties: MailProperties,
  @SerializedName(value="account_id", alternate=["aid"]) val accountId: Long,
  @SerializedName(value="first_login", alternate=["firstLogin"]) val isFirstLogin: Boolean = false,
  @SerializedName("is2FAEnabled") val is2FAEnabled: Boolean=false
)
