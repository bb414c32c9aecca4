/*
 * Turns app interactions into named analytics events and hands each one to a tracking service.
 * Almost every public log method builds an attribute map of string keys to values. It passes that
 * map, with an event name, to one of two funnels: trackEventForProduct, whose product defaults to
 * EMAIL, or trackEvent, which always tags CALENDAR. The event name is fixed in every log method
 * except logDomainEvent. Both funnels get a builder from eventBuilderFactory, build the event,
 * pass it to medusaService.track and return that same event. Helpers at the end convert enums to
 * wire strings, build shared attribute maps and screen out negative counts.
 */
package unnamed

/**
 * Depends only on the two constructor collaborators: eventBuilderFactory supplies a builder for
 * each event, and medusaService receives each built event. Neither is reassigned, and no state is
 * kept from one log call to the next.
 */
class AnalyticsEventTracker(
    private val eventBuilderFactory: EventBuilderFactory,
    private val medusaService: MedusaService) {

    /**
     * Goes through trackEvent rather than trackEventForProduct, so this event is tagged with the
     * CALENDAR product and carries the empty attribute map that trackEvent uses by default.
     */
    fun logMainPageLoad() {
        trackEvent("main_page_load")
    }

    /**
     * trackEventForProduct has no default for eventAttrs, so events without attributes must pass
     * emptyMap() or mapOf() explicitly.
     */
    fun logMobileSettingsImportContactsClicked() {
        trackEventForProduct("mobile_settings_import_contacts_clicked", emptyMap())
    }

    /**
     * The source attribute is the constant "settings"; callers cannot vary it.
     */
    fun logEnableOnOtherAppsClicked() {
        trackEventForProduct("enable_titan_on_other_apps_clicked", mapOf("source" to "settings"))
    }

    /**
     * The Boolean becomes the string "allowed" or "denied" rather than true/false, so isAllowed =
     * false yields action = "denied". nContacts is passed through unchanged, including zero.
     */
    fun logMobileContactsPermissionActionTaken(isAllowed: Boolean, location: String, nContacts: Int) {
        trackEventForProduct(
            "mobile_contacts_permission_action_taken",
            mapOf(
                "action" to if (isAllowed) "allowed" else "denied",
                "location" to location,
                "n_contacts" to nContacts
            )
        )
    }

    /**
     * threadCount is nullable and this map is not filtered, so a null count reaches the builder as
     * a null thread_count value instead of being left out. folderName is sent under the key
     * source.
     */
    fun logTotalThreadCountClicked(threadCount: Int?, folderName: String) {
        trackEventForProduct(
            "total_thread_count_clicked",
            mapOf(
                "thread_count" to threadCount,
                "source" to folderName
            )
        )
    }

    /**
     * The contact count is sent under the key "ncontacts" exactly as spelled; the map keys written
     * here are what the tracked event carries.
     */
    fun logMobileContactSyncSuccessful(instance: String, nContacts: Int) {
        trackEventForProduct(
            "mobile_contact_sync_successful",
            mapOf(
                "instance" to instance,
                "ncontacts" to nContacts
            )
        )
    }

    /**
     * The sync and import banner methods that follow each forward the caller's location string
     * unchanged. They differ only in the event name and, for sync-banner clicks, an extra type
     * attribute.
     */
    fun logMobileContactSyncBannerShown(location: String) {
        trackEventForProduct(
            "mobile_contact_sync_banner_shown",
            mapOf("location" to location)
        )
    }

    fun logMobileContactSyncBannerClicked(location: String, type: String) {
        trackEventForProduct(
            "mobile_contact_sync_banner_clicked",
            mapOf(
                "location" to location,
                "type" to type)
        )
    }

    fun logMobileImportContactSuggestionUsed() {
        trackEventForProduct("mobile_import_contact_suggestion_used", emptyMap())
    }

    fun logMobileContactImportBannerShown(location: String) {
        trackEventForProduct(
            "mobile_contact_import_banner_shown",
            mapOf("location" to location)
        )
    }

    fun logMobileContactImportBannerClicked(location: String) {
        trackEventForProduct(
            "mobile_contact_import_banner_clicked",
            mapOf("location" to location)
        )
    }

    fun logMobileContactImportBannerDismissClicked(location: String) {
        trackEventForProduct(
            "mobile_contact_import_banner_dismiss_clicked",
            mapOf("location" to location)
        )
    }

    /**
     * The expression body means this returns the tracked AnalyticsEvent. Attributes come from
     * buildBookingPageAttributes, which omits service_count and active_service_count when null.
     * Named arguments keep the two Long ids from being silently swapped.
     */
    fun logComposerAbIconClicked(
        hasBookingPage: Boolean,
        serviceCount: Int?,
        activeServiceCount: Int?,
        brand: String,
        partnerId: Long,
        accountId: Long,
        domainName: String
    ) = trackEventForProduct(
            eventName = "composer_ab_icon_clicked",
            eventAttrs = buildBookingPageAttributes(
                hasBookingPage = hasBookingPage,
                serviceCount = serviceCount,
                activeServiceCount = activeServiceCount,
                brand = brand,
                partnerId = partnerId,
                accountId = accountId,
                domainName = domainName
            )
        )

    /**
     * The expression body returns the tracked event; source_hook is the constant "composer".
     */
    fun logTemplateIconClicked() = trackEventForProduct(
        eventName = "template_icon_clicked",
        eventAttrs = mapOf("source_hook" to "composer")
    )
    /**
     * Reuses the booking-page map, copies it with toMutableMap and adds booking_link_type to the
     * copy, so this event has the icon-click keys plus one. With both counts null, the map has six
     * keys: has_booking_page, brand, partner_id, account_id, domain_name and booking_link_type.
     */
    fun logComposerAbLinkAdded(
        hasBookingPage: Boolean,
        serviceCount: Int?,
        activeServiceCount: Int?,
        bookingLinkType: String,
        brand: String,
        partnerId: Long,
        accountId: Long,
        domainName: String
    ) = trackEventForProduct(
            eventName = "composer_ab_link_added",
            eventAttrs = buildBookingPageAttributes(
                hasBookingPage = hasBookingPage,
                serviceCount = serviceCount,
                activeServiceCount = activeServiceCount,
                brand = brand,
                partnerId = partnerId,
                accountId = accountId,
                domainName = domainName
            ).toMutableMap().apply {
                // The put changes only the copy made by toMutableMap, not the map returned by
                // buildBookingPageAttributes.
                put("booking_link_type", bookingLinkType)
            }
        )

    /**
     * Returns the tracked event. logFileIds goes into the map as a List object, not joined into a
     * string; how it is serialised is left to the builder.
     */
    fun logQueueBlocked(task: String, requestId: String, logFileIds: List<String>) =
        trackEventForProduct(
            "queue_blocked", mapOf(
                "current_task" to task,
                "request_id" to requestId,
                "log_file_ids" to logFileIds))

    /**
     * The label methods from here share one pattern. A base map is built first. Then either
     * source_view is set to "search" with no source_folder key, or source_folder and source_view
     * are taken from the arguments. Finally filterValues drops null entries.
     */
    fun logLabelAppliedToThread(
        labelAdded: List<Int>,
        currentAppliedCount: Int,
        threadId: Long?,
        messageId: String?,
        sourceHook: String,
        sourceFolder: String?,
        sourceLabel: String?,
        isSearchSource: Boolean
    ) {
        // Typed Any? so that nullable thread and message ids can be stored before the null filter
        // at the end.
        val baseAttrs = mutableMapOf<String, Any?>(
            "label_added" to labelAdded,
            "current_applied_count" to currentAppliedCount,
            "thread_id" to threadId,
            "message_id" to messageId,
            "source_hook" to sourceHook
        )

        // When isSearchSource is true, the sourceFolder and sourceLabel arguments are ignored.
        // Example: isSearchSource = false, sourceFolder = "Inbox", sourceLabel = null gives
        // source_folder = "Inbox" and, after filtering, no source_view key at all.
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceLabel
        }

        // filterValues returns a new read-only map without null entries, so a null threadId or
        // messageId removes that key rather than sending null. Non-null values, such as an empty
        // labelAdded list, are kept.
        trackEventForProduct("label_applied_to_thread", baseAttrs.filterValues { it != null })
    }

    /**
     * Mirrors logLabelAppliedToThread but uses label_removed and label_removed_source in place of
     * label_added and source_hook.
     */
    fun logLabelRemovedFromThread(
        labelRemoved: List<Int>,
        currentAppliedCount: Int,
        threadId: Long?,
        messageId: String?,
        labelRemovedSource: String,
        sourceFolder: String?,
        sourceLabel: String?,
        isSearchSource: Boolean
    ) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "label_removed" to labelRemoved,
            "current_applied_count" to currentAppliedCount,
            "thread_id" to threadId,
            "message_id" to messageId,
            "label_removed_source" to labelRemovedSource
        )
        // Same search rule: the search branch writes only source_view, so source_folder appears
        // only for non-search calls with a non-null sourceFolder.
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceLabel
        }

        trackEventForProduct("label_removed_from_thread", baseAttrs.filterValues { it != null })
    }

    /**
     * source_hook is the constant "message_action_toolbar". threadId and messageId are non-null
     * here, so only the folder and view entries can be removed by the null filter.
     */
    fun logLabelCreated(
        sourceFolder: String?,
        sourceView: String?,
        threadId: Long,
        messageId: String,
        labelName: String,
        labelId: Int,
        color: String,
        isSearchSource: Boolean
    ) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "source_hook" to "message_action_toolbar",
            "thread_id" to threadId,
            "message_id" to messageId,
            "label_name" to labelName,
            "label_id" to labelId,
            "color" to color
        )
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }

        trackEventForProduct("label_created", baseAttrs.filterValues { it != null })
    }

    /**
     * The smallest label map. With isSearchSource = false and both arguments null, the event
     * carries only source_hook after filtering.
     */
    fun logLabelManageLabelsClicked(sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) {
        val baseAttrs = mutableMapOf<String, Any?>("source_hook" to "message_action_toolbar")
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_manage_labels_clicked", baseAttrs.filterValues { it != null })
    }

    /**
     * The two change flags are sent as Booleans, not the yes/no strings used elsewhere. The new
     * name and colour are sent even when the matching flag is false.
     */
    fun logLabelEdited(
        sourceFolder: String?,
        sourceView: String?,
        labelNameChanged: Boolean,
        labelColorChanged: Boolean,
        newLabelName: String,
        newLabelColor: String,
        isSearchSource: Boolean) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "source_hook" to "message_action_toolbar",
            "label_name_changed" to labelNameChanged,
            "label_color_changed" to labelColorChanged,
            "new_label_name" to newLabelName,
            "new_label_color" to newLabelColor
        )
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_edited", baseAttrs.filterValues { it != null })
    }

    /**
     * threadId and messageId are nullable here, so when null they are dropped by the final filter.
     * The event may then carry only source_hook and the source fields.
     */
    fun logLabelCtaClicked(
        sourceFolder: String?,
        sourceLabel: String?,
        threadId: Long?,
        messageId: String?,
        isSearchSource: Boolean) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "source_hook" to "message_action_toolbar",
            "thread_id" to threadId,
            "message_id" to messageId
        )
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceLabel
        }
        trackEventForProduct("label_cta_clicked", baseAttrs.filterValues { it != null })
    }

    /**
     * labelName is non-null, so label_name is always present alongside source_hook.
     */
    fun logLabelDeleted(
        labelName: String,
        sourceFolder: String?,
        sourceView: String?,
        isSearchSource: Boolean) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "label_name" to labelName,
            "source_hook" to "message_action_toolbar"
        )
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_deleted", baseAttrs.filterValues { it != null })
    }

    /**
     * No null filtering is needed: both values are non-null, and source is the constant
     * "left_nav".
     */
    fun logLabelViewOpened(labelName: String) {
        trackEventForProduct(
            "label_view_opened",
            mapOf(
                "source" to "left_nav",
                "label_name" to labelName
            )
        )
    }

    /**
     * Builds the same base map as logLabelCreated minus the label details. For the same inputs,
     * the initiated and created events therefore share thread_id, message_id and the source
     * fields.
     */
    fun logLabelCreationInitiated(
        sourceFolder: String?,
        sourceView: String?,
        threadId: Long,
        messageId: String,
        isSearchSource: Boolean
    ) {
        val baseAttrs = mutableMapOf<String, Any?>(
            "source_hook" to "message_action_toolbar",
            "thread_id" to threadId,
            "message_id" to messageId
        )
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_creation_initiated",  baseAttrs.filterValues { it != null })
    }

    /**
     * Failure events carry only the caller's reason string; no source fields are added.
     */
    fun logLabelCreationFailed(reason: String) {
        trackEventForProduct("label_creation_failed", mapOf("reason" to reason))
    }

    /**
     * cta is the only attribute sure to survive the filter; this map has no source_hook.
     */
    fun logLabelCreationDismissed(
        cta: String,
        sourceFolder: String?,
        sourceView: String?,
        isSearchSource: Boolean
    ) {
        val baseAttrs = mutableMapOf<String, Any?>("cta" to cta)
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_creation_dismissed",  baseAttrs.filterValues { it != null })
    }

    /**
     * Same shape as logLabelManageLabelsClicked; only the event name differs.
     */
    fun logLabelEditionInitiated(sourceFolder: String?, sourceView: String?, isSearchSource: Boolean) {
        val baseAttrs = mutableMapOf<String, Any?>("source_hook" to "message_action_toolbar")
        if (isSearchSource) {
            baseAttrs["source_view"] = "search"
        } else {
            baseAttrs["source_folder"] = sourceFolder
            baseAttrs["source_view"] = sourceView
        }
        trackEventForProduct("label_edition_initiated", baseAttrs.filterValues { it != null })
    }

    fun logLabelEditionFailed(reason: String) {
        trackEventForProduct("label_edition_failed", mapOf("reason" to reason))
    }

    /**
     * Unlike logLabelCreationDismissed, no source fields are sent here, only cta.
     */
    fun logLabelEditionDismissed(cta: String) {
        trackEventForProduct("label_edition_dismissed", mapOf("cta" to cta))
    }

    /**
     * The methods through logSmartWriteModalClosed fix tab or source_hook to constant strings;
     * only their explicit parameters vary.
     */
    fun logSeeExamplesClicked() {
        trackEventForProduct(
            "see_examples_clicked",
            mapOf("tab" to "compose")
        )
    }

    /**
     * The prompt text is sent exactly as given, with no trimming or length cap in this method.
     */
    fun logTryAnotherOptionClicked(userPrompt: String) {
        trackEventForProduct(
            "try_another_option_clicked",
            mapOf("tab" to "compose",
                "user_prompt" to userPrompt
            )
        )
    }

    fun logTryAnotherOptionLimitReached() {
        trackEventForProduct(
            "try_another_option_limit_reached",
            mapOf("tab" to "compose")
        )
    }

    /**
     * input_field is the constant "compose_prompt"; no counts are attached.
     */
    fun logWordCountLimitReached() {
        trackEventForProduct(
            "word_count_limit_reached",
            mapOf("input_field" to "compose_prompt")
        )
    }

    fun logAttachmentLargeFile() {
        trackEventForProduct("attachment_largefile", emptyMap())
    }

    /**
     * tone and length are nullable and this map is not filtered, so nulls are passed to the
     * builder as they are. seeExamplesClicked and exampleUsed are Strings, not Booleans, and are
     * forwarded unchanged.
     */
    fun logComposeResponseGenerated(
        userPrompt: String,
        tone: String?,
        length: String?,
        seeExamplesClicked: String,
        exampleUsed: String,
        userPromptWordCount: Int,
        cta: String
    ) {
        trackEventForProduct("compose_response_generated", mapOf(
            "user_prompt" to userPrompt,
            "tone" to tone,
            "length" to length,
            "source_hook" to "smart_write_composer",
            "see_examples_clicked" to seeExamplesClicked,
            "example_used"  to exampleUsed,
            "user_prompt_word_count" to userPromptWordCount,
            "cta" to cta
        ))
    }

    /**
     * Same base fields as logComposeResponseGenerated, plus the generate and try-another counters
     * and a nullable threadId. cta is not part of this event.
     */
    fun logComposeResponseInserted(
        userPrompt: String,
        tone: String?,
        length: String?,
        seeExamplesClicked: String,
        exampleUsed: String,
        generateClickCount: Int,
        tryAnotherOptionCount: Int,
        userPromptWordCount: Int,
        threadId: String?
    ) {
        trackEventForProduct("compose_response_inserted", mapOf(
            "user_prompt" to userPrompt,
            "tone" to tone,
            "length" to length,
            "source_hook" to "smart_write_composer",
            "see_examples_clicked" to seeExamplesClicked,
            "example_used"  to exampleUsed,
            "generate_click_count" to generateClickCount,
            "user_prompt_word_count" to userPromptWordCount,
            "try_another_option_count" to tryAnotherOptionCount,
            "thread_id" to threadId
        ))
    }

    fun logSeeExamplesUsed(example: String) {
        trackEventForProduct(
            "see_examples_used",
            mapOf(
                "tab" to "compose",
                "example" to example
            )
        )
    }

    fun logResponseGenerationFailed(reason: String) {
        trackEventForProduct(
            "response_generation_failed",
            mapOf(
                "tab" to "compose",
                "reason" to reason)
        )
    }

    fun logSmartWriteClicked(sourceHook: String) {
        trackEventForProduct(
            "smart_write_clicked",
            mapOf(
                "source_hook" to sourceHook,
                "email_type" to "compose_new_email"
            )
        )
    }

    fun logAiConsentDenied() {
        trackEventForProduct(
            "titan_ai_consent_denied",
            mapOf("source_hook" to "smart_write_composer")
        )
    }

    fun logSmartWriteConsentModalSeen() {
        trackEventForProduct(
            "smart_write_consent_modal_seen",
            mapOf("source_hook" to "smart_write_composer")
        )
    }

    fun logAiConsentGranted() {
        trackEventForProduct(
            "titan_ai_consent_granted",
            mapOf("source_hook" to "smart_write_composer")
        )
    }

    /**
     * limit is a constant string, not taken from any argument and not sent as a number; only
     * duration varies per call.
     */
    fun logAiRateLimitExceeded(duration: String) {
        trackEventForProduct(
            "titan_ai_rate_limit_exceeded",
            mapOf(
                "limit" to "200",
                "duration" to duration
            )
        )
    }

    fun logSmartWriteModalClosed(warningModalSeen: String) {
        trackEventForProduct(
            "smart_write_modal_closed",
            mapOf(
                "tab" to "compose",
                "warning_modal_seen" to warningModalSeen)
        )
    }

    /**
     * mhidd is forwarded unchanged. The three warning-banner methods share the folder and mhidd
     * keys; clicks add cta and the undo toast adds prev_action.
     */
    fun logWarningBannerIncomingMessageClicked(cta: String, folderName: String, mhidd: String) {
        trackEventForProduct(
            "warning_banner_incoming_message_clicked",
            mapOf(
                "cta" to cta,
                "folder" to folderName,
                "mhidd" to mhidd
            )
        )
    }

    fun logWarningBannerIncomingMessageSeen(folderName: String, mhidd: String) {
        trackEventForProduct(
            "warning_banner_incoming_message_seen",
            mapOf(
                "folder" to folderName,
                "mhidd" to mhidd
            )
        )
    }

    fun logWarningBannerUndoToast(previousAction: String, folderName: String, mhidd: String) {
        trackEventForProduct(
            "warning_banner_incoming_message_success_toast_undo",
            mapOf(
                "prev_action" to previousAction,
                "folder" to folderName,
                "mhidd" to mhidd
            )
        )
    }
    /**
     * source and folder_type are constants; only the folder name varies.
     */
    fun logFolderCreated(folderName: String) {
        trackEventForProduct(
            "folder_created",
            mapOf(
                "source" to "left_navigation",
                "folder_name" to folderName,
                "folder_type" to "main_folder"
            )
        )
    }

    /**
     * pinned_status is always "pinned", whichever folder is switched to.
     */
    fun logFolderSwitched(folderName: String, folderType: String) {
        trackEventForProduct(
            "folder_switched",
            mapOf(
                "folder_name" to folderName,
                "folder_type" to folderType,
                "pinned_status" to "pinned"
            )
        )
    }

    fun logFolderCreationInitiated() {
        trackEventForProduct(
            "folder_creation_initiated",
            mapOf("source" to "left_navigation"
            )
        )
    }

    fun logFolderCreationCancelled() {
        trackEventForProduct("folder_creation_cancelled",
            mapOf("source" to "left_navigation")
        )
    }

    fun logFolderCreationFailed(reason: String) {
        trackEventForProduct(
            "folder_creation_failed",
            mapOf("reason" to reason)
        )
    }

    /**
     * Returns the tracked event, so the caller gets the same object that was passed to
     * medusaService.track.
     */
    fun logAccountSwitched(noOfAccounts: Int, accountId: Long): AnalyticsEvent {
        return trackEventForProduct("account_switched", mapOf(
            "no_of_accounts" to noOfAccounts,
            "account_id" to accountId
        ))
    }

    fun logGoogleForwardRetryAttempted(source: String) {
        trackEventForProduct(
            "google_forward_retry_attempted",
            mapOf("source" to source)
        )
    }

    fun logAccountAvatarClicked(noOfAccounts: Int, accountId: Long): AnalyticsEvent {
        return trackEventForProduct("account_avatar_clicked", mapOf(
            "no_of_accounts" to noOfAccounts,
            "account_id" to accountId
        ))
    }

    fun logAccountSettingsFeatureClicked(feature: String) {
        trackEventForProduct(
            "account_settings_feature_clicked",
            mapOf("feature_name" to feature))
    }

    /**
     * The four required fields are always present. Each optional count is added only when it is
     * non-null and at least zero. Example: storageUsed = 0 adds storage_used = 0, while
     * storageUsed = -1 or null adds nothing.
     */
    fun logPaywallSeen(
        source: String,
        firstLogin: Long,
        expiryDate: Long,
        isAdmin: Boolean,
        storageUsed: Int? = null,
        templatesCreated: Int? = null,
        smartWriteSuggestionsLimit: Int? = null,
        smartWriteSuggestionsUsed: Int? = null,
    ) {
        trackEventForProduct(
            "paywall_seen",
            mutableMapOf<String, Any?>(
                "source" to source,
                "first_login" to firstLogin,
                "expiry_date" to expiryDate,
                "is_admin" to isAdmin
            ).apply {
                // The ?.let already rules out null, so hasNonNegativeValue only rejects negatives
                // here. The two suggestion values go under the shorter keys suggestions_limit and
                // suggestions_used.
                storageUsed?.let { if (hasNonNegativeValue(it)) put("storage_used", it) }
                templatesCreated?.let { if (hasNonNegativeValue(it)) put("templates_created", it) }
                smartWriteSuggestionsLimit?.let {
                    if (hasNonNegativeValue(it)) put("suggestions_limit", it)
                }
                smartWriteSuggestionsUsed?.let {
                    if (hasNonNegativeValue(it)) put("suggestions_used", it)
                }
            }
        )
    }

    fun logUpgradeConfirmationScreenShown(source: String): AnalyticsEvent {
        return trackEventForProduct("upgrade_confirmation_screen_shown", mapOf(
            "source" to source
        ))
    }

    /**
     * Same attribute rules and keys as logPaywallSeen, under the event name paywall_clicked. A
     * change to one map has to be made in the other to keep the two events aligned.
     */
    fun logPaywallClicked(
        source: String,
        firstLogin: Long,
        expiryDate: Long,
        isAdmin: Boolean,
        storageUsed: Int? = null,
        templatesCreated: Int? = null,
        smartWriteSuggestionsLimit: Int? = null,
        smartWriteSuggestionsUsed: Int? = null,
    ) {
        trackEventForProduct(
            "paywall_clicked",
            mutableMapOf<String, Any?>(
                "source" to source,
                "first_login" to firstLogin,
                "expiry_date" to expiryDate,
                "is_admin" to isAdmin
            ).apply {
                storageUsed?.let { if (hasNonNegativeValue(it)) put("storage_used", it) }
                templatesCreated?.let { if (hasNonNegativeValue(it)) put("templates_created", it) }
                smartWriteSuggestionsLimit?.let {
                    if (hasNonNegativeValue(it)) put("suggestions_limit", it)
                }
                smartWriteSuggestionsUsed?.let {
                    if (hasNonNegativeValue(it)) put("suggestions_used", it)
                }
            }
        )
    }

    /**
     * The expression body returns the tracked event. Unlike the paywall methods, the four counts
     * have no default values, so callers must pass each one, null included.
     */
    fun logUpgradeRedirectionButtonClicked(
        source: String,
        storageUsed: Int?,
        templatesCreated: Int?,
        smartWriteSuggestionsLimit: Int?,
        smartWriteSuggestionsUsed: Int?,
    ) = trackEventForProduct(
        eventName = "upgrade_redirection_button_clicked",
        eventAttrs = mutableMapOf<String, Any?>(
            "source" to source
        ).apply {
            storageUsed?.let { if (hasNonNegativeValue(it)) put("storage_used", it) }
            templatesCreated?.let { if (hasNonNegativeValue(it)) put("templates_created", it) }
            smartWriteSuggestionsLimit?.let {
                if (hasNonNegativeValue(it)) put("suggestions_limit", it)
            }
            smartWriteSuggestionsUsed?.let {
                if (hasNonNegativeValue(it)) put("suggestions_used", it)
            }
        }
    )

    /**
     * no_of_accounts is taken from the caller as given; it is not derived from accountIds, as it
     * is in logMailclientInFocus.
     */
    fun logAppCrashed(selectedAccountId: Long, noOfAccounts: Int, accountIds: List<Long>) {
        trackEventForProduct("app_crashed", mapOf(
            "selected_account_id" to selectedAccountId,
            "no_of_accounts" to noOfAccounts,
            "account_ids" to accountIds
        ))
    }

    /**
     * Only cta.value is sent, not the enum constant itself.
     */
    fun logClientSoftUpdateAction(cta: SoftUpdateCta, accountIds: List<Long>) {
        trackEventForProduct("client_soft_update_action", mapOf(
            "cta" to cta.value,
            "account_ids" to accountIds
        ))
    }

    fun logAdvanceAntivirusShown(): AnalyticsEvent {
        return trackEventForProduct("advance_antivirus_shown", mapOf("source" to "email_body"))
    }

    fun logMxSpfBlockerShown(reason: String): AnalyticsEvent {
        return trackEventForProduct("mx_spf_blocker_shown", mapOf(
            "reason" to reason
        ))
    }

    fun logClientTrialCountdownButtonClicked(source: String, numDaysLeft: Int): AnalyticsEvent {
        return trackEventForProduct("client_trial_countdown_button_clicked", mapOf(
            "source" to source,
            "num_days_left" to numDaysLeft
        ))
    }

    /**
     * mapOf() with no pairs gives an empty map, the same as the emptyMap() used elsewhere.
     */
    fun logReadReceiptGlobalCenterIconClicked() {
        trackEventForProduct("read_receipt_global_center_icon_clicked", mapOf())
    }

    /**
     * priorityTabValue maps NONE to null, and this map is not filtered, so a NONE category sends
     * tab_clicked with a null value.
     */
    fun logPriorityInboxTab(category: InboxCategory) {
        trackEventForProduct("priority_inbox", mapOf(
            "tab_clicked" to priorityTabValue(category)
        ))
    }

    /**
     * Shares the event name priority_inbox with logPriorityInboxTab and logMoveToPriorityAction.
     * The attribute key present (tab_clicked, hook or action_modal) is what tells the three apart.
     */
    fun logPriorityInboxHook(moveToPriorityHook: MoveToPriorityHook) {
        trackEventForProduct("priority_inbox", mapOf(
            "hook" to moveToPriorityHook.value,
        ))
    }

    /**
     * applyToDomains defaults to null, and then applied_to_domain_emails is left out; true becomes
     * "yes" and false becomes "no".
     */
    fun logMoveToPriorityAction(moveToPriorityAction: MoveToPriorityAction, applyToDomains: Boolean? = null) {
        val eventAttrs = mutableMapOf<String, Any?>(
            "action_modal" to moveToPriorityAction.value
        )
        applyToDomains?.let { eventAttrs["applied_to_domain_emails"] = if (applyToDomains) {
            "yes" }
            else "no"}
        trackEventForProduct("priority_inbox", eventAttrs)
    }

    /**
     * storage_used is added only for a non-null, non-negative value, the same rule as in the
     * paywall methods.
     */
    fun logStorageBannerDismissed(source: String, storageUsed: Int?) {
        val eventAttrs = mutableMapOf<String, Any?>("source" to source)
        storageUsed?.let { if (hasNonNegativeValue(it)) eventAttrs["storage_used"] = it }
        trackEventForProduct("storage_banner_dismissed", eventAttrs)
    }

    fun logKeepUsingAppClicked() {
        trackEventForProduct("keep_using_titan_clicked", mapOf())
    }

    fun logNextStepsToConfigureThirdAppsClicked() {
        trackEventForProduct(
            "next_steps_to_configure_third_apps_clicked",
            emptyMap())
    }

    fun logUpgradeButtonShown(): AnalyticsEvent {
        return trackEventForProduct("upgrade_button_shown", mapOf())
    }

    /**
     * The calendar funnel always uses EventProduct.CALENDAR, and the attribute map defaults to
     * empty. The event is built and then tracked inside apply, so tracking happens before the
     * caller gets the event back. The returned value is the same object passed to
     * medusaService.track.
     */
    fun trackEvent(eventName: String, eventAttrs: Map<String, Any?> = mapOf()): AnalyticsEvent {
        return eventBuilderFactory.create(eventName, EventProduct.CALENDAR, eventAttrs, emptyMap()).build().apply {
            medusaService.track(this)
        }
    }

    fun logMobileServerSuggestionClicked() {
        trackEventForProduct("mobile_server_suggestion_clicked", mapOf())
    }

    /**
     * clickTimeDifference is forwarded as given; this method does not compute it.
     */
    fun logUpgradeToUndoClicked(clickTimeDifference: Long, accountId: Long, ctaClicked: String) {
        trackEventForProduct(
            "mail_send_undo_clicked",
            mapOf(
                "click_time_difference" to clickTimeDifference,
                "account_id" to accountId,
                "cta_clicked" to ctaClicked
            )
        )
    }

    /**
     * auto_renew becomes the string "ON" or "OFF". neo_offering is added only when neoOffering is
     * non-null, and nudgeType defaults to "banner". Example: autoRenew = false and neoOffering =
     * null give five keys, with auto_renew = "OFF".
     */
    fun logRenewNudgeClicked(category: String, autoRenew: Boolean, daysToExpiry: Int, neoOffering: String?, action: String, nudgeType: String = "banner"): AnalyticsEvent {
        val attrs = mutableMapOf<String, Any?>(
            "category" to category,
            "auto_renew" to if (autoRenew) "ON" else "OFF",
            "days_to_expiry" to daysToExpiry,
            "action" to action,
            "nudge_type" to nudgeType
        )
        neoOffering?.let {attrs["neo_offering"] = it}
        return trackEventForProduct("renew_nudge_clicked", attrs)
    }

    /**
     * Same map as logRenewNudgeClicked without the action key. For the same inputs, the shown and
     * clicked events therefore match on category, auto_renew, days_to_expiry and nudge_type.
     */
    fun logRenewNudgeShown(
        category: String,
        autoRenew: Boolean,
        daysToExpiry: Int,
        neoOffering: String?,
        nudgeType: String = "banner"
    ): AnalyticsEvent {
        val attrs = mutableMapOf<String, Any?>(
            "category" to category,
            "auto_renew" to if (autoRenew) "ON" else "OFF",
            "days_to_expiry" to daysToExpiry,
            "nudge_type" to nudgeType
        )
        neoOffering?.let { attrs["neo_offering"] = it }
        return trackEventForProduct("renew_nudge_shown", attrs)
    }

    /**
     * The main funnel, used by nearly every log method. product defaults to EMAIL, and no caller
     * in this class passes anything else. The attribute map is handed over as given, nulls
     * included, so any null filtering must happen in the caller before this point.
     */
    fun trackEventForProduct(
        eventName: String,
        eventAttrs: Map<String, Any?>,
        product: EventProduct = EventProduct.EMAIL
    ): AnalyticsEvent {
        // The fourth argument to create is always an empty map here. The built event is tracked
        // inside apply and then returned, so an exception thrown by track propagates to the log
        // method's caller.
        return eventBuilderFactory.create(eventName, product, eventAttrs, emptyMap()).build().apply {
            medusaService.track(this)
        }
    }

    /**
     * Arguments to buildMxBannerAttributes are positional, and several neighbouring parameters
     * share a type (Boolean or List<String>). The order must match that function's parameter list
     * exactly, or values land under the wrong keys with no compile error. user_type is the
     * constant "User".
     */
    fun logMxBannerShown(partnerId: Long,
         domainName: String,
         accountId: Long,
         mxRecords: List<String>,
         spfRecords: List<String>,
         nsRecords: List<String>,
         isMxVerified: Boolean,
         isSpfVerified: Boolean,
         isNsOfPartner: Boolean,
         domainExists: Boolean,
         domainOwnershipVerified: Boolean,
         bannerCode: String
    ): AnalyticsEvent = trackEventForProduct(
        eventName ="mx_banner_shown",
        eventAttrs = buildMxBannerAttributes(
             partnerId,
             domainName,
             accountId,
             mxRecords,
             spfRecords,
             nsRecords,
             isMxVerified,
             isSpfVerified,
             isNsOfPartner,
             domainExists,
             domainOwnershipVerified,
            "User",
            bannerCode))


    /**
     * The alert-email shown and clicks events share the partner, domain and account fields built
     * by buildPartnerDomainAttributes.
     */
    fun logMxAlertEmailSentShown(
        partnerId: Long,
        domainName: String,
        accountId: Long
    ): AnalyticsEvent = trackEventForProduct(
        eventName = "mx_alert_email_sent_shown",
        eventAttrs = buildPartnerDomainAttributes(
            partnerId = partnerId,
            domainName = domainName,
            accountId = accountId))

    fun logMxAlertEmailSentClicks(
        partnerId: Long,
        domainName: String,
        accountId: Long
    ): AnalyticsEvent = trackEventForProduct(
        eventName = "mx_alert_email_sent_clicks",
        eventAttrs = buildPartnerDomainAttributes(
            partnerId = partnerId,
            domainName = domainName,
            accountId = accountId))

    /**
     * Also positional: the constant "User" sits fourth, in the userType slot of
     * buildMxVerificationAttributes, with clickedCTA fifth. Because three Booleans are adjacent, a
     * reorder would still compile.
     */
    fun logMxBannerClicked(isMxVerified: Boolean,
        isSpfVerified: Boolean,
        domainOwnershipVerified: Boolean,
        clickedCTA: String,
        partnerId: Long,
        domainName: String,
        accountId: Long): AnalyticsEvent = trackEventForProduct(
        eventName ="mx_banner_clicked",
        eventAttrs = buildMxVerificationAttributes(
        isMxVerified,
                isSpfVerified,
            domainOwnershipVerified,
                "User",
                clickedCTA,
                partnerId,
                domainName,
                accountId))

    /**
     * number_of_characters_typed is derived from query.length, so query "ann" gives 3 and an empty
     * query gives 0. The three match flags become "yes"/"no" strings, while
     * universal_contact_clicked stays a Boolean. firstName and lastName may be null and are not
     * filtered out.
     */
    fun logAutocompleteSuggestionsReturned(
      query: String,
      lookupType: String,
      contactEmailIds: List<String>,
      selectedContact: String,
      firstName: String?,
      lastName: String?,
      position: Int,
      lastUpdateTime: Long,
      matchByFirstName: Boolean,
      matchByEmailId: Boolean,
      matchByLastName: Boolean,
      isUniversalContactClicked: Boolean
    ): AnalyticsEvent {
        return trackEventForProduct(
            eventName = "autocomplete_suggestions_returned",
            eventAttrs = mapOf(
            "lookup_type" to lookupType,
            "query_typed" to query,
            "number_of_characters_typed" to query.length,
            "contact_list_displayed" to contactEmailIds,
            "contact_selected" to selectedContact,
            "contact_first_name"  to firstName,
            "contact_last_name"  to lastName,
            "contact_selected_position" to position,
            "last_score_refreshed" to lastUpdateTime,
            "match_by_first_name" to if (matchByFirstName) "yes" else "no",
            "match_by_email_id" to if (matchByEmailId) "yes" else "no",
            "match_by_last_name" to if (matchByLastName) "yes" else "no",
            "universal_contact_clicked" to isUniversalContactClicked
        )
        )
    }

    fun logSearchIconClickedMobile() {
        trackEventForProduct("search_icon_clicked_mobile", mapOf())
    }

    /**
     * Both email strings are sent exactly as given, and source is the constant "login".
     */
    fun logRecoveryEmailFilled(recoveryEmail: String, adminEnteredEmail: String): AnalyticsEvent {
        return trackEventForProduct(
            "recovery_email_filled", mapOf(
                "recovery_email" to recoveryEmail,
                "source" to "login",
                "admin_entered_email" to adminEnteredEmail
            ))
    }

    fun logRecoveryEmailDoLater(adminEnteredEmail: String): AnalyticsEvent {
        return trackEventForProduct(
            "recovery_email_do_later", mapOf(
                "admin_entered_email" to adminEnteredEmail
            )
        )
    }

    fun logSignatureSwitcherPremiumTemplatesClicked() {
        trackEventForProduct("signature_switcher_pick_from_premium_templates_clicked", mapOf())
    }

    fun logChangePasswordClicked() {
        trackEventForProduct("change_password_clicked", mapOf())
    }

    fun logChangePasswordSubmitted() {
        trackEventForProduct("change_password_submitted", mapOf())
    }

    /**
     * sessionTime is sent under session_time_in_sec with no unit conversion, so callers must
     * already pass seconds.
     */
    fun logMailclientSession(sessionTime: Long): AnalyticsEvent {
        return trackEventForProduct("mailclient_session", mapOf("session_time_in_sec" to sessionTime))
    }

    /**
     * no_of_accounts is derived from accountIds.size: [10, 20] gives 2, an empty list gives 0, and
     * duplicate ids are counted twice.
     */
    fun logMailclientInFocus(accountIds: List<Long>): AnalyticsEvent {
        return trackEventForProduct("mailclient_in_focus", mapOf(
            "no_of_accounts" to accountIds.size,
            "account_ids" to accountIds))
    }

    /**
     * messageId is sent under the short key mid.
     */
    fun logCancelledMessageAction(accountId: Long,
                                  orderId: Long,
                                  threadId: Long,
                                  messageId: String,
                                  noOfMessagesInThread: Long,
                                  action: String) {
        trackEventForProduct("cancelled_message_action", mapOf(
            "account_id" to accountId,
            "order_id" to orderId,
            "thread_id" to threadId,
            "mid" to messageId,
            "no_of_messages_in_thread" to noOfMessagesInThread,
            "action" to action
        ))
    }

    fun logEmailSendUpgradeToUndoClicked(): AnalyticsEvent =
        trackEventForProduct("email_mail_send_upgradetoundo_clicked", mapOf())

    fun logSendAsFromSwitcherEmailChanged(
        oldFromEmail: String,
        newFromEmail: String,
        noOfAliasesPresent: Int) {
        trackEventForProduct(
            "send_email_as_from_switcher_email_changed",
            mapOf(
                  "old_from_email" to oldFromEmail,
                  "new_from_email" to newFromEmail,
                  "no_of_aliases_present" to noOfAliasesPresent)
        )
    }

    fun logSendAsFromSwitcherClicked(
        fromEmail: String,
        noOfAliasesPresent: Int)  {
        trackEventForProduct(
            "send_email_as_from_switcher_clicked",
            mapOf(
                "from_email" to fromEmail,
                "no_of_aliases_present" to noOfAliasesPresent)
        )
    }

    /**
     * The add, edit and view event-page loads go through trackEvent, so they are tagged CALENDAR
     * and carry no attributes.
     */
    fun logAddEventPageLoad() {
        trackEvent("add_event_page_load")
    }

    fun logEditEventPageLoad() {
        trackEvent("edit_event_page_load")
    }

    fun logEventViewed() {
        trackEvent("event_viewed")
    }

    fun logDownloadDesktopClicked() {
        trackEventForProduct("download_desktop_clicked", mapOf("source" to "settings") )
    }

    /**
     * Calendar funnel with unfiltered nullable values: a null minutesBefore, eventId or calendarId
     * is passed as null. The Boolean match flag becomes "yes" or "no". The keys mix camelCase and
     * snake_case and are sent exactly as spelled.
     */
    fun logEventAction(
        eventId: String?,
        calendarId: String?,
        action: String,
        minutesBefore: Int?,
        isPushNotificationEqualToCalendarSettings: Boolean
    ) {
        trackEvent(
            "event_action", mapOf(
                "action" to action,
                "time_selected_push" to minutesBefore,
                "eventId" to eventId,
                "calendar_id" to calendarId,
                "globalSettingMatch_push" to if(isPushNotificationEqualToCalendarSettings) "yes" else "no"
            )
        )
    }

    /**
     * location and type are constants; the three caller values are not null-filtered.
     */
    fun logCalendarNotificationDropdownClicked(
        eventId: String?,
        calendarId: String?,
        action: String
    ) {
        trackEvent(
            "calendar_notification_dropdown_clicked",
            mapOf(
                "location" to "event_level",
                "eventId" to eventId,
                "calendar_id" to calendarId,
                "action" to action,
                "type" to "push_notification"
            )
        )
    }

    /**
     * Uses the EMAIL funnel, unlike the other calendar-named methods here, and returns the tracked
     * event through its expression body. A null participant count or creator domain is sent as
     * null.
     */
    fun logCalendarInviteResponded(
        action: String,
        threadId: Long,
        creatorDomainName: String?,
        noOfParticipants: Int?
    ) = trackEventForProduct(
        "calendar_invite_responded",
        mapOf(
            "action" to action,
            "no_of_participants" to noOfParticipants,
            "creator_domain_name" to creatorDomainName,
            "thread_id" to threadId
        )
    )

    fun logMessageExpanded(messageId: String, messageDate: Long, numberOfAttachments: Int): AnalyticsEvent {
        return trackEventForProduct(eventName = "message_expanded", eventAttrs = mapOf(
            "mid" to messageId,
            "msg_date" to messageDate,
            "no_of_attachments" to numberOfAttachments
        ))
    }

    fun logTrackingOverviewModalSeen(source: String) {
        trackEventForProduct("tracking_overview_modal_seen", mapOf("source" to source))
    }

    fun logGlobalTrackingNotificationClicked(type: String) {
        trackEventForProduct("global_tracking_notification_clicked", mapOf("type" to type))
    }

    /**
     * source is the constant "recipient_field"; contactGroupRecipients is sent as given.
     */
    fun logContactListEntered(contactGroupRecipients: Int, listName: String): AnalyticsEvent {
        return trackEventForProduct(
            eventName = "contact_list_entered",
            eventAttrs = mapOf(
                "source" to "recipient_field",
                "contact_list_recipients"  to contactGroupRecipients,
                "list_name" to listName
        ))
    }

    /**
     * import_contacts_perm is always true in this event, whatever the input.
     */
    fun logGoogleForwardStarted(source: String) {
        trackEventForProduct(
            "google_forward_started",
            mapOf(
                "source" to source,
                "import_contacts_perm" to true,
            )
        )
    }

    fun logLabsHookClicked(accountId: Long, sourceHook: String): AnalyticsEvent {
        return trackEventForProduct(
            "labs_hook_clicked",
            mapOf(
                "account_id" to accountId,
                "source_hook" to sourceHook
            )
        )
    }

    /**
     * selected is sent as a Boolean; both ratings events fix source_hook to "read_receipts".
     */
    fun logRatingsShown(selected: Boolean) {
        trackEventForProduct(
            "ratings_shown",
            mapOf(
                "source_hook" to "read_receipts",
                "selected" to selected
            )
        )
    }

    fun logRatingsNativeFlowRequested(selected: Boolean) {
        trackEventForProduct(
            "ratings_native_flow_requested",
            mapOf(
                "source_hook" to "read_receipts",
                "selected" to selected
            )
        )
    }

    fun logSwitcherOpen(): AnalyticsEvent {
        return trackEventForProduct(
            "switcher_open",
            mapOf()
        )
    }
    fun logSwitcherNoSignature(): AnalyticsEvent {
        return trackEventForProduct(
            "switcher_no_signature",
            mapOf()
        )
    }
    fun logSwitcherManageSignature() {
        trackEventForProduct(
            "switcher_manage_signature",
            mapOf()
        )
    }
    fun logSwitcherSignatureSwitched(signature: String): AnalyticsEvent {
        return trackEventForProduct(
            "switcher_signature_switched",
            mapOf("signature_chosen" to signature)
        )
    }

    fun logGoogleForwardAuthFailed(reason: String) {
        trackEventForProduct("google_forward_auth_failed", mapOf("reason" to reason))
    }

    /**
     * source defaults to "banner" when the caller omits it.
     */
    fun logGoogleForwardReauthenticateClick(source: String = "banner") {
        trackEventForProduct("google_forward_reauthenticate_click", mapOf("source" to source))
    }

    fun logGoogleForwardMultiAccountCancelled() {
        trackEventForProduct("google_forward_multi_account_cancelled", mapOf("source" to "add_account"))
    }

    fun logGoogleForwardMultiAccountContinued() {
        trackEventForProduct("google_forward_multi_account_continued", mapOf("source" to "add_account"))
    }

    fun logGoogleForwardTipsCancelled(source: String) {
        trackEventForProduct("google_forward_tips_cancelled", mapOf("source" to source))
    }

    fun logGoogleForwardTipsContinued(source: String) {
        trackEventForProduct("google_forward_tips_continued", mapOf("source" to source))
    }

    fun logGoogleForwardFeatureIntroNudgeSeen() {
        trackEventForProduct("google_forward_feature_intro_nudge_seen", emptyMap())
    }


    fun logEnableThirdPartyAppsClicked() {
        trackEventForProduct("enable_third_party_apps_clicked", emptyMap())
    }

    /**
     * source defaults to "settingsMenu" when the caller omits it.
     */
    fun logThemeSwitched(currentTheme: String, source: String = "settingsMenu") {
        trackEventForProduct("theme_switched", mapOf("current_theme" to currentTheme, "source" to source))
    }

    fun logSignatureBuilderComposerNudgeClicked() {
        trackEventForProduct("signature_builder_composer_nudge_clicked", mapOf("criteria" to "no_html_signature"))
    }

    fun logSignatureBuilderComposerNudgeSeen() {
        trackEventForProduct("signature_builder_composer_nudge_seen", mapOf("criteria" to "no_html_signature"))
    }

    fun logDisclaimerModalSeen() {
        trackEventForProduct("disclaimer_modal_seen", emptyMap())
    }

    fun logDisclaimerModalClicked(type: String) {
        trackEventForProduct("disclaimer_modal_clicked", mapOf("type" to type))
    }
    fun logBugRequestRaised() {
        trackEventForProduct("bug_request_raised", mapOf("action" to "support_request"))
    }

    fun logFeatureRequestClicked(sourceHook: String):  AnalyticsEvent {
        return trackEventForProduct("feature_request_clicked", mapOf("source_hook" to sourceHook))
    }

    fun logFirstReadReceiptPaywallNudgeSeen() {
        trackEventForProduct("first_read_receipt_paywall_nudge_seen", emptyMap())
    }

    fun logMessageComposeInitiated(sourceHook: String) : AnalyticsEvent {
        return trackEventForProduct("message_compose_initiated", mapOf("source_hook" to sourceHook))
    }

    /**
     * The only log method that takes its event name from the caller, so any string passed becomes
     * the event name. The five attribute keys are fixed.
     */
    fun logDomainEvent(
        eventName: String,
        domainName: String,
        brand: String,
        accountId: Long,
        sourceHook: String,
        userType: String
    ) {
        trackEventForProduct(
            eventName,
            mapOf(
                "domain_name" to domainName,
                "account_id" to accountId,
                "brand" to brand,
                "source_hook" to sourceHook,
                "user_type" to userType
            )
        )
    }

    fun logConversationConfirmationClicked(view: String) {
        trackEventForProduct("conversation_confimation_modal_clicked", mapOf(
            "view" to view
        ))
    }

    fun logConversationConfirmationCancelled(view: String) {
        trackEventForProduct("conversation_confimation_modal_cancelled", mapOf(
            "view" to view
        ))
    }

    fun logConversationThreadClicked(view: String) {
        trackEventForProduct("conversation_thread_clicked", mapOf(
            "view" to view
        ))
    }

    /**
     * filter goes through filterToName, and folder_type uses the enum constant's name, so renaming
     * a FolderType constant changes the value sent.
     */
    fun logThreadFilterApplied(filter: ThreadFilter, view: String, folderType: FolderType) {
        trackEventForProduct("thread_filter_applied", mapOf(
            "filter" to filterToName(filter),
            "view" to view,
            "folder_type" to folderType.name
        ))
    }

    /**
     * view is always "one_column". folderType here is a nullable String, not the FolderType enum,
     * and a null value is sent as null.
     */
    fun logThreadsBulkSelected(
        source: String,
        folderType: String?,
        filter: ThreadFilter
    ) {
        trackEventForProduct("threads_bulk_selected", mapOf(
            "view" to "one_column",
            "source" to source,
            "folder_type" to folderType,
            "filter" to filterToName(filter)
        )
        )
    }

    /**
     * Returns String?, with NONE yielding null. This when is used as a value without an else
     * branch, so adding an InboxCategory constant stops compilation until a branch is added.
     */
    fun priorityTabValue(category: InboxCategory) = when(category) {
        InboxCategory.PRIORITY -> "priority_inbox"
        InboxCategory.OTHER -> "others_inbox"
        InboxCategory.NONE -> null
    }

    /**
     * template_source is added only when non-null; the other five keys are always present.
     */
    fun logTemplateSelected(
        templateId: Long,
        templateName: String,
        templateType: String,
        composerState: String,
        composeType: String,
        templateSource: String?
    ) {
        trackEventForProduct("template_selected",
            mutableMapOf(
                "template_id" to templateId,
                "template_name" to templateName,
                "template_type" to templateType,
                "composer_state" to composerState,
                "compose_type" to composeType,
            ).apply {
                templateSource?.let { put("template_source", it) }
            }
        )
    }

    /**
     * A null current_folder or current_label is dropped by the filter; the other five values are
     * non-null and always present. focusTimeInSeconds is forwarded without conversion.
     */
    fun logThreadFocus(
        threadId: Long,
        focusTimeInSeconds: Long,
        messageCount: Int,
        currentFolder: String?,
        currentLabel: String?,
        openedFromSearch: Boolean,
        hasDraft: Boolean
    ): AnalyticsEvent {
        val mutableEventProperties = mutableMapOf<String, Any?>(
            "thread_id" to threadId,
            "focus_time_seconds" to focusTimeInSeconds,
            "msgs_count" to messageCount,
            "opened_from_search" to openedFromSearch,
            "has_draft" to hasDraft,
            "current_folder" to currentFolder,
            "current_label" to currentLabel
        )
        return trackEventForProduct(
            "thread_focus",
            mutableEventProperties.filterValues { it != null }
        )
    }

    /**
     * size goes under attachment_size_in_kb with no conversion, so callers must pass kilobytes.
     * emailMessageId may be null and is not filtered.
     */
    fun logAttachmentAdded(
        type: String,
        size: Int,
        name: String,
        sourceHook: String,
        emailMessageId: String?
    ) = trackEventForProduct(
        "attachment_added",
        mapOf(
            "attachment_type" to type,
            "attachment_size_in_kb" to size,
            "attachment_file_name" to name,
            "source_hook" to sourceHook,
            "email_message_id" to emailMessageId
        )
    )

    /**
     * incoming and composer both come from the single isDraft flag and are always opposite:
     * isDraft = true gives incoming = false and composer = true. location is the constant
     * "bottom_of_message".
     */
    fun logAttachmentPreview(
        attachmentType: String?,
        isDraft: Boolean,
        attachmentId: String,
        messageId: String,
        threadId: Long?
    ) {
        trackEventForProduct(
            "attachment_preview",
            mapOf(
                "attachment_type" to attachmentType,
                "incoming" to !isDraft,
                "composer" to isDraft,
                "location" to "bottom_of_message",
                "thread_id" to threadId,
                "message_id" to messageId,
                "attachment_id" to attachmentId
            )
        )
    }

    /**
     * All ten values go into the map, then filterValues removes nulls. Only folderName,
     * folderType, labelName and lastMessageId can be absent from the event.
     */
    fun logThreadOpened(
        folderName: String?,
        folderType: String?,
        labelName: String?,
        noOfMessagesInThread: Int,
        sourceHook: String,
        isThreadStarred: Boolean,
        isThreadRead: Boolean,
        threadId: Long,
        lastMessageId: String?,
        noOfRecipient: Int
    ) : AnalyticsEvent {
        val eventProperties = mutableMapOf<String, Any?>(
            "folder_name" to folderName,
            "folder_type" to folderType,
            "label_name" to labelName,
            "no_of_messages_in_thread" to noOfMessagesInThread,
            "source_hook" to sourceHook,
            "is_thread_starred" to isThreadStarred,
            "is_thread_read" to isThreadRead,
            "thread_id" to threadId,
            "last_message_id" to lastMessageId,
            "no_of_recipients" to noOfRecipient
        ).filterValues { it != null }
        return trackEventForProduct(
            "thread_opened",
            eventProperties
        )
    }

    /**
     * thread_count_total defaults to 1 and emails_selected_type to "single", so single-thread
     * callers need pass only action, hook and layout. filter is always a key, and its value is
     * null when threadFilter is null. The four trailing optionals are added only when non-null.
     * Example: threadFilter = UNREAD and source = null give filter = "unread" and no source key.
     */
    fun logThreadAction(
        action: String,
        sourceHookIn: String,
        currentLayout: String,
        threadCountTotal: Int? = 1,
        emailSelectedType: String = "single",
        threadFilter: ThreadFilter? = null,
        source: String? = null,
        sourceLabel: String? = null,
        totalThreadCountViewed: Boolean? = null,
        threadCountSelected: Int? = null
    ): AnalyticsEvent {
        val eventProperties = mutableMapOf<String, Any?>(
            "action" to action,
            "source_hook_in" to sourceHookIn,
            "current_layout" to currentLayout,
            "thread_count_total" to threadCountTotal,
            "emails_selected_type" to emailSelectedType,
            "filter" to (threadFilter?.let { filterToName(it) })
        ).apply {
            source?.let { put("source", it) }
            sourceLabel?.let { put("source_label", it) }
            totalThreadCountViewed?.let { put("total_thread_count_viewed", it) }
            threadCountSelected?.let { put("thread_count_selected", it) }
        }
        // Passes EMAIL explicitly, the same value the default would supply.
        return trackEventForProduct("thread_action", eventProperties, EventProduct.EMAIL)
    }

    /**
     * These strings are the filter values sent by the thread events; "all mails" contains a space.
     * As a when used as a value without an else branch, it stops compiling if a ThreadFilter
     * constant is added without a branch.
     */
    fun filterToName(filter: ThreadFilter) = when(filter) {
        ThreadFilter.ALL -> "all mails"
        ThreadFilter.UNREAD -> "unread"
        ThreadFilter.STARRED -> "star"
    }


    /**
     * Maps positional arguments straight to keys. logMxBannerShown calls it by position, so this
     * parameter order is part of that contract. The keys mix styles (current_MX, is_mxVerified,
     * domainExists) and are sent exactly as spelled.
     */
    fun buildMxBannerAttributes(partnerId: Long,
         domainName: String,
         accountId: Long,
         mxRecords: List<String>,
         spfRecords: List<String>,
         nsRecords: List<String>,
         isMxVerified: Boolean,
         isSpfVerified: Boolean,
         isNsOfPartner: Boolean,
         domainExists: Boolean,
         domainOwnershipVerified: Boolean,
         userType: String,
         bannerCode:String
    ): Map<String, Any?> = mapOf(
        "partner_id" to partnerId,
        "domain_name" to domainName,
        "account_id" to accountId,
        "current_MX" to mxRecords,
        "current_SPF" to spfRecords,
        "current_NS" to nsRecords,
        "is_mxVerified" to isMxVerified,
        "is_spfVerified" to isSpfVerified,
        "is_nsOfPartner" to isNsOfPartner,
        "domainExists" to domainExists,
        "domain_ownership_verified" to domainOwnershipVerified,
        "user_type" to userType,
        "banner_code" to bannerCode
    )

    /**
     * Three-key map shared by the two alert-email events.
     */
    fun buildPartnerDomainAttributes(
        partnerId: Long,
        domainName: String,
        accountId: Long): Map<String, Any?> =
        mapOf(
            "partner_id" to partnerId,
            "domain_name" to domainName,
            "account_id" to accountId)


    /**
     * Parameter order has to match the positional call in logMxBannerClicked; reordering here
     * without updating that call sends values under the wrong keys.
     */
    fun buildMxVerificationAttributes(
        isMxVerified: Boolean,
        isSpfVerified: Boolean,
        domainOwnershipVerified: Boolean,
        userType: String,
        clickedCTA :String,
        partnerId: Long,
        domainName: String,
        accountId: Long
    ): Map<String, Any?> =
        mapOf(
            "is_mxVerified" to isMxVerified,
            "is_spfVerified" to isSpfVerified,
            "domain_ownership_verified" to domainOwnershipVerified,
            "user_type" to userType,
            "clicked_cta" to clickedCTA,
            "partner_id" to partnerId,
            "domain_name" to domainName,
            "account_id" to accountId
        )

    /**
     * Builds a fresh mutable map on each call and returns it typed as Map. serviceCount and
     * activeServiceCount are added only when non-null, and unlike the paywall counts, a negative
     * value is still added.
     */
    fun buildBookingPageAttributes(
        hasBookingPage: Boolean,
        serviceCount: Int?,
        activeServiceCount: Int?,
        brand: String,
        partnerId: Long,
        accountId: Long,
        domainName: String
    ): Map<String, Any?> = mutableMapOf<String, Any?>(
        "has_booking_page" to hasBookingPage,
        "brand" to brand,
        "partner_id" to partnerId,
        "account_id" to accountId,
        "domain_name" to domainName
    ).apply {
        serviceCount?.let { put("service_count", it) }
        activeServiceCount?.let { put("active_service_count", it) }
    }

    /**
     * True only for a non-null value of zero or more: null gives false, -1 gives false, 0 gives
     * true and 5 gives true. Callers here already unwrap with ?.let, so the null check matters
     * only for direct calls.
     */
    fun hasNonNegativeValue(property: Int?) = property != null && property >= 0

    /**
     * Declared with no body, so it adds no members.
     */
    companion object
}
