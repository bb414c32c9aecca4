package to.go.bratanix.home.thread

/**
 * The result of a bulk action handed to the data service. An error means the action could not be
 * performed.
 */
sealed class BulkActionComplete
