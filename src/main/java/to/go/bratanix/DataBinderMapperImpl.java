package to.go.bratanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AboutActivityBinding;
import unnamed.ActionItemBinding;
import unnamed.ActivityAppAutoStartBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.AddFolderInputBinding;
import unnamed.AddFolderItemBinding;
import unnamed.AdvancedTrackingDetailPageBinding;
import unnamed.AliasAdapterItemBinding;
import unnamed.AlternateEmailActivityBinding;
import unnamed.AppointmentBookingPaywallContentBinding;
import unnamed.AttachmentItemViewBinding;
import unnamed.AttachmentTrackingPaywallStripBinding;
import unnamed.AttendeeHeaderViewBinding;
import unnamed.AttendeeItemViewBinding;
import unnamed.AutoDeleteMessageBinding;
import unnamed.AvatarMenuItemBinding;
import unnamed.BannerButtonBinding;
import unnamed.BannerLayoutBinding;
import unnamed.BaseResetPasswordHelperBinding;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.CalendarEventBinding;
import unnamed.CalendarEventDetailActivityBinding;
import unnamed.CalendarEventWithDateBinding;
import unnamed.CalendarFragmentBinding;
import unnamed.CalendarInviteBinding;
import unnamed.CalendarItemBinding;
import unnamed.CalendarReminderTimeDialogBinding;
import unnamed.ChangeCategoryDialogBinding;
import unnamed.ClientTrialBinding;
import unnamed.ContactItemBinding;
import unnamed.ConversationViewAlertDialogBinding;
import unnamed.CreateEventActivityBinding;
import unnamed.CreateEventAddGuestFragmentBinding;
import unnamed.CreateEventRepeatCustomFragmentBinding;
import unnamed.CreateEventRepeatFragmentBinding;
import unnamed.DialogProgressBinding;
import unnamed.DialogSettingWebmailLayoutBinding;
import unnamed.DialogSignatureDesignerNudgeBinding;
import unnamed.DrawerImageItemBinding;
import unnamed.DrawerReportItemBinding;
import unnamed.DrawerTextItemBinding;
import unnamed.EmailTemplateFragmentBinding;
import unnamed.EmailTemplatePaywallContentBinding;
import unnamed.FeatureAdvanceAntivirusPaywallBinding;
import unnamed.FeatureAdvanceTrackingPaywallBinding;
import unnamed.FeaturePaywallBinding;
import unnamed.FolderItemBinding;
import unnamed.FollowupReminderDialogBinding;
import unnamed.ForgotPasswordFragmentBinding;
import unnamed.FragmentTwoFaBinding;
import unnamed.GifPaywallContentBinding;
import unnamed.GlobalReceiptsMenuItemBinding;
import unnamed.GlobalReceiptsScreenBinding;
import unnamed.GmailFolderItemBinding;
import unnamed.GmailLinkFailedBannerBinding;
import unnamed.HomeActivityBinding;
import unnamed.ItemReadRecipientBinding;
import unnamed.LabelChipBinding;
import unnamed.LabelItemBinding;
import unnamed.LayoutLoadingTextBinding;
import unnamed.LayoutMailScheduledBinding;
import unnamed.LoadingConversationViewDialogBinding;
import unnamed.LoadingDialogBinding;
import unnamed.LoginActivityBinding;
import unnamed.LoginErrorAlertDialogBinding;
import unnamed.LogoutPromptBinding;
import unnamed.MailComposeBinding;
import unnamed.ManageAccountItemBinding;
import unnamed.MessageActivityBinding;
import unnamed.MessageFooterItemViewBinding;
import unnamed.MessageHeaderItemViewBinding;
import unnamed.MessageItemViewBinding;
import unnamed.MessagePartialItemViewBinding;
import unnamed.MoveToFolderAlertDialogBinding;
import unnamed.MoveToFolderItemViewBinding;
import unnamed.NavBarHeaderItemBinding;
import unnamed.NeoLoginActivityBinding;
import unnamed.NeoSiteFragmentBinding;
import unnamed.NeoSiteNavbarFeedbackBinding;
import unnamed.NeoSiteNavbarShareBinding;
import unnamed.NoCalendarEventBinding;
import unnamed.PickDateTimeBinding;
import unnamed.ReceiptItemViewBinding;
import unnamed.ScanStatusLayoutBinding;
import unnamed.SchedulePaywallContentBinding;
import unnamed.ScheduleSendDialogBinding;
import unnamed.ScheduleTimePaywallItemBinding;
import unnamed.SearchActivityBinding;
import unnamed.SettingsActivityBinding;
import unnamed.SignatureItemBinding;
import unnamed.SmartWritePaywallContentBinding;
import unnamed.SwitchAccountDialogFragmentBinding;
import unnamed.SwitchAccountItemBinding;
import unnamed.SwitchSignatureDialogBinding;
import unnamed.ThreadItemViewBinding;
import unnamed.ThreadsEmptyViewBinding;
import unnamed.ThreadsFragmentBinding;
import unnamed.ThreadsUtilityLayoutBinding;
import unnamed.TrackedInfoItemViewBinding;
import unnamed.TrackingInfoEmptyStateBinding;
import unnamed.TrackingInfoItemUserViewBinding;
import unnamed.UpgradeButtonBinding;
import unnamed.UpgradePlanBinding;
import unnamed.UpgradePlanFeatureListBinding;
import unnamed.UpgradePlanFeaturelistLandscapeBinding;
import unnamed.UpgradePlanInitiateBinding;
import unnamed.UpgradePlanRedirectBinding;
import unnamed.UpgradePlanSuccessfulBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewFullMsgBinding;
import unnamed.ViewSearchSuggestionBinding;

/**
 * Maps layout resource ids to binding classes through four tables that must agree. layoutIds maps
 * an R.layout id to a local id, and the three range methods map a local id plus a root tag to a
 * binding. LayoutTagLookup maps a tag back to an R.layout id, and VariableNameLookup maps a
 * variable id to its name.
 */
public class DataBinderMapperImpl extends BinderMapper {

