/*
 * Maps a StoragePlan to its planName, or an empty string when that name is null.
 */
package to.go.bratanix.storage

import unnamed.StoragePlan

object PlanNameSelector : (StoragePlan) -> String {

    override operator fun invoke(it: StoragePlan): String =
        it.planName() ?: ""
}
