package to.go.bratanix

/**
 * String hook names for the new mail button, reply, reply all and forward.
 */
internal object MessageSourceHookConstants {
    // Base hook name constants
    const val NEW_MAIL_BUTTON = "new_mail_btn"
    const val REPLY = "reply"
    const val REPLY_ALL = "replyall"
    const val FORWARD= "forward"
}
