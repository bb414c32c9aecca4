/*
 * Two upload states; with no SerializedName, Gson uses the constant names.
 */
package to.go.ixvatra.poko

enum class UploadStatus {
    NONE,
    UPLOADED
}
