package to.go.bratanix.client_attributes

// String values for attribute keys
// priority last seen time
const val PRIORITY_LAST_SEEN_TIME = "priority-last-seen-time"
// other last seen time
const val OTHER_LAST_SEEN_TIME = "other-last-seen-time"
