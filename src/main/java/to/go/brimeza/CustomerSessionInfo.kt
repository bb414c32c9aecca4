package to.go.brimeza

import com.google.gson.annotations.SerializedName

/**
 * Session of a customer (not mailbox) login.
 */
data class CustomerSessionInfo(@SerializedName("session") val session: String)
