/*
 * Builds UIFileInfo from either a FileInfo or a LocalFile and picks the icon from the file name.
 */
@file:JvmName("UIFileInfoKt")

package to.go.bratanix.attachments

import to.go.bratanix.util.FileHelper
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.UploadStatus

/**
 * Remote files are never marked as uploading, and the download icon is shown exactly when the
 * cancel icon is not.
 */
fun toUIFileInfo(fileInfo: FileInfo, showCancelIcon: Boolean): UIFileInfo {
    return UIFileInfo(
            fileId = fileInfo.id,
            fileName = fileInfo.fileName,
            fileSize = fileInfo.size,
            icon = FileHelper.getDrawableResource(fileInfo.fileName),
            contentType = fileInfo.contentType,
            isUploading = false,
            showCancelIcon = showCancelIcon,
            showDownloadIcon = !showCancelIcon)
}

fun toUIFileInfo(localFile: LocalFile): UIFileInfo {
    // Local files show the cancel icon by default.
    return toUIFileInfo(localFile, showCancelIcon = true)
}

fun toUIFileInfo(localFile: LocalFile, showCancelIcon: Boolean): UIFileInfo {
    // Uses the local id when fileId is null.
    val fileId = localFile.fileId ?: localFile.id
    // The arguments are positional. showDownloadIcon keeps its default of false, and the file
    // counts as uploading unless its status is UPLOADED.
    return UIFileInfo(fileId, localFile.name, localFile.size, FileHelper.getDrawableResource(localFile.name),
            localFile.contentType, localFile.uploadStatus != UploadStatus.UPLOADED, showCancelIcon)
}
