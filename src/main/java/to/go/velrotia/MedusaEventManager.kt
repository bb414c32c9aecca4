/*
 * Builds a named event with a map of attributes for each user action or screen the mail client
 * reports, and hands it to the injected service. Every public method other than sendEvent only
 * assembles the attribute map, sometimes converting its inputs, and then calls sendEvent. The
 * conversions include Booleans to "yes"/"no" strings, enum filters and labels to fixed strings,
 * and a thread and folder to flat fields. sendEvent builds the event under Product.EMAIL with
 * empty hAttrs, sends it and returns it. Methods written as expressions hand that Event back to
 * their caller; methods with block bodies drop it and return Unit. The class keeps no mutable
 * state of its own, so each call is independent of the others here.
 */
package to.go.velrotia

import javax.inject.Inject

import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadLabel

/**
 * eventBuilderFactory creates a fresh builder for every event and medusaService receives every
 * built event; both arrive through constructor injection and are only used inside sendEvent.
 */
class MedusaEventManager @Inject constructor(private val eventBuilderFactory: EventBuilder.Factory
    ,private val medusaService: MedusaService) {

    /**
     * sourceHook is passed through unchecked, so an empty string is sent as is.
     */
    fun messageComposeInitiated(sourceHook: String) = sendEvent(
            eventName = "message_compose_initiated",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook
            )
    )

    /**
     * Flattens the Folder and Thread into the plain fields the private overload sends.
     * is_thread_read is the inverse of isUnread, so isUnread = true sends false. The recipient
     * count comes from thread.threadParticipant.recipientLength, separately from
     * uniqueMessageCount.
     */
    fun threadOpened(folder: Folder, thread: Thread, isUnread: Boolean, sourceHook: String, lastMessageId: String?) = threadOpened(
            folderName = folder.name,
            folderType = folder.type.name,
            noOfMessagesInThread = thread.uniqueMessageCount,
            sourceHook = sourceHook,
            isThreadStarred = thread.isStarred,
            isThreadRead = !isUnread,
            threadId = thread.id,
            lastMessageId = lastMessageId,
            noOfRecipient = thread.threadParticipant.recipientLength
    )

    /**
     * Sends thread_opened with all nine fields. A null lastMessageId keeps the last_message_id key
     * with a null value, because mapOf does not drop null values.
     */
    private fun threadOpened(folderName: String, folderType: String,noOfMessagesInThread:Int, sourceHook: String, isThreadStarred:Boolean, isThreadRead:Boolean, threadId:Long, lastMessageId: String?, noOfRecipient: Int) = sendEvent(
            eventName = "thread_opened",
            eventAttrs = mapOf(
                    "folder_name" to folderName,
                    "folder_type" to folderType,
                    "no_of_messages_in_thread" to noOfMessagesInThread,
                    "source_hook" to sourceHook,
                    "is_thread_starred" to isThreadStarred,
                    "is_thread_read" to isThreadRead,
                    "thread_id" to threadId,
                    "last_message_id" to lastMessageId,
                    "no_of_recipients" to noOfRecipient
            )
    )

    /**
     * Reports an action on one or more threads and returns the sent Event. Without overrides it
     * describes a single selected thread: threadCountTotal is 1 and emails_selected_type is
     * "single". filter is always present in the map, while the last three optional arguments are
     * added only when non-null.
     */
    fun threadAction(
            action: String,
            sourceHookIn: String,
            currentLayout: String,
            threadCountTotal: Int = 1,
            emailSelectedType: String = "single",
            threadFilter: ThreadFilter? = null,
            source: String? = null,
            totalThreadCountViewed: Boolean? = null,
            threadCountSelected: Int? = null
    ): Event {
        // Built mutable so the optional keys below can be added afterwards. The filter value goes
        // through getThreadFilterValue only when a ThreadFilter is given: ThreadFilter.UNREAD
        // sends "unread", and null sends a null value under filter.
        val map = mutableMapOf(
                "action" to action,
                "source_hook_in" to sourceHookIn,
                "current_layout" to currentLayout,
                "thread_count_total" to threadCountTotal,
                "emails_selected_type" to emailSelectedType,
                "filter" to threadFilter?.let(::getThreadFilterValue))
        // Unlike filter, these keys are left out entirely when their argument is null, so a
        // receiver sees a missing key rather than a null value.
        source?.let { map.put("source", it) }
        totalThreadCountViewed?.let { map.put("total_thread_count_viewed", it) }
        threadCountSelected?.let { map.put("thread_count_selected", it) }
        return sendEvent(
                eventName = "thread_action",
                eventAttrs = map
        )
    }

    /**
     * no_of_participants and creator_domain_name are always in the map and hold null when not
     * supplied; noOfParticipants defaults to null.
     */
    fun calendarInviteResponded(
            action: String,
            threadId: Long,
            creatorDomainName: String?,
            noOfParticipants: Int? = null
    ) = sendEvent(
            eventName = "calendar_invite_responded",
            eventAttrs = mapOf(
                    "action" to action,
                    "no_of_participants" to noOfParticipants,
                    "creator_domain_name" to creatorDomainName,
                    "thread_id" to threadId
            )
    )

    /**
     * no_of_accounts is derived as accountIds.size, so duplicate ids are counted: listOf(5, 5, 7)
     * sends 3 alongside the full list, and an empty list sends 0 with an empty account_ids.
     */
    fun mailClientInFocus(accountIds: List<Long>, maxTestUserValue: String) = sendEvent(
            eventName = "mailclient_in_focus",
            eventAttrs = mapOf(
                    "no_of_accounts" to accountIds.size,
                    "account_ids" to accountIds,
                    "max_test" to maxTestUserValue
            )
    )

    /**
     * Every argument is sent unconverted. The key attachment_size_in_kb means callers must already
     * pass kilobytes, and a null emailMessageId is sent as a null value.
     */
    fun attachmentAdded(
            type: String,
            size: Int,
            name: String,
            sourceHook: String,
            emailMessageId: String?
    ) = sendEvent(
            eventName = "attachment_added",
            eventAttrs = mapOf(
                    "attachment_type" to type,
                    "attachment_size_in_kb" to size,
                    "attachment_file_name" to name,
                    "source_hook" to sourceHook,
                    "email_message_id" to emailMessageId
            )
    )

    /**
     * sessionTime is sent unchanged under a key named in seconds, so the caller does any unit
     * conversion before calling.
     */
    fun mailClientSessionInfo(sessionTime: Long) = sendEvent(
            eventName = "mailclient_session",
            eventAttrs = mapOf(
                    "session_time_in_sec" to sessionTime
            )
    )

    /**
     * Sends the full DNS check state for the banner. The attribute map is built by
     * getAttrMapForBannerShown, which takes the arguments in the same order, so swapping two
     * same-typed arguments here would silently swap their keys.
     */
    fun mxBannerShown(partnerId: Long, domainName: String, accountId: Long, mxRecords: List<String?>,
                      spfRecords: List<String?>, nsRecords: List<String?>, isMxVerified: Boolean,
                      isSpfVerified: Boolean, isNsOfPartner: Boolean, domainExists: Boolean,
                      bannerCode: String) = sendEvent(eventName = "mx_banner_shown",
            eventAttrs = getAttrMapForBannerShown(partnerId, domainName, accountId, mxRecords,
                    spfRecords, nsRecords, isMxVerified, isSpfVerified, isNsOfPartner, domainExists,
                    bannerCode))

    /**
     * The clicked event and both alert-dialog events share the three-key map from
     * getAttrMapForMxEvents, so they differ only by event name.
     */
    fun mxBannerClicked(partnerId: Long, domainName: String, accountId: Long) = sendEvent(
            eventName = "mx_banner_clicked",
            eventAttrs = getAttrMapForMxEvents(partnerId, domainName, accountId))

    fun mxAlertDialogShown(partnerId: Long, domainName: String, accountId: Long) = sendEvent(
            eventName = "mx_alert_email_sent_shown",
            eventAttrs = getAttrMapForMxEvents(partnerId, domainName, accountId))

    fun mxAlertDialogClicked(partnerId: Long, domainName: String, accountId: Long) = sendEvent(
            eventName = "mx_alert_email_sent_clicks",
            eventAttrs = getAttrMapForMxEvents(partnerId, domainName, accountId))

    /**
     * The record lists are sent as lists and may contain null entries. Keys are sent exactly as
     * written, with mixed casing such as is_mxVerified and domainExists, so renaming one changes
     * what the receiver gets.
     */
    private fun getAttrMapForBannerShown(partnerId: Long, domainName: String, accountId: Long,
                                         mxRecords: List<String?>, spfRecords: List<String?>, nsRecords: List<String?>,
                                         isMxVerified: Boolean, isSpfVerified: Boolean, isNsOfPartner: Boolean,
                                         domainExists: Boolean, bannerCode: String): Map<String, Any?> = mapOf(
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
            "banner_code" to bannerCode
    )

    /**
     * Its three keys have the same names as the first three of getAttrMapForBannerShown, so the
     * shown and clicked MX events carry matching identifiers.
     */
    private fun getAttrMapForMxEvents(partnerId: Long, domainName: String, accountId: Long)
    : Map<String, Any?> = mapOf(
            "partner_id" to partnerId,
            "domain_name" to domainName,
            "account_id" to accountId)

    /**
     * Sent under the event name open_receipt_notif_checked rather than a name matching the method.
     * The source argument is sent as source_hook.
     */
    fun readRecipientsDialogShown(
            threadId: Long,
            messageId: String,
            noOfRecipients: Int,
            noOfParticipants: Int,
            source: String
    ) = sendEvent(
            eventName = "open_receipt_notif_checked",
            eventAttrs = mapOf(
                    "thread_id" to threadId,
                    "message_id" to messageId,
                    "no_of_recipients" to noOfRecipients,
                    "no_of_participants" to noOfParticipants,
                    "source_hook" to source
            )
    )

    /**
     * Carries the same two keys as accountSwitched; only the event name tells the two apart.
     */
    fun accountAvatarClicked(noOfAccounts: Int, accountId: Long) = sendEvent(
            eventName = "account_avatar_clicked",
            eventAttrs = mapOf(
                    "no_of_accounts" to noOfAccounts,
                    "account_id" to accountId
            )
    )

    fun accountSwitched(noOfAccounts: Int, accountId: Long) = sendEvent(
            eventName = "account_switched",
            eventAttrs = mapOf(
                    "no_of_accounts" to noOfAccounts,
                    "account_id" to accountId
            )
    )

    fun featureRequestClicked(sourceHook: String) = sendEvent(
            eventName = "feature_request_clicked",
            eventAttrs = mapOf("source_hook" to sourceHook)
    )

    /**
     * logFileIds is sent as the whole list; an empty list still sends the key with an empty value.
     */
    fun queueBlocked(task: String, requestId: String, logFileIds: List<String>) = sendEvent(
            eventName = "queue_blocked",
            eventAttrs = mapOf(
                    "current_task" to task,
                    "request_id" to requestId,
                    "log_file_ids" to logFileIds
            )
    )

    /**
     * source is always the companion constant RECIPIENT_FIELD, and the event goes out as
     * contact_list_entered.
     */
    fun contactGroupSelected(contactGroupRecipients: Int, listName: String) = sendEvent(
            eventName = "contact_list_entered",
            eventAttrs = mapOf(
                    "source" to RECIPIENT_FIELD,
                    "contact_list_recipients" to contactGroupRecipients,
                    "list_name" to listName
            )
    )

    /**
     * Reports the chosen suggestion together with everything that was shown.
     * number_of_characters_typed is derived from query, e.g. "ann" sends 3 and an empty query
     * sends 0. The three match flags become the strings "yes" or "no", while
     * universal_contact_clicked stays a Boolean, so receivers see both forms.
     */
    fun autocompleteSuggestionsReturned(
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
    ) = sendEvent(
            eventName = "autocomplete_suggestions_returned",
            eventAttrs = mapOf(
                    "lookup_type" to lookupType,
                    "query_typed" to query,
                    "number_of_characters_typed" to query.length,
                    "contact_list_displayed" to contactEmailIds,
                    "contact_selected" to selectedContact,
                    "contact_first_name" to firstName,
                    "contact_last_name" to lastName,
                    "contact_selected_position" to position,
                    "last_score_refreshed" to lastUpdateTime,
                    "match_by_first_name" to if (matchByFirstName) "yes" else "no",
                    "match_by_email_id" to if (matchByEmailId) "yes" else "no",
                    "match_by_last_name" to if (matchByLastName) "yes" else "no",
                    "universal_contact_clicked" to isUniversalContactClicked
            )
    )

    /**
     * Returns the sent Event. current_folder is added only when currentFolder is non-null, so a
     * null folder means the key is absent rather than null.
     */
    fun threadFocusEvent(
            threadId: Long,
            focusTimeInSeconds: Long,
            messageCount: Int,
            currentFolder: String?,
            openedFromSearch: Boolean,
            hasDraft: Boolean
    ): Event {
        // Built mutable so current_folder can be added after the literal only when present.
        val map = mutableMapOf(
                "thread_id" to threadId,
                "focus_time_seconds" to focusTimeInSeconds,
                "msgs_count" to messageCount,
                "opened_from_search" to openedFromSearch,
                "has_draft" to hasDraft)
        currentFolder?.let { map.put("current_folder", it) }
        // Positional call; the name comes first and the map second, matching sendEvent's parameter
        // order.
        return sendEvent("thread_focus", map)
    }

    /**
     * messageDate is sent as the raw Long the caller gives; no formatting happens here.
     */
    fun messageExpandedEvent(
            messageId: String,
            messageDate: Long,
            numberOfAttachments: Int
    ) = sendEvent(
            eventName = "message_expanded",
            eventAttrs = mapOf(
                    "mid" to messageId,
                    "msg_date" to messageDate,
                    "no_of_attachments" to numberOfAttachments
            )
    )

    /**
     * source is fixed to "login"; both email strings are sent unmodified.
     */
    fun recoveryEmailFilled(recoveryEmail: String, adminEnteredEmail: String) = sendEvent(
            eventName = "recovery_email_filled",
            eventAttrs = mapOf(
                    "recovery_email" to recoveryEmail,
                    "source" to "login",
                    "admin_entered_email" to adminEnteredEmail
            )
    )

    fun recoveryEmailDoLater(adminEnteredEmail: String) = sendEvent(
            eventName = "recovery_email_do_later",
            eventAttrs = mapOf("admin_entered_email" to adminEnteredEmail)
    )

    /**
     * Takes no arguments; source_hook is always "composer".
     */
    fun emailTemplateButtonClicked() = sendEvent(
            eventName = "template_icon_clicked",
            eventAttrs = mapOf("source_hook" to "composer")
    )

    /**
     * Has a block body, so the built Event is discarded and the method returns Unit.
     * template_source appears only when templateSource is non-null.
     */
    fun emailTemplateSelected(templateId: Long, templateName: String, templateType: String,
                              composerState: String, composeType: String,
                              templateSource: String?) {
        val map = mutableMapOf(
                "template_id" to templateId,
                "template_name" to templateName,
                "template_type" to templateType,
                "composer_state" to composerState,
                "compose_type" to composeType)

        // Adding only when non-null keeps a missing template source as an absent key, not a null
        // value.
        if (templateSource != null) map.put("template_source", templateSource)

        sendEvent("template_selected", map)
    }

    /**
     * maxTestUserValue defaults to "old". trialStarted sends the same three keys, so the seen and
     * started events carry matching attributes.
     */
    fun startTrialSeen(source: String, firstLogin: Long, maxTestUserValue: String = "old") =
            sendEvent(
                    eventName = "max_start_trial_seen",
                    eventAttrs = mapOf(
                            "source" to source,
                            "first_login" to firstLogin,
                            "max_test" to maxTestUserValue)
            )

    fun trialStarted(source: String, firstLogin: Long, maxTestUserValue: String = "old") = sendEvent(
            eventName = "max_trial_started",
            eventAttrs = mapOf(
                    "source" to source,
                    "first_login" to firstLogin,
                    "max_test" to maxTestUserValue)
    )

    /**
     * Returns the Event. paywallClicked sends the same four keys but returns Unit.
     */
    fun paywallSeen(source: String, firstLogin: Long, expiryDate: Long, isAdmin: Boolean) = sendEvent(
            eventName = "max_paywall_seen",
            eventAttrs = mapOf(
                    "source" to source,
                    "first_login" to firstLogin,
                    "expiry_date" to expiryDate,
                    "is_admin" to isAdmin
            )
    )

    /**
     * Written as a block, so the Event from sendEvent is discarded here.
     */
    fun paywallClicked(source: String, firstLogin: Long, expiryDate: Long, isAdmin: Boolean) {
        sendEvent("max_paywall_clicked", mapOf(
                "source" to source,
                "first_login" to firstLogin,
                "expiry_date" to expiryDate,
                "is_admin" to isAdmin))
    }

    /**
     * numDaysLeft is passed through with no check, so zero or negative counts are sent as given.
     */
    fun clientTrialCountDownButtonClicked(source: String, numDaysLeft: Int) = sendEvent(
            eventName = "client_trial_countdown_button_clicked",
            eventAttrs = mapOf(
                    "source" to source,
                    "num_days_left" to numDaysLeft)
    )

    /**
     * The filter is mapped to its fixed string by getThreadFilterValue, and folderType is sent by
     * its name property.
     */
    fun threadFilterApplied(filter: ThreadFilter, view: String, folderType: FolderType) {
        sendEvent(
                eventName = "thread_filter_applied",
                eventAttrs = mapOf(
                        "filter" to getThreadFilterValue(filter),
                        "view" to view,
                        "folder_type" to folderType.name
                )
        )
    }

    /**
     * view is always "one_column" here, regardless of what the caller passes, and the filter uses
     * the same mapping as thread_filter_applied.
     */
    fun threadsBulkSelected(source: String, folderType: FolderType, filter: ThreadFilter) {
        sendEvent(
                eventName = "threads_bulk_selected",
                eventAttrs = mapOf(
                        "view" to "one_column",
                        "source" to source,
                        "folder_type" to folderType.name,
                        "filter" to getThreadFilterValue(filter)
                )
        )
    }

    /**
     * Both alias events send no_of_aliases_present unchanged from the caller.
     */
    fun sendAsSwitcherClicked(fromEmail: String, numberOfAliasesPresent: Int) {
        sendEvent(
                eventName = "send_email_as_from_switcher_clicked",
                eventAttrs = mapOf(
                        "from_email" to fromEmail,
                        "no_of_aliases_present" to numberOfAliasesPresent
                )
        )
    }

    /**
     * Old and new addresses are sent side by side; nothing here checks that they differ.
     */
    fun sendAsEmailChanged(oldFromEmail: String, newFromEmail: String, numberOfAliasesPresent: Int) {
        sendEvent(
                eventName = "send_email_as_from_switcher_email_changed",
                eventAttrs = mapOf(
                        "old_from_email" to oldFromEmail,
                        "new_from_email" to newFromEmail,
                        "no_of_aliases_present" to numberOfAliasesPresent
                )
        )
    }

    /**
     * Sent as google_forward_auth_failed; reason is passed through as given.
     */
    fun googleForwardReauthFailed(reason: String) {
        sendEvent(
                eventName = "google_forward_auth_failed",
                eventAttrs = mapOf(
                        "reason" to reason
                )
        )
    }

    /**
     * source defaults to "banner" when the caller gives none.
     */
    fun googleForwardReauthClicked(source: String = "banner") {
        sendEvent(
                eventName = "google_forward_reauthenticate_click",
                eventAttrs = mapOf(
                        "source" to source
                )
        )
    }

    /**
     * source defaults to "settingsMenu".
     */
    fun themeSwitched(currentTheme: String, source: String = "settingsMenu") {
        sendEvent(
                eventName = "theme_switched",
                eventAttrs = mapOf("current_theme" to currentTheme,
                        "source" to source)
        )
    }

    /**
     * domainId is sent under the key order_id. noOfMessagesInThread is a Long here, while
     * thread_opened sends the same key as an Int.
     */
    fun cancelledMessageAction(accountId: Long, domainId: Int, threadId: Long, messageId: String, noOfMessagesInThread: Long, action: String) {
        sendEvent(
                eventName = "cancelled_message_action",
                eventAttrs = mapOf(
                        "account_id" to accountId,
                        "order_id" to domainId,
                        "thread_id" to threadId,
                        "mid" to messageId,
                        "no_of_messages_in_thread" to noOfMessagesInThread,
                        "action" to action)
        )
    }

    /**
     * clickTime goes out unchanged as click_time_difference, so the caller passes an already
     * computed difference. The event name is mail_send_undo_clicked.
     */
    fun toastCTAClicked(clickTime: Long, accountId: Long, ctaClicked: String) {
        sendEvent(
                eventName = "mail_send_undo_clicked",
                eventAttrs = mapOf(
                        "click_time_difference" to clickTime,
                        "account_id" to accountId,
                        "cta_clicked" to ctaClicked)
        )
    }

    /**
     * All three priority-inbox methods share the event name priority_inbox and are told apart only
     * by which single key they carry: tab_clicked, action_modal or hook. ThreadLabel.NONE maps to
     * null, so tab_clicked is then sent with a null value.
     */
    fun threadLabelTabSwitched(label: ThreadLabel) {
        sendEvent(
                eventName = "priority_inbox",
                eventAttrs = mapOf("tab_clicked" to getLabelChangedValue(label))
        )
    }

    /**
     * Sends the value property of the given MoveToPriorityAction under action_modal.
     */
    fun moveToPriorityModalAction(moveToPriorityAction: MoveToPriorityAction) {
        sendEvent(
                eventName = "priority_inbox",
                eventAttrs = mapOf("action_modal" to moveToPriorityAction.value)
        )
    }

    /**
     * Sends the value property of the given MoveToPriorityHook under hook.
     */
    fun moveToPriorityModalHook(moveToPriorityHook: MoveToPriorityHook) {
        sendEvent(
                eventName = "priority_inbox",
                eventAttrs = mapOf("hook" to moveToPriorityHook.value)
        )
    }

    /**
     * Carries no attributes; the empty map still goes through the builder like any other event.
     */
    fun largeAttachmentUpload() {
        sendEvent(eventName = "attachment_largefile", eventAttrs = emptyMap())
    }

    /**
     * threadCount may be null and is then kept as a null value; folderName is sent under source.
     */
    fun showThreadCountClicked(threadCount: Int?, folderName: String) {
        sendEvent(
                eventName = "total_thread_count_clicked",
                eventAttrs = mapOf("thread_count" to threadCount, "source" to folderName)
        )
    }

    /**
     * Sent as labs_hook_clicked with the account id and source hook.
     */
    fun titanLabsHookClicked(accountId: Long, sourceHook: String) = sendEvent(
            eventName = "labs_hook_clicked",
            eventAttrs = mapOf(
                    "account_id" to accountId, "source_hook" to sourceHook
            )
    )

    /**
     * Returns the Event built with no attributes.
     */
    fun upgradeButtonShown() = sendEvent(eventName = "upgrade_button_shown", eventAttrs = emptyMap())

    fun upgradeRedirectButtonClicked(source: String) = sendEvent(
            eventName = "upgrade_redirection_button_clicked",
            eventAttrs = mapOf(
                    "source" to source
            )
    )

    fun upgradeConfirmationScreenShown(source: String) = sendEvent(
            eventName = "upgrade_confirmation_screen_shown",
            eventAttrs = mapOf(
                    "source" to source
            )
    )

    /**
     * userName may be null and is then sent as a null contact_username. neoGiftClicked sends the
     * same three keys.
     */
    fun neoGiftNudgeSeen(sourceHook: String,
                         text: String,
                         userName: String?) = sendEvent(eventName = "neo_gift_nudge_seen",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "text" to text,
                    "contact_username" to userName
            )
    )

    fun neoGiftClicked(sourceHook: String,
                       text: String,
                       userName: String?) = sendEvent(eventName = "neo_gift_clicked",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "text" to text,
                    "contact_username" to userName
            )
    )

    /**
     * Leaves out contact_username, unlike the seen and clicked events.
     */
    fun neoGiftNudgeDismissed(sourceHook: String,
                              text: String) = sendEvent(eventName = "neo_gift_nudge_dismissed",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "text" to text
            )
    )

    /**
     * Selected and shared events carry the same four recipient keys plus text; shared adds
     * shared_via.
     */
    fun neoGiftEmailSelected(sourceHook: String,
                             recipientName: String,
                             recipientDomain: String,
                             neoGiftEmail: String,
                             text: String) = sendEvent(eventName = "neo_gift_email_selected",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "recipient_name" to recipientName,
                    "recipient_domain" to recipientDomain,
                    "neo_gift_email" to neoGiftEmail,
                    "text" to text
            )
    )

    fun neoGiftEmailShared(sourceHook: String,
                           recipientName: String,
                           recipientDomain: String,
                           neoGiftEmail: String,
                           sharedVia: String,
                           text: String) = sendEvent(eventName = "neo_gift_email_shared",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "recipient_name" to recipientName,
                    "recipient_domain" to recipientDomain,
                    "neo_gift_email" to neoGiftEmail,
                    "shared_via" to sharedVia,
                    "text" to text
            )
    )

    /**
     * isNameEntered is a String and is sent as name_entered. lastNameEntered may be null, in which
     * case it is kept as a null value.
     */
    fun neoGiftScreenClosed(sourceHook: String,
                            closedScreen: String,
                            isNameEntered: String,
                            text: String,
                            lastNameEntered: String?) = sendEvent(eventName = "neo_gift_screen_closed",
            eventAttrs = mapOf(
                    "source_hook" to sourceHook,
                    "closed_screen" to closedScreen,
                    "name_entered" to isNameEntered,
                    "text" to text,
                    "last_name_entered" to lastNameEntered
            )
    )

    /**
     * Sends the event with an empty attribute map.
     */
    fun emailUpgradeToUndoSendClicked() = sendEvent("email_mail_send_upgradetoundo_clicked", emptyMap())

    fun trackContactDisclosureShown() = sendEvent("contact_disclosure_shown", emptyMap())

    fun trackContactDisclosureResponse(response: String) = sendEvent(
            eventName = "contact_disclosure_response",
            eventAttrs = mapOf("response" to response)
    )

    /**
     * isAllowed becomes "allowed" or "denied", e.g. false sends action = "denied". nContacts goes
     * out unchanged.
     */
    fun trackContactsImport(isAllowed: Boolean, location: String, nContacts: Int) = sendEvent(
            eventName = "mobile_contacts_permission_action_taken",
            eventAttrs = mapOf(
                    "action" to if (isAllowed) "allowed" else "denied",
                    "location" to location,
                    "n_contacts" to nContacts
            )
    )

    /**
     * Sends bug_request_raised with a fixed action of support_request.
     */
    fun trackReportBugOpened() = sendEvent("bug_request_raised", mapOf("action" to "support_request"))

    fun logMobileSettingsImportContactsClicked() = sendEvent("mobile_settings_import_contacts_clicked", emptyMap())

    fun logAccountSettingsFeatureClicked(feature: String) = sendEvent(
            eventName = "account_settings_feature_clicked",
            eventAttrs = mapOf("feature_name" to feature)
    )

    /**
     * source is always "settings".
     */
    fun logEnableOnOtherAppsClicked() = sendEvent("enable_titan_on_other_apps_clicked", mapOf("source" to "settings"))

    fun logKeepUsingAppClicked() = sendEvent("keep_using_titan_clicked", emptyMap())

    fun logNextStepsToConfigureThirdAppsClicked() = sendEvent("next_steps_to_configure_third_apps_clicked", emptyMap())

    /**
     * Event names here are sent exactly as spelled, so searching for them must use this spelling.
     */
    fun logConversationConfirmationClicked(view: String) = sendEvent(
            eventName = "conversation_confimation_modal_clicked",
            eventAttrs = mapOf("view" to view)
    )

    fun logConversationConfirmationCancelled(view: String) = sendEvent(
            eventName = "conversation_confimation_modal_cancelled",
            eventAttrs = mapOf("view" to view)
    )

    fun logConversationThreadClicked(view: String) = sendEvent(
            eventName = "conversation_thread_clicked",
            eventAttrs = mapOf("view" to view)
    )

    /**
     * The one path every event takes. It creates a builder under Product.EMAIL with the given
     * attributes and empty hAttrs, builds it, passes it to medusaService and returns that same
     * instance. Being public, it also lets other code send any name and map through this path.
     */
    fun sendEvent(eventName: String, eventAttrs: Map<String, Any?>):
            Event {
        val event = eventBuilderFactory.create(
                name = eventName,
                product = Product.EMAIL,
                attrs = eventAttrs,
                hAttrs = emptyMap()
        ).build()
        // Sending happens before the return, so a caller holding the returned Event has one
        // already handed to the service. If the service call throws, the exception propagates and
        // no Event is returned.
        medusaService.sendEvent(event)
        return event
    }

    /**
     * An exhaustive when over the enum with no else branch, so a new ThreadFilter entry will not
     * compile until it is mapped here. ALL is sent as "all mails", with a space.
     */
    private fun getThreadFilterValue(filter: ThreadFilter): String = when (filter) {
        ThreadFilter.STARRED -> "star"
        ThreadFilter.UNREAD -> "unread"
        ThreadFilter.ALL -> "all mails"
    }

    /**
     * Returns null for NONE; threadLabelTabSwitched still sends that as a null tab_clicked rather
     * than skipping the event.
     */
    private fun getLabelChangedValue(label: ThreadLabel): String? = when (label) {
        ThreadLabel.PRIORITY -> "priority_inbox"
        ThreadLabel.OTHER -> "others_inbox"
        ThreadLabel.NONE -> null
    }

    /**
     * RECIPIENT_FIELD is a public compile-time constant and serves as the source of
     * contact_list_entered.
     */
    companion object {
        const val RECIPIENT_FIELD = "recipient_field"
    }
}
