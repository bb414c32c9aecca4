/*
 * Gson fills these mail settings from snake_case JSON keys, and MailSessionInfoResponse holds one
 * instance in its mailProperties field.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class MailProperties(
  @SerializedName("max_file_size_bytes")    val maxFileSizeBytes: Long,
  @SerializedName("provider")               val provider: String,
  @SerializedName("namespace")              val namespace: String,
  @SerializedName("separator")              val separator: String
)
