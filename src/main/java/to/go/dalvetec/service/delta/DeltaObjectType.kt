/*
 * Maps one-letter delta object keys to enum values, with UNKNOWN as the fallback.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(DeltaObjectTypeAdapter::class)
enum class DeltaObjectType(private val key: String) {
  @SerializedName("f") FOLDER("f"),
  @SerializedName("t") THREAD("t"),
  @SerializedName("e") EMAIL("e"),
  @SerializedName("c") CONTACT("c"),
  UNKNOWN("unknown");

  companion object {
    fun toString(type: DeltaObjectType?): String = type?.key ?: "unknown"

    /**
     * A null or unmatched value such as "x" gives UNKNOWN, and "unknown" also matches UNKNOWN by
     * key. toString(null) gives "unknown".
     */
    fun fromString(value: String?): DeltaObjectType =
        value?.let { deltaTypeString -> DeltaObjectType.values()
            .firstOrNull { it.key == deltaTypeString } } ?: DeltaObjectType.UNKNOWN
  }
}
