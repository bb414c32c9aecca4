/*
 * Maps the one-letter transaction keys to enum values, with UNKNOWN standing for any other key;
 * Gson serializes it through DeltaTransactionTypeAdapter.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(DeltaTransactionTypeAdapter::class)
enum class DeltaTransactionType(private val key: String) {
    @SerializedName("c")
    CREATE("c"),
    @SerializedName("m")
    MODIFY("m"),
    @SerializedName("d")
    DELETE("d"),
    @SerializedName("s")
    SYNC("s"),
    UNKNOWN("unknown");

    companion object {
        /**
         * A null type gives "unknown".
         */
        fun toString(type: DeltaTransactionType?) = type?.key ?: UNKNOWN.key

        /**
         * The result is never null: both null and unmatched input fall back to UNKNOWN.
         */
        fun fromString(value: String?): DeltaTransactionType? {
            return values().firstOrNull {
                it.key == value
            } ?: UNKNOWN
        }
    }
}
