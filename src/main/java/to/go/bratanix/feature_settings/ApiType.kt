/*
 * Labels a FeaturePaywallApiResult.Success with the server call that produced it.
 */
package to.go.bratanix.feature_settings

/**
 * Which paywall call a result belongs to: starting the Titan Max trial, buying Titan Max, or
 * asking the admin for it.
 */
enum class ApiType {
    TITAN_MAX_TRIAL,
    BUY_TITAN_MAX,
    REQUEST_ADMIN
}
