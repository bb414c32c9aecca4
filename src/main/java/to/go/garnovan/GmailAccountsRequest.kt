/*
 * Body for the account-list call; Gson sends the single mailType field.
 */
package to.go.garnovan

import com.google.gson.annotations.SerializedName

data class GmailAccountsRequest(
        @SerializedName("mailType")
        val mailType: String
)
