/*
 * Names the upgrade flow's screens, exactly one shown at a time.
 */
package to.go.bratanix

enum class UpgradePlanState {
    CLIENT_TRIAL,
    INITIATE,
    REDIRECT,
    SUCCESSFUL
}
