/*
 * Three selection states for threads: none, multi or bulk.
 */
package to.go.bratanix.home.thread

enum class SelectionMode {
  NONE, MULTI, BULK
}
