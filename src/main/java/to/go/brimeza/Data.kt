/*
 * Shared Gson instance, and session info copied with a replaced session token.
 */
package to.go.brimeza

import com.google.gson.Gson

val gson = Gson()
fun MailSessionInfoResponse.toNewSessionInfo(sessionToken: String): MailSessionInfoResponse = this.copy(session = sessionToken)
