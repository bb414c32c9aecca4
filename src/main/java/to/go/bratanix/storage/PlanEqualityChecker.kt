/*
 * Reports whether two plan strings are equal, using plain string equality.
 */
package to.go.bratanix.storage

object PlanEqualityChecker : (kotlin.String, kotlin.String) -> Boolean {

    override operator fun invoke(oldPlan: kotlin.String, newPlan: kotlin.String) = oldPlan == newPlan
}
