package to.go.bratanix.account

/**
 * The home tab an account screen was opened from; the same values as Source.
 */
typealias AccountSource = Source
