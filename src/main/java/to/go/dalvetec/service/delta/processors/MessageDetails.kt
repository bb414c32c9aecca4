/*
 * Gson-mapped message delta payload with string-keyed maps under the JSON keys ma, mu and md.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch

data class MessageDetails(@SerializedName("ma") val ma: Map<String, Message>?, // added
                          @SerializedName("mu") val mu: Map<String, MessagePatch>?, // updated
                          @SerializedName("md") val md: Map<String, MessagePatch>?)  { // deleted
	/**
	 * The added, updated and deleted getters return an empty map when the matching raw map is
	 * null, so callers need no null checks.
	 */
	val added: Map<String, Message>
		get() = ma ?: mutableMapOf()
	val updated: Map<String, MessagePatch>
		get() = mu ?: mutableMapOf()
	val deleted: Map<String, MessagePatch>
		get() = md ?: mutableMapOf()
}
