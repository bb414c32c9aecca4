/*
 * Holds the fields shared by every bulk thread request body, each written under a short JSON key
 * given by SerializedName.
 */
package to.go.obvotia

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.ThreadInfo

/**
 * commonBulkAttributes is a plain parameter, not a property, so only the four defaulted values
 * below become serialized fields.
 */
open class BaseBulkRequest(
        commonBulkAttributes: CommonBulkAttributes,

        @SerializedName("ttxn") val threadInfoList: List<ThreadInfo> = commonBulkAttributes.threadInfoList,
        @SerializedName("ctid") val transactionId: Long = commonBulkAttributes.transactionId,
        @SerializedName("extids") val excludedIds: Set<Long> = commonBulkAttributes.excludedIds,
        @SerializedName("l") val state: Int = commonBulkAttributes.state
)
