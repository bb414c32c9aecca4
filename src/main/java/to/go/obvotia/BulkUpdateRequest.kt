/*
 * Builds the body for the bulk update endpoint by mapping one ThreadState onto the unread flag "u"
 * and the star flag "s".
 */
package to.go.obvotia

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.ThreadState

class BulkUpdateRequest(
        commonBulkAttributes: CommonBulkAttributes,

        @SerializedName("sfid") val sourceFolderId: Int,
        @SerializedName("u") val unread: Boolean? = null,
        @SerializedName("s") val star: Boolean? = null
) : BaseBulkRequest(commonBulkAttributes) {

    companion object {

        /**
         * Each known state sets exactly one flag and leaves the other null. For example, READ
         * gives u=false with s null, and STARRED gives s=true with u null.
         */
        fun createThreadStateUpdate(threadState: ThreadState,
                                    commonBulkAttributes: CommonBulkAttributes): BulkUpdateRequest {

            // Both vals are declared without initializers, so every when branch must assign both
            // or the code will not compile.
            val unread: Boolean?
            val star: Boolean?

            when (threadState) {
                ThreadState.READ -> {
                    unread = false
                    star = null
                }
                ThreadState.UNREAD -> {
                    unread = true
                    star = null
                }
                ThreadState.STARRED -> {
                    unread = null
                    star = true
                }
                ThreadState.UNSTARRED -> {
                    unread = null
                    star = false
                }
                else -> {
                    unread = null
                    star = null
                }
            }

            return BulkUpdateRequest(
                    commonBulkAttributes,
                    commonBulkAttributes.sourceFolderId,
                    unread,
                    star
            )
        }
    }
}
