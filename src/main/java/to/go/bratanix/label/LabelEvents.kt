/*
 * Extension functions on MedusaEventManager that log the label screens' analytics events. Most go
 * through sendLabelEvent, which adds the source folder and view and drops null attributes. The two
 * failure events and logLabelEditionDismissed call sendEvent directly with only their own
 * attribute, so they carry no source fields.
 */
package to.go.bratanix.label

import to.go.velrotia.MedusaEventManager

/**
 * The label screens' events. From a search the source view is "search" and no folder is sent;
 * otherwise the folder and the view go as given. Null attributes are left out.
 */
private fun MedusaEventManager.sendLabelEvent(
    eventName: String,
    attrs: Map<String, Any?>,
    sourceFolder: String?,
    sourceView: String?,
    isSearchSource: Boolean
) {
    val eventAttrs = attrs.toMutableMap()
    // Example: with isSearchSource true and sourceFolder "Inbox", only source_view "search" is
    // added and the folder is not sent. With false, source_folder "Inbox" and the given view go
    // in, and a null view is dropped below.
    if (isSearchSource) {
        eventAttrs["source_view"] = "search"
    } else {
        eventAttrs["source_folder"] = sourceFolder
        eventAttrs["source_view"] = sourceView
    }
    // Filtering runs after the source keys are set, so a null sourceFolder or sourceView is never
    // sent. Null values in the caller's attrs are dropped as well.
    sendEvent(eventName, eventAttrs.filterValues { it != null })
}

/**
 * Every event routed through sendLabelEvent except logLabelCreationDismissed sets source_hook to
 * "message_action_toolbar".
 */
fun MedusaEventManager.logLabelCreated(
    sourceFolder: String?,
    sourceView: String?,
    threadId: Long,
    messageId: String,
    labelName: String,
    labelId: Int,
    color: String,
    isSearchSource: Boolean
) = sendLabelEvent(
    "label_created",
    mapOf(
        "source_hook" to "message_action_toolbar",
        "thread_id" to threadId,
        "message_id" to messageId,
        "label_name" to labelName,
        "label_id" to labelId,
        "color" to color
    ),
    sourceFolder, sourceView, isSearchSource
)

fun MedusaEventManager.logLabelManageLabelsClicked(sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) =
    sendLabelEvent("label_manage_labels_clicked", mapOf("source_hook" to "message_action_toolbar"), sourceFolder, sourceView, isSearchSource)

/**
 * Both change flags are sent even when false, along with the label's new name and color whether or
 * not they changed.
 */
fun MedusaEventManager.logLabelEdited(
    sourceFolder: String?,
    sourceView: String?,
    labelNameChanged: Boolean,
    colorChanged: Boolean,
    newLabelName: String,
    newLabelColor: String,
    isSearchSource: Boolean
) = sendLabelEvent(
    "label_edited",
    mapOf(
        "source_hook" to "message_action_toolbar",
        "label_name_changed" to labelNameChanged,
        "label_color_changed" to colorChanged,
        "new_label_name" to newLabelName,
        "new_label_color" to newLabelColor
    ),
    sourceFolder, sourceView, isSearchSource
)

/**
 * labelName comes first here, unlike the other functions, where the source arguments lead.
 */
fun MedusaEventManager.logLabelDeleted(labelName: String, sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) =
    sendLabelEvent(
        "label_deleted",
        mapOf("label_name" to labelName, "source_hook" to "message_action_toolbar"),
        sourceFolder, sourceView, isSearchSource
    )

fun MedusaEventManager.logLabelCreationInitiated(
    sourceFolder: String?,
    sourceView: String?,
    threadId: Long,
    messageId: String,
    isSearchSource: Boolean
) = sendLabelEvent(
    "label_creation_initiated",
    mapOf("source_hook" to "message_action_toolbar", "thread_id" to threadId, "message_id" to messageId),
    sourceFolder, sourceView, isSearchSource
)

/**
 * Sent without source folder, view or hook, because it bypasses sendLabelEvent.
 */
fun MedusaEventManager.logLabelCreationFailed(reason: String) = sendEvent("label_creation_failed", mapOf("reason" to reason))

/**
 * Carries the cta attribute and the source fields, but no source_hook.
 */
fun MedusaEventManager.logLabelCreationDismissed(cta: String, sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) =
    sendLabelEvent("label_creation_dismissed", mapOf("cta" to cta), sourceFolder, sourceView, isSearchSource)

fun MedusaEventManager.logLabelEditionInitiated(sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) =
    sendLabelEvent("label_edition_initiated", mapOf("source_hook" to "message_action_toolbar"), sourceFolder, sourceView, isSearchSource)

fun MedusaEventManager.logLabelEditionFailed(reason: String) = sendEvent("label_edition_failed", mapOf("reason" to reason))

/**
 * Unlike logLabelCreationDismissed, this takes no source arguments and sends only cta.
 */
fun MedusaEventManager.logLabelEditionDismissed(cta: String) = sendEvent("label_edition_dismissed", mapOf("cta" to cta))
