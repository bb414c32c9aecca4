/*
 * Represents one change record from the delta feed, mapped by Gson from short JSON keys, with a
 * string form that passes details through scrubText before printing.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName
import to.go.bratanix.scrubber.scrubText

data class Delta(@SerializedName("id")
                 var transactionId: Long = 0L,
                 @SerializedName("tt")
                 var type: DeltaTransactionType = DeltaTransactionType.UNKNOWN,
                 @SerializedName("ot")
                 var obj: DeltaObjectType = DeltaObjectType.UNKNOWN,
                 @SerializedName("oid")
                 var objectId: Long = -1L,
                 @SerializedName("details")
                 var details: String? = null,
                 @SerializedName("props")
                 var props: String? = null) {
        /**
         * Only details is scrubbed, while props and the other fields are printed as they stand, so
         * a logged Delta still shows props in full.
         */
        override fun toString(): String {

                val scrubbedDetails = scrubText(details)

                return "Delta(" +
                        "transactionId=$transactionId, " +
                        "type=$type, " +
                        "obj=$obj, " +
                        "objectId=$objectId, " +
                        "details=$scrubbedDetails, " +
                        "props=$props" +
                    ")"
                }
        }
