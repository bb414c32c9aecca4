/*
 * Enumerates the features, each carrying a string resource id and a drawable resource id;
 * FeatureListAdapter binds these values to its rows.
 */
package to.go.bratanix

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The annotations let lint reject ids of the wrong resource type when constants are added.
 */
enum class FeatureType(@StringRes val stringRes: Int, @DrawableRes val drawableRes: Int) {
    READ_RECEIPTS(R.string.read_receipts, R.drawable.read_receipts),
    EMAIL_TEMPLATES(R.string.email_templates, R.drawable.email_templates),
    SEND_LATER(R.string.send_later, R.drawable.send_later),
    REMINDER(R.string.follow_up_reminder, R.drawable.follow_up_reminder),
    CONTACT_GROUPS(R.string.contact_groups, R.drawable.contact_groups),
    ATTACHMENT_SCAN(R.string.attachment_scan, R.drawable.attachment_scan),
    TWO_FA(R.string.two_fa_authentication, R.drawable.two_fa),
    UNDO_SEND(R.string.undo_send, R.drawable.undo_send),
    BLOCK_DOMAIN(R.string.block_domain, R.drawable.block_domain),
    SEND_AS_ALIAS(R.string.send_as_alias, R.drawable.send_as_alias)
}
