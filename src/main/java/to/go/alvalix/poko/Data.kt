/*
 * Adds four Draft extension properties, each delegated to an AdditionalInfoProperty keyed by its
 * value type, so reads and writes go through the draft's additionalInfo.
 */
package to.go.alvalix.poko

import to.go.bratanix.email_template.TemplateInfo
import to.go.ixvatra.poko.ContactGroups
import to.go.ixvatra.poko.NeoComposerHookInfo
import to.go.quamerel.poko.FollowupReminder

private const val MULTIPLIER = 31

/**
 * Assigning null clears only this slot.
 */
var Draft.followupReminder by AdditionalInfoProperty(FollowupReminder::class)
var Draft.templateInfo by AdditionalInfoProperty(TemplateInfo::class)
var Draft.contactGroups by AdditionalInfoProperty(ContactGroups::class)
var Draft.neoComposerHookInfo by AdditionalInfoProperty(NeoComposerHookInfo::class)
