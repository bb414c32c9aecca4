/*
 * LeftSwipeListPreference and RightSwipeListPreference each pass one value to SwipeListPreference.
 */
package to.go.bratanix.settings.swipe

/**
 * The side a thread row is swiped towards; each has its own preference and layout.
 */
enum class SwipeDirection {
    LEFT,
    RIGHT
}
