/*
 * Only two values exist; any switch over this type must handle both.
 */
package to.go.bratanix.settings

/**
 * A setting that is changed on webmail only; WebMailAlertDialogFragment picks its picture and text
 * by this.
 */
enum class WebMailFeature {
    SignatureDesigner,
    Other
}