    /**
     * Keyed by R.layout id with the local id as value. The capacity of 109 equals the number of
     * entries, and lookups are a binary search over the sorted keys. The table is filled once when
     * the class is initialized and is shared by every instance.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(109);

    static {
        // Local ids run from 1 to 109 in alphabetical order of layout name. Each id must match a
        // case label in exactly one range method, and that case's tag string must match the key
        // for the same layout in LayoutTagLookup. Keeping the alphabetical order means a layout
        // inserted mid-alphabet renumbers every later id and can push entries across the 50 and
        // 100 boundaries into another range method. All three places must then change together.
        layoutIds.put(space.neo.app.R.layout.about_activity, 1);
        layoutIds.put(space.neo.app.R.layout.action_item, 2);
        layoutIds.put(space.neo.app.R.layout.activity_app_auto_start, 3);
        layoutIds.put(space.neo.app.R.layout.activity_feedback, 4);
        layoutIds.put(space.neo.app.R.layout.add_folder_input, 5);
        layoutIds.put(space.neo.app.R.layout.add_folder_item, 6);
        layoutIds.put(space.neo.app.R.layout.advanced_tracking_detail_page, 7);
        layoutIds.put(space.neo.app.R.layout.alias_adapter_item, 8);
        layoutIds.put(space.neo.app.R.layout.alternate_email_activity, 9);
        layoutIds.put(space.neo.app.R.layout.appointment_booking_paywall_content, 10);
        layoutIds.put(space.neo.app.R.layout.attachment_item_view, 11);
        layoutIds.put(space.neo.app.R.layout.attachment_tracking_paywall_strip, 12);
        layoutIds.put(space.neo.app.R.layout.attendee_header_view, 13);
        layoutIds.put(space.neo.app.R.layout.attendee_item_view, 14);
        layoutIds.put(space.neo.app.R.layout.auto_delete_message, 15);
        layoutIds.put(space.neo.app.R.layout.avatar_menu_item, 16);
        layoutIds.put(space.neo.app.R.layout.banner_button, 17);
        layoutIds.put(space.neo.app.R.layout.banner_layout, 18);
        layoutIds.put(space.neo.app.R.layout.base_reset_password_helper, 19);
        layoutIds.put(space.neo.app.R.layout.calendar_event, 20);
        layoutIds.put(space.neo.app.R.layout.calendar_event_detail_activtiy, 21);
        layoutIds.put(space.neo.app.R.layout.calendar_event_with_date, 22);
        layoutIds.put(space.neo.app.R.layout.calendar_fragment, 23);
        layoutIds.put(space.neo.app.R.layout.calendar_invite, 24);
        layoutIds.put(space.neo.app.R.layout.calendar_item, 25);
        layoutIds.put(space.neo.app.R.layout.calendar_reminder_time_dialog, 26);
        layoutIds.put(space.neo.app.R.layout.change_category_dialog, 27);
        layoutIds.put(space.neo.app.R.layout.client_trial, 28);
        layoutIds.put(space.neo.app.R.layout.composer_activity, 29);
        layoutIds.put(space.neo.app.R.layout.contact_item, 30);
        layoutIds.put(space.neo.app.R.layout.conversation_view_alert_dialog, 31);
        layoutIds.put(space.neo.app.R.layout.create_event_activity, 32);
        layoutIds.put(space.neo.app.R.layout.create_event_add_guest_fragment, 33);
        layoutIds.put(space.neo.app.R.layout.create_event_repeat_custom_fragment, 34);
        layoutIds.put(space.neo.app.R.layout.create_event_repeat_fragment, 35);
        layoutIds.put(space.neo.app.R.layout.dialog_progress, 36);
        layoutIds.put(space.neo.app.R.layout.dialog_setting_webmail_layout, 37);
        layoutIds.put(space.neo.app.R.layout.dialog_signature_designer_nudge, 38);
        layoutIds.put(space.neo.app.R.layout.drawer_image_item, 39);
        layoutIds.put(space.neo.app.R.layout.drawer_report_item, 40);
        layoutIds.put(space.neo.app.R.layout.drawer_text_item, 41);
        layoutIds.put(space.neo.app.R.layout.email_template_fragment, 42);
        layoutIds.put(space.neo.app.R.layout.email_template_paywall_content, 43);
        layoutIds.put(space.neo.app.R.layout.feature_advance_antivirus_paywall, 44);
        layoutIds.put(space.neo.app.R.layout.feature_advance_tracking_paywall, 45);
        layoutIds.put(space.neo.app.R.layout.feature_paywall, 46);
        layoutIds.put(space.neo.app.R.layout.folder_item, 47);
        layoutIds.put(space.neo.app.R.layout.followup_reminder_dialog, 48);
        layoutIds.put(space.neo.app.R.layout.forgot_password_fragment, 49);
        layoutIds.put(space.neo.app.R.layout.fragment_two_fa, 50);
        layoutIds.put(space.neo.app.R.layout.gif_paywall_content, 51);
        layoutIds.put(space.neo.app.R.layout.global_receipts_menu_item, 52);
        layoutIds.put(space.neo.app.R.layout.global_receipts_screen, 53);
        layoutIds.put(space.neo.app.R.layout.gmail_folder_item, 54);
        layoutIds.put(space.neo.app.R.layout.gmail_link_failed_banner, 55);
        layoutIds.put(space.neo.app.R.layout.home_activity, 56);
        layoutIds.put(space.neo.app.R.layout.item_read_recipient, 57);
        layoutIds.put(space.neo.app.R.layout.label_chip, 58);
        layoutIds.put(space.neo.app.R.layout.label_item, 59);
        layoutIds.put(space.neo.app.R.layout.layout_loading_text, 60);
        layoutIds.put(space.neo.app.R.layout.layout_mail_scheduled, 61);
        layoutIds.put(space.neo.app.R.layout.loading_conversation_view_dialog, 62);
        layoutIds.put(space.neo.app.R.layout.loading_dialog, 63);
        layoutIds.put(space.neo.app.R.layout.login_activity, 64);
        layoutIds.put(space.neo.app.R.layout.login_error_alert_dialog, 65);
        layoutIds.put(space.neo.app.R.layout.logout_prompt, 66);
        layoutIds.put(space.neo.app.R.layout.manage_account_item, 67);
        layoutIds.put(space.neo.app.R.layout.message_activity, 68);
        layoutIds.put(space.neo.app.R.layout.message_footer_item_view, 69);
        layoutIds.put(space.neo.app.R.layout.message_header_item_view, 70);
        layoutIds.put(space.neo.app.R.layout.message_item_view, 71);
        layoutIds.put(space.neo.app.R.layout.message_partial_item_view, 72);
        layoutIds.put(space.neo.app.R.layout.move_to_folder_alert_dialog, 73);
        layoutIds.put(space.neo.app.R.layout.move_to_folder_item_view, 74);
        layoutIds.put(space.neo.app.R.layout.nav_bar_header_item, 75);
        layoutIds.put(space.neo.app.R.layout.neo_login_activity, 76);
        layoutIds.put(space.neo.app.R.layout.neo_site_fragment, 77);
        layoutIds.put(space.neo.app.R.layout.neo_site_navbar_feedback, 78);
        layoutIds.put(space.neo.app.R.layout.neo_site_navbar_share, 79);
        layoutIds.put(space.neo.app.R.layout.no_calendar_event, 80);
        layoutIds.put(space.neo.app.R.layout.pick_date_time, 81);
        layoutIds.put(space.neo.app.R.layout.receipt_item_view, 82);
        layoutIds.put(space.neo.app.R.layout.scan_status_layout, 83);
        layoutIds.put(space.neo.app.R.layout.schedule_paywall_content, 84);
        layoutIds.put(space.neo.app.R.layout.schedule_send_dialog, 85);
        layoutIds.put(space.neo.app.R.layout.schedule_time_paywall_item, 86);
        layoutIds.put(space.neo.app.R.layout.search_activity, 87);
        layoutIds.put(space.neo.app.R.layout.settings_activity, 88);
        layoutIds.put(space.neo.app.R.layout.signature_item, 89);
        layoutIds.put(space.neo.app.R.layout.smart_write_paywall_content, 90);
        layoutIds.put(space.neo.app.R.layout.switch_account_dialog_fragment, 91);
        layoutIds.put(space.neo.app.R.layout.switch_account_item, 92);
        layoutIds.put(space.neo.app.R.layout.switch_signature_dialog, 93);
        layoutIds.put(space.neo.app.R.layout.thread_item_view, 94);
        layoutIds.put(space.neo.app.R.layout.threads_empty_view, 95);
        layoutIds.put(space.neo.app.R.layout.threads_fragment, 96);
        layoutIds.put(space.neo.app.R.layout.threads_utility_layout, 97);
        layoutIds.put(space.neo.app.R.layout.tracked_info_item_view, 98);
        layoutIds.put(space.neo.app.R.layout.tracking_info_empty_state, 99);
        layoutIds.put(space.neo.app.R.layout.tracking_info_item_user_view, 100);
        layoutIds.put(space.neo.app.R.layout.upgrade_button, 101);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan, 102);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_feature_list, 103);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_featurelist_landscape, 104);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_initiate, 105);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_redirect, 106);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_successful, 107);
        layoutIds.put(space.neo.app.R.layout.view_full_msg, 108);
        layoutIds.put(space.neo.app.R.layout.view_search_suggestion, 109);
    }

    /**
     * Returns exactly one further mapper, from the androidx data binding base adapters library.
     */
    @Override
    public List<BinderMapper> getDependencyMappers() {
        // A new list and a new mapper instance are built on every call, with nothing cached. The
        // capacity of 1 matches the single entry.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String getVariableName(int localizedLayoutId) {
        // The argument is used as a key into VariableNameLookup, not into layoutIds. Valid keys
        // are 0–32, and SparseArray.get returns null for any other key. The first call initializes
        // VariableNameLookup.
        return VariableNameLookup.variableNames.get(localizedLayoutId);
    }

