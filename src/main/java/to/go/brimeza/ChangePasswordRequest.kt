/*
 * Request body for email/change-password: the account id with its current and replacement
 * passwords.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("accountId") val accountId: Long,
                                 @SerializedName("oldPassword") val oldPassword: String,
                                 @SerializedName("newPassword") val newPassword: String)
