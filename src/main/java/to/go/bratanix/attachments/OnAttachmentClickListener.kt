package to.go.bratanix.attachments

import to.go.ixvatra.poko.Message

interface OnAttachmentClickListener {
    /**
     * This method may be used to implement click behavior for attachments.
     */
    fun onAttachmentClick(message: Message, fileInfo: UIFileInfo)

    /**
     * Only onAttachmentClick must be implemented. A long click returns false by default, and the
     * other callbacks do nothing.
     */
    fun onAttachmentLongClick(fileInfo: UIFileInfo): Boolean = false

    fun onDownloadClick(message: Message?, fileInfo: UIFileInfo) = Unit

    fun onRemoveClick(fileInfo: UIFileInfo) = Unit
}
