/*
 * Account-list reply; Gson fills accounts from the JSON accounts array.
 */
package to.go.garnovan

import com.google.gson.annotations.SerializedName

data class GmailAccountsResponse(
        @SerializedName("accounts")
        val accounts: List<GmailAccountInfo>)
