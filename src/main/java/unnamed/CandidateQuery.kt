/*
 * Abstract base carrying a query type string, its Bundle data and optional calling-app info.
 */
package unnamed

import android.os.Bundle

abstract class CandidateQuery(
    open val type: String,
    open val candidateQueryData: Bundle,
    open val callingAppInfo: CallingAppInfo?
) {
    companion object
}
