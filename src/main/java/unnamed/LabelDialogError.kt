/*
 * The refusals cover an empty name, no connection, a duplicate name, too many labels and an
 * overlong name.
 */
package unnamed

/**
 * Why the create or edit label dialog refused the entered name.
 */
enum class LabelDialogError {
    NoLabelNameError,
    NoInternetConnection,
    LabelAlreadyExists,
    ClientLabelCountExceeded,
    LabelMaxCharacterLimitReached,
}
