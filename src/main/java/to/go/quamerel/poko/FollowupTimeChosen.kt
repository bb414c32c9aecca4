package to.go.quamerel.poko

/**
 * Which choice of the follow-up dialog set the reminder: one of the presets or a picked date.
 */
enum class FollowupTimeChosen {
    TOMORROW,
    DAY_AFTER_TOMORROW,
    NEXT_WEEK,
    CUSTOM,
}
