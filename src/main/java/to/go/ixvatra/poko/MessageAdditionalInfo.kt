/*
 * Data holder bundling optional extras for a message: a followup reminder, template info, composer
 * hook info and contact groups.
 */
package to.go.ixvatra.poko

import to.go.bratanix.email_template.TemplateInfo
import to.go.quamerel.poko.FollowupReminder

data class MessageAdditionalInfo(
        var followupReminder: FollowupReminder? = null,
        var templateInfo: TemplateInfo? = null,
        var neoComposerHookInfo: NeoComposerHookInfo? = null,
        var contactGroups: ContactGroups? = null)
