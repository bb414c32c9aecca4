/*
 * Gson-mapped response that reads a thread count from JSON key c.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class ThreadsCountResponse(
  @SerializedName("c") val count: Int
)
