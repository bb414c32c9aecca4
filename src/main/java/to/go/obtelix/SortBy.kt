/*
 * Names the four timestamps a thread list can be sorted on.
 */
package to.go.obtelix

/**
 * The timestamp threads are ordered by. ThreadDao's queries match these names.
 */
enum class SortBy {
    RECEIVED,
    SENT,
    DRAFT,
    SCHEDULED
}
