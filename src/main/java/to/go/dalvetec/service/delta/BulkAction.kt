/*
 * Models a bulk thread operation as Gson reads it from JSON: which side it acts on, whether it
 * starts or ends, which operation types it covers, and its state from the key l.
 */
package to.go.dalvetec.service.delta

import com.google.gson.annotations.SerializedName

/**
 * Corresponds to JSON:
 * {
 *     flow: "BULK_OP_SRC",
 *     action: "start",
 *     opType: ["UT","MT","ST"],
 *     l: -1
 * }
 */
data class BulkAction(@SerializedName("flow")
                      val flow: Flow,
                      @SerializedName("action")
                      val action: Action,
                      @SerializedName("opType")
                      val opTypes: List<OpType>,
                      @SerializedName("l")
                      val state: Int = 0) {

    enum class Flow {
        @SerializedName("BULK_OP_SRC")
        BulkSource,

        @SerializedName("BULK_OP_TARGET")
        BulkTarget
    }

    enum class OpType {
        @SerializedName("MT")
        MoveThread,

        @SerializedName("UT")
        UpdateThread,

        @SerializedName("TT")
        TrashThread,

        @SerializedName("ST")
        SpamThread,

        /**
         * Per the class doc, an opType list such as UT, MT, ST maps to UpdateThread, MoveThread
         * and SpamThread.
         */
        @SerializedName("DT")
         DeleteThread
    }
}
