/*
 * The kinds of TitanMaxBanner; TitanMaxBanner_Factory takes one value for each banner it builds.
 */
package to.go.bratanix.banner

/**
 * The Titan Max banners: trial started, trial ended, trial days left with a buy button, and
 * activated.
 */
enum class TitanMaxBannerType {
    TITAN_MAX_TRIAL_START,
    TITAN_MAX_TRIAL_END,
    TITAN_MAX_DAYS_LEFT_BUY,
    TITAN_MAX_ACTIVATED
}