    /**
     * Returns a binding for a known layout whose root view carries the expected tag. It throws if
     * the tag is missing or does not match, and returns null for an unknown layout.
     */
    @Override
    public ViewBindingUtil getDataBinder(BindingComponent mComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an R.layout id that is not in the table. That is why
        // local ids start at 1: any positive result means this mapper knows the layout, and 0
        // means it does not. For an unknown layout nothing is checked, not even the tag, and the
        // method falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down, so the null check here and the string
            // comparison in the range method see the same object.
            Object tag = view.getTag();
            // A view without a tag cannot be bound. A mapped layout fails fast here with a
            // RuntimeException before any range method is chosen. An unmapped layout never reaches
            // this check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Integer division sorts local ids into groups: 1–50 give 0, 51–100 give 1 and
                // 101–109 give 2. For example, 50 gives 49/50 = 0 and 51 gives 50/50 = 1.
                // Subtracting 1 first keeps 50 and 100 at the top of their group rather than
                // starting the next one.
                case 0: {
                    return createBindingsFirstRange(mComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingsSecondRange(mComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingsThirdRange(mComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout and also for any quotient of 3 or more. A local id above
        // 150 added to layoutIds without a fourth range method and a matching case would end here
        // and return null instead of failing.
        return null;
    }

    /**
     * Checks the first view's tag for a known layout and otherwise does nothing.
     */
    @Override
    public ViewBindingUtil getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so reading views[0] below cannot
        // go out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a mapped layout only the first view's tag is checked, and the remaining views are
        // not inspected. For an unmapped layout no tag is checked at all.
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path here returns null, including a mapped layout whose first view has a tag. The
        // only effect of this method is the exception for a missing tag.
        return null;
    }

    /**
     * Maps a root-view tag back to its R.layout id, returning 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null also means a null tag never triggers initialization of
        // LayoutTagLookup.
        if (tag == null) {
            return 0;
        }
        // The key must match exactly, with the same prefix and suffix used by the range methods.
        // An unknown tag gives null.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer throws
        // NullPointerException. Returning 0 for "not found" mirrors the 0 that layoutIds.get gives
        // for an unknown layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Covers local ids 1–50, selected when (id - 1) / 50 equals 0. Each case accepts one exact tag
     * and throws IllegalArgumentException for any other tag.
     */
    public final ViewBindingUtil createBindingsFirstRange(BindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Case labels here are local ids from layoutIds, not R.layout ids. This method covers
            // 1–50 only. Called with an id from another range, it matches no case and returns null
            // rather than throwing.
            case 1: {
                // The root view's tag must equal this exact string, including the "layout/" prefix
                // and the "_0" suffix, and the comparison is case-sensitive. String.equals returns
                // false for a tag that is not a String, so a tag of any other type also ends in
                // the exception below.
                if ("layout/about_activity_0".equals(tag)) {
                    // Each call builds a new binding from the given component and root view. The
                    // component is passed through unchanged, and nothing is cached or reused.
                    return new AboutActivityBinding(mComponent, view);
                }
                // A known layout whose tag does not match throws instead of returning null, unlike
                // an unknown layout id. String concatenation uses the tag's toString in the
                // message.
                throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/action_item_0".equals(tag)) {
                    return new ActionItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_app_auto_start_0".equals(tag)) {
                    return new ActivityAppAutoStartBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_auto_start is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/add_folder_input_0".equals(tag)) {
                    return new AddFolderInputBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_folder_input is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/add_folder_item_0".equals(tag)) {
                    return new AddFolderItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_folder_item is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/advanced_tracking_detail_page_0".equals(tag)) {
                    return new AdvancedTrackingDetailPageBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for advanced_tracking_detail_page is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/alias_adapter_item_0".equals(tag)) {
                    return new AliasAdapterItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for alias_adapter_item is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/alternate_email_activity_0".equals(tag)) {
                    return new AlternateEmailActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for alternate_email_activity is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/appointment_booking_paywall_content_0".equals(tag)) {
                    return new AppointmentBookingPaywallContentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for appointment_booking_paywall_content is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/attachment_item_view_0".equals(tag)) {
                    return new AttachmentItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for attachment_item_view is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/attachment_tracking_paywall_strip_0".equals(tag)) {
                    return new AttachmentTrackingPaywallStripBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for attachment_tracking_paywall_strip is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/attendee_header_view_0".equals(tag)) {
                    return new AttendeeHeaderViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for attendee_header_view is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/attendee_item_view_0".equals(tag)) {
                    return new AttendeeItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for attendee_item_view is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/auto_delete_message_0".equals(tag)) {
                    return new AutoDeleteMessageBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_delete_message is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/avatar_menu_item_0".equals(tag)) {
                    return new AvatarMenuItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for avatar_menu_item is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/banner_button_0".equals(tag)) {
                    return new BannerButtonBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for banner_button is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/banner_layout_0".equals(tag)) {
                    return new BannerLayoutBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/base_reset_password_helper_0".equals(tag)) {
                    return new BaseResetPasswordHelperBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_reset_password_helper is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/calendar_event_0".equals(tag)) {
                    return new CalendarEventBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event is invalid. Received: " + tag);
            }
            case 21: {
                // The layout name is spelled "activtiy" in this tag, in the exception message, in
                // the R field used in layoutIds and in the LayoutTagLookup key. The tag must match
                // the resource name exactly, so correcting the spelling in one place alone breaks
                // the lookup.
                if ("layout/calendar_event_detail_activtiy_0".equals(tag)) {
                    return new CalendarEventDetailActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event_detail_activtiy is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/calendar_event_with_date_0".equals(tag)) {
                    return new CalendarEventWithDateBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event_with_date is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/calendar_fragment_0".equals(tag)) {
                    return new CalendarFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/calendar_invite_0".equals(tag)) {
                    return new CalendarInviteBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_invite is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/calendar_item_0".equals(tag)) {
                    return new CalendarItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/calendar_reminder_time_dialog_0".equals(tag)) {
                    return new CalendarReminderTimeDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for calendar_reminder_time_dialog is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/change_category_dialog_0".equals(tag)) {
                    return new ChangeCategoryDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_category_dialog is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/client_trial_0".equals(tag)) {
                    return new ClientTrialBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for client_trial is invalid. Received: " + tag);
            }
            case 29: {
                // Here the tag and resource are named composer_activity, but the binding class is
                // MailComposeBinding. The class name does not follow the layout name in this one
                // case, so search by layout name when changing this entry.
                if ("layout/composer_activity_0".equals(tag)) {
                    return new MailComposeBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for composer_activity is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/contact_item_0".equals(tag)) {
                    return new ContactItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/conversation_view_alert_dialog_0".equals(tag)) {
                    return new ConversationViewAlertDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for conversation_view_alert_dialog is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/create_event_activity_0".equals(tag)) {
                    return new CreateEventActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_event_activity is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/create_event_add_guest_fragment_0".equals(tag)) {
                    return new CreateEventAddGuestFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_event_add_guest_fragment is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/create_event_repeat_custom_fragment_0".equals(tag)) {
                    return new CreateEventRepeatCustomFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_event_repeat_custom_fragment is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/create_event_repeat_fragment_0".equals(tag)) {
                    return new CreateEventRepeatFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_event_repeat_fragment is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new DialogProgressBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/dialog_setting_webmail_layout_0".equals(tag)) {
                    return new DialogSettingWebmailLayoutBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_setting_webmail_layout is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/dialog_signature_designer_nudge_0".equals(tag)) {
                    return new DialogSignatureDesignerNudgeBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signature_designer_nudge is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/drawer_image_item_0".equals(tag)) {
                    return new DrawerImageItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for drawer_image_item is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/drawer_report_item_0".equals(tag)) {
                    return new DrawerReportItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for drawer_report_item is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/drawer_text_item_0".equals(tag)) {
                    return new DrawerTextItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for drawer_text_item is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/email_template_fragment_0".equals(tag)) {
                    return new EmailTemplateFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for email_template_fragment is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/email_template_paywall_content_0".equals(tag)) {
                    return new EmailTemplatePaywallContentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for email_template_paywall_content is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/feature_advance_antivirus_paywall_0".equals(tag)) {
                    return new FeatureAdvanceAntivirusPaywallBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for feature_advance_antivirus_paywall is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/feature_advance_tracking_paywall_0".equals(tag)) {
                    return new FeatureAdvanceTrackingPaywallBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for feature_advance_tracking_paywall is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/feature_paywall_0".equals(tag)) {
                    return new FeaturePaywallBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for feature_paywall is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/folder_item_0".equals(tag)) {
                    return new FolderItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/followup_reminder_dialog_0".equals(tag)) {
                    return new FollowupReminderDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for followup_reminder_dialog is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/forgot_password_fragment_0".equals(tag)) {
                    return new ForgotPasswordFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
            }
            // Id 50 is the last one sent here: (50 - 1) / 50 = 0.
            case 50: {
                if ("layout/fragment_two_fa_0".equals(tag)) {
                    return new FragmentTwoFaBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id outside 1–50.
        return null;
    }

    /**
     * Covers local ids 51–100, selected when (id - 1) / 50 equals 1. The same tag rule and
     * exception apply as in createBindingsFirstRange.
     */
    public final ViewBindingUtil createBindingsSecondRange(BindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 51 is the first one sent here: (51 - 1) / 50 = 1.
            case 51: {
                if ("layout/gif_paywall_content_0".equals(tag)) {
                    return new GifPaywallContentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for gif_paywall_content is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/global_receipts_menu_item_0".equals(tag)) {
                    return new GlobalReceiptsMenuItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for global_receipts_menu_item is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/global_receipts_screen_0".equals(tag)) {
                    return new GlobalReceiptsScreenBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for global_receipts_screen is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/gmail_folder_item_0".equals(tag)) {
                    return new GmailFolderItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for gmail_folder_item is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/gmail_link_failed_banner_0".equals(tag)) {
                    return new GmailLinkFailedBannerBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for gmail_link_failed_banner is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/home_activity_0".equals(tag)) {
                    return new HomeActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/item_read_recipient_0".equals(tag)) {
                    return new ItemReadRecipientBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_read_recipient is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/label_chip_0".equals(tag)) {
                    return new LabelChipBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for label_chip is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/label_item_0".equals(tag)) {
                    return new LabelItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/layout_loading_text_0".equals(tag)) {
                    return new LayoutLoadingTextBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading_text is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/layout_mail_scheduled_0".equals(tag)) {
                    return new LayoutMailScheduledBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mail_scheduled is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/loading_conversation_view_dialog_0".equals(tag)) {
                    return new LoadingConversationViewDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_conversation_view_dialog is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/loading_dialog_0".equals(tag)) {
                    return new LoadingDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new LoginActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/login_error_alert_dialog_0".equals(tag)) {
                    return new LoginErrorAlertDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_error_alert_dialog is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/logout_prompt_0".equals(tag)) {
                    return new LogoutPromptBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for logout_prompt is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/manage_account_item_0".equals(tag)) {
                    return new ManageAccountItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_account_item is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/message_activity_0".equals(tag)) {
                    return new MessageActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/message_footer_item_view_0".equals(tag)) {
                    return new MessageFooterItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_footer_item_view is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/message_header_item_view_0".equals(tag)) {
                    return new MessageHeaderItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_header_item_view is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/message_item_view_0".equals(tag)) {
                    return new MessageItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/message_partial_item_view_0".equals(tag)) {
                    return new MessagePartialItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_partial_item_view is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/move_to_folder_alert_dialog_0".equals(tag)) {
                    return new MoveToFolderAlertDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for move_to_folder_alert_dialog is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/move_to_folder_item_view_0".equals(tag)) {
                    return new MoveToFolderItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for move_to_folder_item_view is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/nav_bar_header_item_0".equals(tag)) {
                    return new NavBarHeaderItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for nav_bar_header_item is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/neo_login_activity_0".equals(tag)) {
                    return new NeoLoginActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for neo_login_activity is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/neo_site_fragment_0".equals(tag)) {
                    return new NeoSiteFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for neo_site_fragment is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/neo_site_navbar_feedback_0".equals(tag)) {
                    return new NeoSiteNavbarFeedbackBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for neo_site_navbar_feedback is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/neo_site_navbar_share_0".equals(tag)) {
                    return new NeoSiteNavbarShareBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for neo_site_navbar_share is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/no_calendar_event_0".equals(tag)) {
                    return new NoCalendarEventBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_calendar_event is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/pick_date_time_0".equals(tag)) {
                    return new PickDateTimeBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for pick_date_time is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/receipt_item_view_0".equals(tag)) {
                    return new ReceiptItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for receipt_item_view is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/scan_status_layout_0".equals(tag)) {
                    return new ScanStatusLayoutBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for scan_status_layout is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/schedule_paywall_content_0".equals(tag)) {
                    return new SchedulePaywallContentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_paywall_content is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/schedule_send_dialog_0".equals(tag)) {
                    return new ScheduleSendDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_send_dialog is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/schedule_time_paywall_item_0".equals(tag)) {
                    return new ScheduleTimePaywallItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_time_paywall_item is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/search_activity_0".equals(tag)) {
                    return new SearchActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/settings_activity_0".equals(tag)) {
                    return new SettingsActivityBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/signature_item_0".equals(tag)) {
                    return new SignatureItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/smart_write_paywall_content_0".equals(tag)) {
                    return new SmartWritePaywallContentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for smart_write_paywall_content is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/switch_account_dialog_fragment_0".equals(tag)) {
                    return new SwitchAccountDialogFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for switch_account_dialog_fragment is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/switch_account_item_0".equals(tag)) {
                    return new SwitchAccountItemBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for switch_account_item is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/switch_signature_dialog_0".equals(tag)) {
                    return new SwitchSignatureDialogBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for switch_signature_dialog is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/thread_item_view_0".equals(tag)) {
                    return new ThreadItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for thread_item_view is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/threads_empty_view_0".equals(tag)) {
                    return new ThreadsEmptyViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for threads_empty_view is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/threads_fragment_0".equals(tag)) {
                    return new ThreadsFragmentBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for threads_fragment is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/threads_utility_layout_0".equals(tag)) {
                    return new ThreadsUtilityLayoutBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for threads_utility_layout is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/tracked_info_item_view_0".equals(tag)) {
                    return new TrackedInfoItemViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for tracked_info_item_view is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/tracking_info_empty_state_0".equals(tag)) {
                    return new TrackingInfoEmptyStateBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for tracking_info_empty_state is invalid. Received: " + tag);
            }
            // Id 100 still belongs to this range: (100 - 1) / 50 = 1.
            case 100: {
                if ("layout/tracking_info_item_user_view_0".equals(tag)) {
                    return new TrackingInfoItemUserViewBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for tracking_info_item_user_view is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id outside 51–100.
        return null;
    }

    /**
     * Covers local ids 101–109, selected when (id - 1) / 50 equals 2. Ids up to 150 can be added
     * here. Id 151 would give a quotient of 3, which getDataBinder has no case for.
     */
    public final ViewBindingUtil createBindingsThirdRange(BindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 101 is the first one sent here: (101 - 1) / 50 = 2.
            case 101: {
                if ("layout/upgrade_button_0".equals(tag)) {
                    return new UpgradeButtonBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_button is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/upgrade_plan_0".equals(tag)) {
                    return new UpgradePlanBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/upgrade_plan_feature_list_0".equals(tag)) {
                    return new UpgradePlanFeatureListBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_feature_list is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/upgrade_plan_featurelist_landscape_0".equals(tag)) {
                    return new UpgradePlanFeaturelistLandscapeBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_featurelist_landscape is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/upgrade_plan_initiate_0".equals(tag)) {
                    return new UpgradePlanInitiateBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_initiate is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/upgrade_plan_redirect_0".equals(tag)) {
                    return new UpgradePlanRedirectBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_redirect is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/upgrade_plan_successful_0".equals(tag)) {
                    return new UpgradePlanSuccessfulBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_successful is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/view_full_msg_0".equals(tag)) {
                    return new ViewFullMsgBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_full_msg is invalid. Received: " + tag);
            }
            // Id 109 is the highest local id and matches the capacity given to layoutIds and
            // layoutIdsByTag.
            case 109: {
                if ("layout/view_search_suggestion_0".equals(tag)) {
                    return new ViewSearchSuggestionBinding(mComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search_suggestion is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id outside 101–109.
        return null;
    }

    /**
     * The reverse of the tag check in the range methods: maps each tag string to its R.layout id.
     * It is a nested class, so its table is built on the first access to layoutIdsByTag, which is
     * the first getLayoutId call with a non-null tag.
     */
    public static class LayoutTagLookup {

        /**
         * With the default load factor of 0.75, a requested capacity of 109 rounds up to a
         * 128-slot table with a threshold of 96. Filling all 109 entries therefore resizes the
         * table once, to 256 slots, during initialization.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(109);

        static {
            // Every key must be identical to the string tested in the matching range-method case.
            // If they differ, getLayoutId will resolve a tag that getDataBinder then rejects for
            // the same view.
            layoutIdsByTag.put("layout/about_activity_0", space.neo.app.R.layout.about_activity);
            layoutIdsByTag.put("layout/action_item_0", space.neo.app.R.layout.action_item);
            layoutIdsByTag.put("layout/activity_app_auto_start_0", space.neo.app.R.layout.activity_app_auto_start);
            layoutIdsByTag.put("layout/activity_feedback_0", space.neo.app.R.layout.activity_feedback);
            layoutIdsByTag.put("layout/add_folder_input_0", space.neo.app.R.layout.add_folder_input);
            layoutIdsByTag.put("layout/add_folder_item_0", space.neo.app.R.layout.add_folder_item);
            layoutIdsByTag.put("layout/advanced_tracking_detail_page_0", space.neo.app.R.layout.advanced_tracking_detail_page);
            layoutIdsByTag.put("layout/alias_adapter_item_0", space.neo.app.R.layout.alias_adapter_item);
            layoutIdsByTag.put("layout/alternate_email_activity_0", space.neo.app.R.layout.alternate_email_activity);
            layoutIdsByTag.put("layout/appointment_booking_paywall_content_0", space.neo.app.R.layout.appointment_booking_paywall_content);
            layoutIdsByTag.put("layout/attachment_item_view_0", space.neo.app.R.layout.attachment_item_view);
            layoutIdsByTag.put("layout/attachment_tracking_paywall_strip_0", space.neo.app.R.layout.attachment_tracking_paywall_strip);
            layoutIdsByTag.put("layout/attendee_header_view_0", space.neo.app.R.layout.attendee_header_view);
            layoutIdsByTag.put("layout/attendee_item_view_0", space.neo.app.R.layout.attendee_item_view);
            layoutIdsByTag.put("layout/auto_delete_message_0", space.neo.app.R.layout.auto_delete_message);
            layoutIdsByTag.put("layout/avatar_menu_item_0", space.neo.app.R.layout.avatar_menu_item);
            layoutIdsByTag.put("layout/banner_button_0", space.neo.app.R.layout.banner_button);
            layoutIdsByTag.put("layout/banner_layout_0", space.neo.app.R.layout.banner_layout);
            layoutIdsByTag.put("layout/base_reset_password_helper_0", space.neo.app.R.layout.base_reset_password_helper);
            layoutIdsByTag.put("layout/calendar_event_0", space.neo.app.R.layout.calendar_event);
            // This key keeps the "activtiy" spelling of the resource name and must match the
            // string in case 21 character for character.
            layoutIdsByTag.put("layout/calendar_event_detail_activtiy_0", space.neo.app.R.layout.calendar_event_detail_activtiy);
            layoutIdsByTag.put("layout/calendar_event_with_date_0", space.neo.app.R.layout.calendar_event_with_date);
            layoutIdsByTag.put("layout/calendar_fragment_0", space.neo.app.R.layout.calendar_fragment);
            layoutIdsByTag.put("layout/calendar_invite_0", space.neo.app.R.layout.calendar_invite);
            layoutIdsByTag.put("layout/calendar_item_0", space.neo.app.R.layout.calendar_item);
            layoutIdsByTag.put("layout/calendar_reminder_time_dialog_0", space.neo.app.R.layout.calendar_reminder_time_dialog);
            layoutIdsByTag.put("layout/change_category_dialog_0", space.neo.app.R.layout.change_category_dialog);
            layoutIdsByTag.put("layout/client_trial_0", space.neo.app.R.layout.client_trial);
            // This key maps to the composer_activity resource, whose binding in case 29 is
            // MailComposeBinding.
            layoutIdsByTag.put("layout/composer_activity_0", space.neo.app.R.layout.composer_activity);
            layoutIdsByTag.put("layout/contact_item_0", space.neo.app.R.layout.contact_item);
            layoutIdsByTag.put("layout/conversation_view_alert_dialog_0", space.neo.app.R.layout.conversation_view_alert_dialog);
            layoutIdsByTag.put("layout/create_event_activity_0", space.neo.app.R.layout.create_event_activity);
            layoutIdsByTag.put("layout/create_event_add_guest_fragment_0", space.neo.app.R.layout.create_event_add_guest_fragment);
            layoutIdsByTag.put("layout/create_event_repeat_custom_fragment_0", space.neo.app.R.layout.create_event_repeat_custom_fragment);
            layoutIdsByTag.put("layout/create_event_repeat_fragment_0", space.neo.app.R.layout.create_event_repeat_fragment);
            layoutIdsByTag.put("layout/dialog_progress_0", space.neo.app.R.layout.dialog_progress);
            layoutIdsByTag.put("layout/dialog_setting_webmail_layout_0", space.neo.app.R.layout.dialog_setting_webmail_layout);
            layoutIdsByTag.put("layout/dialog_signature_designer_nudge_0", space.neo.app.R.layout.dialog_signature_designer_nudge);
            layoutIdsByTag.put("layout/drawer_image_item_0", space.neo.app.R.layout.drawer_image_item);
            layoutIdsByTag.put("layout/drawer_report_item_0", space.neo.app.R.layout.drawer_report_item);
            layoutIdsByTag.put("layout/drawer_text_item_0", space.neo.app.R.layout.drawer_text_item);
            layoutIdsByTag.put("layout/email_template_fragment_0", space.neo.app.R.layout.email_template_fragment);
            layoutIdsByTag.put("layout/email_template_paywall_content_0", space.neo.app.R.layout.email_template_paywall_content);
            layoutIdsByTag.put("layout/feature_advance_antivirus_paywall_0", space.neo.app.R.layout.feature_advance_antivirus_paywall);
            layoutIdsByTag.put("layout/feature_advance_tracking_paywall_0", space.neo.app.R.layout.feature_advance_tracking_paywall);
            layoutIdsByTag.put("layout/feature_paywall_0", space.neo.app.R.layout.feature_paywall);
            layoutIdsByTag.put("layout/folder_item_0", space.neo.app.R.layout.folder_item);
            layoutIdsByTag.put("layout/followup_reminder_dialog_0", space.neo.app.R.layout.followup_reminder_dialog);
            layoutIdsByTag.put("layout/forgot_password_fragment_0", space.neo.app.R.layout.forgot_password_fragment);
            layoutIdsByTag.put("layout/fragment_two_fa_0", space.neo.app.R.layout.fragment_two_fa);
            layoutIdsByTag.put("layout/gif_paywall_content_0", space.neo.app.R.layout.gif_paywall_content);
            layoutIdsByTag.put("layout/global_receipts_menu_item_0", space.neo.app.R.layout.global_receipts_menu_item);
            layoutIdsByTag.put("layout/global_receipts_screen_0", space.neo.app.R.layout.global_receipts_screen);
            layoutIdsByTag.put("layout/gmail_folder_item_0", space.neo.app.R.layout.gmail_folder_item);
            layoutIdsByTag.put("layout/gmail_link_failed_banner_0", space.neo.app.R.layout.gmail_link_failed_banner);
            layoutIdsByTag.put("layout/home_activity_0", space.neo.app.R.layout.home_activity);
            layoutIdsByTag.put("layout/item_read_recipient_0", space.neo.app.R.layout.item_read_recipient);
            layoutIdsByTag.put("layout/label_chip_0", space.neo.app.R.layout.label_chip);
            layoutIdsByTag.put("layout/label_item_0", space.neo.app.R.layout.label_item);
            layoutIdsByTag.put("layout/layout_loading_text_0", space.neo.app.R.layout.layout_loading_text);
            layoutIdsByTag.put("layout/layout_mail_scheduled_0", space.neo.app.R.layout.layout_mail_scheduled);
            layoutIdsByTag.put("layout/loading_conversation_view_dialog_0", space.neo.app.R.layout.loading_conversation_view_dialog);
            layoutIdsByTag.put("layout/loading_dialog_0", space.neo.app.R.layout.loading_dialog);
            layoutIdsByTag.put("layout/login_activity_0", space.neo.app.R.layout.login_activity);
            layoutIdsByTag.put("layout/login_error_alert_dialog_0", space.neo.app.R.layout.login_error_alert_dialog);
            layoutIdsByTag.put("layout/logout_prompt_0", space.neo.app.R.layout.logout_prompt);
            layoutIdsByTag.put("layout/manage_account_item_0", space.neo.app.R.layout.manage_account_item);
            layoutIdsByTag.put("layout/message_activity_0", space.neo.app.R.layout.message_activity);
            layoutIdsByTag.put("layout/message_footer_item_view_0", space.neo.app.R.layout.message_footer_item_view);
            layoutIdsByTag.put("layout/message_header_item_view_0", space.neo.app.R.layout.message_header_item_view);
            layoutIdsByTag.put("layout/message_item_view_0", space.neo.app.R.layout.message_item_view);
            layoutIdsByTag.put("layout/message_partial_item_view_0", space.neo.app.R.layout.message_partial_item_view);
            layoutIdsByTag.put("layout/move_to_folder_alert_dialog_0", space.neo.app.R.layout.move_to_folder_alert_dialog);
            layoutIdsByTag.put("layout/move_to_folder_item_view_0", space.neo.app.R.layout.move_to_folder_item_view);
            layoutIdsByTag.put("layout/nav_bar_header_item_0", space.neo.app.R.layout.nav_bar_header_item);
            layoutIdsByTag.put("layout/neo_login_activity_0", space.neo.app.R.layout.neo_login_activity);
            layoutIdsByTag.put("layout/neo_site_fragment_0", space.neo.app.R.layout.neo_site_fragment);
            layoutIdsByTag.put("layout/neo_site_navbar_feedback_0", space.neo.app.R.layout.neo_site_navbar_feedback);
            layoutIdsByTag.put("layout/neo_site_navbar_share_0", space.neo.app.R.layout.neo_site_navbar_share);
            layoutIdsByTag.put("layout/no_calendar_event_0", space.neo.app.R.layout.no_calendar_event);
            layoutIdsByTag.put("layout/pick_date_time_0", space.neo.app.R.layout.pick_date_time);
            layoutIdsByTag.put("layout/receipt_item_view_0", space.neo.app.R.layout.receipt_item_view);
            layoutIdsByTag.put("layout/scan_status_layout_0", space.neo.app.R.layout.scan_status_layout);
            layoutIdsByTag.put("layout/schedule_paywall_content_0", space.neo.app.R.layout.schedule_paywall_content);
            layoutIdsByTag.put("layout/schedule_send_dialog_0", space.neo.app.R.layout.schedule_send_dialog);
            layoutIdsByTag.put("layout/schedule_time_paywall_item_0", space.neo.app.R.layout.schedule_time_paywall_item);
            layoutIdsByTag.put("layout/search_activity_0", space.neo.app.R.layout.search_activity);
            layoutIdsByTag.put("layout/settings_activity_0", space.neo.app.R.layout.settings_activity);
            layoutIdsByTag.put("layout/signature_item_0", space.neo.app.R.layout.signature_item);
            layoutIdsByTag.put("layout/smart_write_paywall_content_0", space.neo.app.R.layout.smart_write_paywall_content);
            layoutIdsByTag.put("layout/switch_account_dialog_fragment_0", space.neo.app.R.layout.switch_account_dialog_fragment);
            layoutIdsByTag.put("layout/switch_account_item_0", space.neo.app.R.layout.switch_account_item);
            layoutIdsByTag.put("layout/switch_signature_dialog_0", space.neo.app.R.layout.switch_signature_dialog);
            layoutIdsByTag.put("layout/thread_item_view_0", space.neo.app.R.layout.thread_item_view);
            layoutIdsByTag.put("layout/threads_empty_view_0", space.neo.app.R.layout.threads_empty_view);
            layoutIdsByTag.put("layout/threads_fragment_0", space.neo.app.R.layout.threads_fragment);
            layoutIdsByTag.put("layout/threads_utility_layout_0", space.neo.app.R.layout.threads_utility_layout);
            layoutIdsByTag.put("layout/tracked_info_item_view_0", space.neo.app.R.layout.tracked_info_item_view);
            layoutIdsByTag.put("layout/tracking_info_empty_state_0", space.neo.app.R.layout.tracking_info_empty_state);
            layoutIdsByTag.put("layout/tracking_info_item_user_view_0", space.neo.app.R.layout.tracking_info_item_user_view);
            layoutIdsByTag.put("layout/upgrade_button_0", space.neo.app.R.layout.upgrade_button);
            layoutIdsByTag.put("layout/upgrade_plan_0", space.neo.app.R.layout.upgrade_plan);
            layoutIdsByTag.put("layout/upgrade_plan_feature_list_0", space.neo.app.R.layout.upgrade_plan_feature_list);
            layoutIdsByTag.put("layout/upgrade_plan_featurelist_landscape_0", space.neo.app.R.layout.upgrade_plan_featurelist_landscape);
            layoutIdsByTag.put("layout/upgrade_plan_initiate_0", space.neo.app.R.layout.upgrade_plan_initiate);
            layoutIdsByTag.put("layout/upgrade_plan_redirect_0", space.neo.app.R.layout.upgrade_plan_redirect);
            layoutIdsByTag.put("layout/upgrade_plan_successful_0", space.neo.app.R.layout.upgrade_plan_successful);
            layoutIdsByTag.put("layout/view_full_msg_0", space.neo.app.R.layout.view_full_msg);
            layoutIdsByTag.put("layout/view_search_suggestion_0", space.neo.app.R.layout.view_search_suggestion);
        }
    }

    /**
     * Maps a variable id to its name. It is a nested class, so its table is built on the first
     * getVariableName call.
     */
    public static class VariableNameLookup {

        /**
         * The capacity of 33 equals the number of entries, ids 0 through 32.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(33);

        static {
            // Id 0 is "_all". Ids 1–32 follow the ASCII order of the names, so inserting a name
            // mid-list shifts the id of every later name and changes what getVariableName returns
            // for those ids.
            variableNames.put(0, "_all");
            variableNames.put(1, "account");
            variableNames.put(2, "action");
            variableNames.put(3, "activity");
            variableNames.put(4, "alias");
            variableNames.put(5, "allowShowingCount");
            variableNames.put(6, "banner");
            variableNames.put(7, "button");
            variableNames.put(8, "clickAction");
            variableNames.put(9, "color");
            variableNames.put(10, "emptyText");
            variableNames.put(11, "firstHeading");
            variableNames.put(12, "followupReminderViewModel");
            variableNames.put(13, "header");
            variableNames.put(14, "heading");
            variableNames.put(15, "isDefault");
            variableNames.put(16, "isSelected");
            variableNames.put(17, "isSet");
            variableNames.put(18, "isTrackDetailVisible");
            variableNames.put(19, "isVisible");
            variableNames.put(20, "item");
            variableNames.put(21, "listener");
            variableNames.put(22, "message");
            variableNames.put(23, "neoSiteViewModel");
            variableNames.put(24, "readReceiptViewModel");
            variableNames.put(25, "reportItem");
            variableNames.put(26, "reportPhishingViewModel");
            variableNames.put(27, "secondHeading");
            variableNames.put(28, "showDivider");
            variableNames.put(29, "signatureTitleText");
            variableNames.put(30, "title");
            // "viewModel" and "viewmodel" are separate entries, because names are case-sensitive.
            // In ASCII an uppercase "M" sorts before a lowercase "m", so getVariableName(31) gives
            // "viewModel" and getVariableName(32) gives "viewmodel". Merging the two would
            // renumber one of them.
            variableNames.put(31, "viewModel");
            variableNames.put(32, "viewmodel");
        }
    }
}
