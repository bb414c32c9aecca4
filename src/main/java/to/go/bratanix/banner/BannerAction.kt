/*
 * Actions the banner store reacts to by adding or dismissing queued banners.
 */
package to.go.bratanix.banner

enum class BannerAction {
    DNS_BANNER_CODE_RECEIVED,
    TITAN_MAX_TRIAL_STARTED,
    TITAN_MAX_TRIAL_ENDED,
    TITAN_MAX_PURCHASED,
    TITAN_MAX_DAYS_LEFT,
    GET_TITAN_MAX,
    DISMISS
}
