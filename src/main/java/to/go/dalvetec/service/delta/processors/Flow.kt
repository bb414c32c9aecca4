/*
 * Gson-mapped payload carrying an optional flow id under the JSON key flowId.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName

data class Flow(@SerializedName("flowId") val flowId: String?)
