/*
 * Delegates a typed property on a Draft to one slot of its MessageAdditionalInfo, choosing the
 * slot from the KClass given at construction. Reads return null when the draft has no additional
 * info. Writes start from an empty MessageAdditionalInfo if none exists and store a copy with only
 * the chosen slot changed. Four classes are handled; any other throws on get or set.
 */
package to.go.alvalix.poko

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import to.go.bratanix.email_template.TemplateInfo
import to.go.ixvatra.poko.ContactGroups
import to.go.ixvatra.poko.MessageAdditionalInfo
import to.go.ixvatra.poko.NeoComposerHookInfo
import to.go.quamerel.poko.FollowupReminder

class AdditionalInfoProperty<T : Any>(
    private val kClass: KClass<T>
) {

    /**
     * The unchecked cast to T? holds because each branch returns the slot whose type matches
     * kClass.
     */
    operator fun getValue(thisRef: Draft, property: KProperty<*>): T? = when (kClass) {
        FollowupReminder::class -> thisRef.additionalInfo?.followupReminder
        TemplateInfo::class -> thisRef.additionalInfo?.templateInfo
        NeoComposerHookInfo::class -> thisRef.additionalInfo?.neoComposerHookInfo
        ContactGroups::class -> thisRef.additionalInfo?.contactGroups
        else -> throw Exception("Unknown message additional property type")
    } as T?

    operator fun setValue(thisRef: Draft, property: KProperty<*>, value: T?) {
        val info = thisRef.additionalInfo ?: MessageAdditionalInfo()
        // The copy keeps the other three slots' values.
        thisRef.additionalInfo = when (kClass) {
            FollowupReminder::class -> info.copy(followupReminder = value as FollowupReminder?)
            TemplateInfo::class -> info.copy(templateInfo = value as TemplateInfo?)
            ContactGroups::class -> info.copy(contactGroups = value as ContactGroups?)
            NeoComposerHookInfo::class -> info.copy(neoComposerHookInfo = value as NeoComposerHookInfo?)
            else -> throw Exception("Unknown message additional property type")
        }
    }
}
