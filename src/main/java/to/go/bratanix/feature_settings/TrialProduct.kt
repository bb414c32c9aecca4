/*
 * Each constant carries a lowercase string value, e.g. PRO holds pro.
 */
package to.go.bratanix.feature_settings

enum class TrialProduct(val value: String) {
    TITAN_MAX("titan_max"),
    PRO("pro"),
    PREMIUM("premium"),
    TITAN_ULTIMATE("titan_ultimate")
}
