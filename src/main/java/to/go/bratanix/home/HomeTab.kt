/*
 * Names the three home screen pages: mail, calendar and site.
 */
package to.go.bratanix.home

/**
 * The pages of the home screen, in the order HomeActivity lists them.
 */
enum class HomeTab {
    MAIL,
    CALENDAR,
    SITE
}
