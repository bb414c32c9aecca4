/*
 * Turns a root view inflated from one of 82 data-bound layouts into its generated binding object,
 * and translates root tags and variable ids back into layout ids and variable names. getDataBinder
 * looks up the R.layout id in layoutIds to get a local id from 1 to 82, requires the root view to
 * carry a tag, and passes the id to one of two range methods chosen by (id - 1) / 50. The range
 * method compares the tag with the one string expected for that layout, then either constructs the
 * matching *BindingImpl or throws. getLayoutId runs the reverse path through LayoutTagLookup, and
 * convertBrIdToString reads VariableNameLookup. All three tables are static, filled by static
 * initializers, and only read by the methods shown.
 */
package to.go.bratanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import to.go.bratanix.databinding.AboutActivityBindingImpl;
import to.go.bratanix.databinding.ActivityChangePasswordBindingImpl;
import to.go.bratanix.databinding.ActivityFeedbackBindingImpl;
import to.go.bratanix.databinding.AliasAdapterItemBindingImpl;
import to.go.bratanix.databinding.AlternateEmailActivityBindingImpl;
import to.go.bratanix.databinding.AttachmentItemViewBindingImpl;
import to.go.bratanix.databinding.AttendeeHeaderViewBindingImpl;
import to.go.bratanix.databinding.AttendeeItemViewBindingImpl;
import to.go.bratanix.databinding.AutoDeleteMessageBindingImpl;
import to.go.bratanix.databinding.AvatarMenuItemBindingImpl;
import to.go.bratanix.databinding.BannerButtonBindingImpl;
import to.go.bratanix.databinding.BannerLayoutBindingImpl;
import to.go.bratanix.databinding.CalendarEventBindingImpl;
import to.go.bratanix.databinding.CalendarEventDetailActivtiyBindingImpl;
import to.go.bratanix.databinding.CalendarEventWithDateBindingImpl;
import to.go.bratanix.databinding.CalendarFragmentBindingImpl;
import to.go.bratanix.databinding.CalendarInviteBindingImpl;
import to.go.bratanix.databinding.CalendarItemBindingImpl;
import to.go.bratanix.databinding.ClientTrialBindingImpl;
import to.go.bratanix.databinding.ComposerActivityBindingImpl;
import to.go.bratanix.databinding.ContactItemBindingImpl;
import to.go.bratanix.databinding.CreateEventActivityBindingImpl;
import to.go.bratanix.databinding.CreateEventAddGuestFragmentBindingImpl;
import to.go.bratanix.databinding.CreateEventRepeatCustomFragmentBindingImpl;
import to.go.bratanix.databinding.CreateEventRepeatFragmentBindingImpl;
import to.go.bratanix.databinding.DialogProgressBindingImpl;
import to.go.bratanix.databinding.DialogReadRecipientsBindingImpl;
import to.go.bratanix.databinding.DnsConfigDialogBindingImpl;
import to.go.bratanix.databinding.DrawerImageItemBindingImpl;
import to.go.bratanix.databinding.DrawerTextItemBindingImpl;
import to.go.bratanix.databinding.EmailTemplateFragmentBindingImpl;
import to.go.bratanix.databinding.EmailTemplateHeaderBindingImpl;
import to.go.bratanix.databinding.EmailTemplateItemBindingImpl;
import to.go.bratanix.databinding.FeatureItemBindingImpl;
import to.go.bratanix.databinding.FeaturePaywallBindingImpl;
import to.go.bratanix.databinding.FeaturePaywallEngagementBindingImpl;
import to.go.bratanix.databinding.FolderItemBindingImpl;
import to.go.bratanix.databinding.FollowupReminderDialogBindingImpl;
import to.go.bratanix.databinding.ForgotPasswordFragmentBindingImpl;
import to.go.bratanix.databinding.FragmentGiftNeoSelectEmailBindingImpl;
import to.go.bratanix.databinding.FragmentGiftNeoShareBindingImpl;
import to.go.bratanix.databinding.FragmentTwoFaBindingImpl;
import to.go.bratanix.databinding.GmailFolderItemBindingImpl;
import to.go.bratanix.databinding.GmailLinkFailedBannerBindingImpl;
import to.go.bratanix.databinding.HomeActivityBindingImpl;
import to.go.bratanix.databinding.ItemReadRecipientBindingImpl;
import to.go.bratanix.databinding.LayoutLoadingTextBindingImpl;
import to.go.bratanix.databinding.LoginActivityBindingImpl;
import to.go.bratanix.databinding.LoginErrorAlertDialogBindingImpl;
import to.go.bratanix.databinding.ManageAccountItemBindingImpl;
import to.go.bratanix.databinding.MessageActivityBindingImpl;
import to.go.bratanix.databinding.MessageFooterItemViewBindingImpl;
import to.go.bratanix.databinding.MessageHeaderItemViewBindingImpl;
import to.go.bratanix.databinding.MessageItemViewBindingImpl;
import to.go.bratanix.databinding.MoveToFolderAlertDialogBindingImpl;
import to.go.bratanix.databinding.MoveToFolderItemViewBindingImpl;
import to.go.bratanix.databinding.NavBarHeaderItemBindingImpl;
import to.go.bratanix.databinding.NeoLoginActivityBindingImpl;
import to.go.bratanix.databinding.NoCalendarEventBindingImpl;
import to.go.bratanix.databinding.PickDateTimeBindingImpl;
import to.go.bratanix.databinding.SchedulePaywallContentBindingImpl;
import to.go.bratanix.databinding.SearchActivityBindingImpl;
import to.go.bratanix.databinding.SettingsActivityBindingImpl;
import to.go.bratanix.databinding.SwitchAccountItemBindingImpl;
import to.go.bratanix.databinding.ThreadItemViewBindingImpl;
import to.go.bratanix.databinding.ThreadsEmptyViewBindingImpl;
import to.go.bratanix.databinding.ThreadsFragmentBindingImpl;
import to.go.bratanix.databinding.ThreadsUtilityLayoutBindingImpl;
import to.go.bratanix.databinding.TitanMaxEngagementFeatureBindingImpl;
import to.go.bratanix.databinding.TitanMaxEngagementFeaturesBindingImpl;
import to.go.bratanix.databinding.TitanMaxFeatureBindingImpl;
import to.go.bratanix.databinding.TitanMaxFeaturesBindingImpl;
import to.go.bratanix.databinding.TitanMaxTrialDayBindingImpl;
import to.go.bratanix.databinding.TitanMaxTrialInfoBindingImpl;
import to.go.bratanix.databinding.UpgradePlanBindingImpl;
import to.go.bratanix.databinding.UpgradePlanInitiateBindingImpl;
import to.go.bratanix.databinding.UpgradePlanRedirectBindingImpl;
import to.go.bratanix.databinding.UpgradePlanSuccessfulBindingImpl;
import to.go.bratanix.databinding.UrlOptionsDialogBindingImpl;
import to.go.bratanix.databinding.ViewSearchSuggestionBindingImpl;
import to.go.bratanix.databinding.LayoutMailScheduledBindingImpl;
import to.go.bratanix.databinding.LoadingDialogBindingImpl;

/**
 * Maps layout resource ids to binding classes through four tables that must agree. layoutIds maps
 * an R.layout id to a local id, and the range methods map a local id plus a root tag to a
 * binding. LayoutTagLookup maps a tag back to an R.layout id, and VariableNameLookup maps a
 * variable id to its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout id with the local id as value. The capacity of 81 equals the number of
     * entries, and lookups are a binary search over the sorted keys. The table is filled once when
     * the class is initialized and is shared by every instance.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(81);

    static {
        // Local ids run from 1 to 80 in alphabetical order of layout name, one for each layout
        // that has a *BindingImpl. Each id must match a case label in exactly one range method,
        // and that case's tag string must match the key for the same layout in LayoutTagLookup.
        // Keeping the alphabetical order means a layout inserted mid-alphabet renumbers every
        // later id and can push entries across the 50 boundary into another range method. All
        // three places must then change together.
        layoutIds.put(space.neo.app.R.layout.about_activity, 1);
        // Local id 0 is never assigned. SparseIntArray.get returns 0 for a key it lacks, and
        // getDataBinder relies on that 0 to recognize a layout that is not mapped here. A second
        // put with the same R.layout key would overwrite the earlier local id rather than add an
        // entry.
        layoutIds.put(space.neo.app.R.layout.activity_change_password, 2);
        layoutIds.put(space.neo.app.R.layout.activity_feedback, 3);
        layoutIds.put(space.neo.app.R.layout.alias_adapter_item, 4);
        layoutIds.put(space.neo.app.R.layout.alternate_email_activity, 5);
        layoutIds.put(space.neo.app.R.layout.attachment_item_view, 6);
        layoutIds.put(space.neo.app.R.layout.attendee_header_view, 7);
        layoutIds.put(space.neo.app.R.layout.attendee_item_view, 8);
        layoutIds.put(space.neo.app.R.layout.auto_delete_message, 9);
        layoutIds.put(space.neo.app.R.layout.avatar_menu_item, 10);
        layoutIds.put(space.neo.app.R.layout.banner_button, 11);
        layoutIds.put(space.neo.app.R.layout.banner_layout, 12);
        // A name that is a prefix of another sorts first, so calendar_event takes 13 and
        // calendar_event_detail_activtiy takes 14.
        layoutIds.put(space.neo.app.R.layout.calendar_event, 13);
        // This resource spelling also appears in the case 14 tag string and in the class name
        // CalendarEventDetailActivtiyBindingImpl. Renaming the layout means changing this put,
        // that case, that class reference and the LayoutTagLookup key together.
        layoutIds.put(space.neo.app.R.layout.calendar_event_detail_activtiy, 14);
        layoutIds.put(space.neo.app.R.layout.calendar_event_with_date, 15);
        layoutIds.put(space.neo.app.R.layout.calendar_fragment, 16);
        layoutIds.put(space.neo.app.R.layout.calendar_invite, 17);
        layoutIds.put(space.neo.app.R.layout.calendar_item, 18);
        layoutIds.put(space.neo.app.R.layout.client_trial, 19);
        layoutIds.put(space.neo.app.R.layout.composer_activity, 20);
        layoutIds.put(space.neo.app.R.layout.contact_item, 21);
        layoutIds.put(space.neo.app.R.layout.create_event_activity, 22);
        layoutIds.put(space.neo.app.R.layout.create_event_add_guest_fragment, 23);
        layoutIds.put(space.neo.app.R.layout.create_event_repeat_custom_fragment, 24);
        // create_event_repeat_custom_fragment takes 24, ahead of create_event_repeat_fragment at
        // 25, because "c" sorts before "f" at the first character where they differ.
        layoutIds.put(space.neo.app.R.layout.create_event_repeat_fragment, 25);
        layoutIds.put(space.neo.app.R.layout.dialog_progress, 26);
        layoutIds.put(space.neo.app.R.layout.dialog_read_recipients, 27);
        layoutIds.put(space.neo.app.R.layout.dns_config_dialog, 28);
        layoutIds.put(space.neo.app.R.layout.drawer_image_item, 29);
        layoutIds.put(space.neo.app.R.layout.drawer_text_item, 30);
        layoutIds.put(space.neo.app.R.layout.email_template_fragment, 31);
        layoutIds.put(space.neo.app.R.layout.email_template_header, 32);
        layoutIds.put(space.neo.app.R.layout.email_template_item, 33);
        layoutIds.put(space.neo.app.R.layout.feature_item, 34);
        layoutIds.put(space.neo.app.R.layout.feature_paywall, 35);
        layoutIds.put(space.neo.app.R.layout.feature_paywall_engagement, 36);
        layoutIds.put(space.neo.app.R.layout.folder_item, 37);
        layoutIds.put(space.neo.app.R.layout.followup_reminder_dialog, 38);
        layoutIds.put(space.neo.app.R.layout.forgot_password_fragment, 39);
        layoutIds.put(space.neo.app.R.layout.fragment_gift_neo_select_email, 40);
        layoutIds.put(space.neo.app.R.layout.fragment_gift_neo_share, 41);
        layoutIds.put(space.neo.app.R.layout.fragment_two_fa, 42);
        layoutIds.put(space.neo.app.R.layout.gmail_folder_item, 43);
        layoutIds.put(space.neo.app.R.layout.gmail_link_failed_banner, 44);
        // Traced lookup: getDataBinder with R.layout.home_activity reads 45 here and computes (45
        // - 1) / 50 = 0, so it calls createBindingsFirstRange. There case 45 builds
        // HomeActivityBindingImpl if the root tag is exactly "layout/home_activity_0".
        layoutIds.put(space.neo.app.R.layout.home_activity, 45);
        layoutIds.put(space.neo.app.R.layout.item_read_recipient, 46);
        layoutIds.put(space.neo.app.R.layout.layout_loading_text, 47);
        layoutIds.put(space.neo.app.R.layout.login_activity, 48);
        layoutIds.put(space.neo.app.R.layout.login_error_alert_dialog, 49);
        layoutIds.put(space.neo.app.R.layout.manage_account_item, 50);
        // message_activity at 51 is the lowest id served by createBindingsSecondRange. Everything
        // from here down to 82 is dispatched to that method.
        layoutIds.put(space.neo.app.R.layout.message_activity, 51);
        layoutIds.put(space.neo.app.R.layout.message_footer_item_view, 52);
        layoutIds.put(space.neo.app.R.layout.message_header_item_view, 53);
        layoutIds.put(space.neo.app.R.layout.message_item_view, 54);
        layoutIds.put(space.neo.app.R.layout.move_to_folder_alert_dialog, 55);
        layoutIds.put(space.neo.app.R.layout.move_to_folder_item_view, 56);
        layoutIds.put(space.neo.app.R.layout.nav_bar_header_item, 57);
        layoutIds.put(space.neo.app.R.layout.neo_login_activity, 58);
        layoutIds.put(space.neo.app.R.layout.no_calendar_event, 59);
        layoutIds.put(space.neo.app.R.layout.pick_date_time, 60);
        layoutIds.put(space.neo.app.R.layout.schedule_paywall_content, 61);
        layoutIds.put(space.neo.app.R.layout.search_activity, 62);
        layoutIds.put(space.neo.app.R.layout.settings_activity, 63);
        layoutIds.put(space.neo.app.R.layout.switch_account_item, 64);
        layoutIds.put(space.neo.app.R.layout.thread_item_view, 65);
        layoutIds.put(space.neo.app.R.layout.threads_empty_view, 66);
        layoutIds.put(space.neo.app.R.layout.threads_fragment, 67);
        layoutIds.put(space.neo.app.R.layout.threads_utility_layout, 68);
        layoutIds.put(space.neo.app.R.layout.titan_max_engagement_feature, 69);
        layoutIds.put(space.neo.app.R.layout.titan_max_engagement_features, 70);
        layoutIds.put(space.neo.app.R.layout.titan_max_feature, 71);
        layoutIds.put(space.neo.app.R.layout.titan_max_features, 72);
        layoutIds.put(space.neo.app.R.layout.titan_max_trial_day, 73);
        layoutIds.put(space.neo.app.R.layout.titan_max_trial_info, 74);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan, 75);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_initiate, 76);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_redirect, 77);
        layoutIds.put(space.neo.app.R.layout.upgrade_plan_successful, 78);
        layoutIds.put(space.neo.app.R.layout.url_options_dialog, 79);
        // view_search_suggestion at 80 ends the alphabetical run. The two entries after it are
        // numbered out of name order.
        layoutIds.put(space.neo.app.R.layout.view_search_suggestion, 80);
        // layout_mail_scheduled gets 81, although by name it would sort between
        // layout_loading_text and login_activity. It still routes correctly, because (81 - 1) / 50
        // = 1 selects createBindingsSecondRange, which has a case 81.
        layoutIds.put(space.neo.app.R.layout.layout_mail_scheduled, 81);
        // loading_dialog gets 82, the largest local id, and (82 - 1) / 50 is 1 under integer
        // division, so it also reaches the second range method. After this put the table holds 82
        // entries. The constructor's 81 is only an initial capacity, and SparseIntArray grows as
        // needed.
        layoutIds.put(space.neo.app.R.layout.loading_dialog, 82);
    }

    /**
     * Returns a new one-element list on each call. The list holds a fresh mapper from
     * androidx.databinding.library.baseAdapters, which a caller that merges mappers can consult
     * for layouts and BR ids that this class does not map.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add that follows, so the list never resizes here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * BR ids and local layout ids are separate number spaces that overlap. For example, 1 is
     * "account" in VariableNameLookup but about_activity in layoutIds. Passing one kind of id to
     * the other lookup gives a wrong answer, not an error.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The argument is a BR id, used as a key into VariableNameLookup, not into layoutIds.
        // Valid keys are 0–33, and SparseArray.get returns null for any other key. The first
        // call initializes VariableNameLookup.
        return VariableNameLookup.variableNames.get(localId);
    }

    /**
     * Single-root path. It returns the binding for a view inflated from a mapped layout and null
     * when layoutId is not in layoutIds. It throws when a mapped layout's root has no tag, or has
     * a tag other than the one its case expects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unmapped layoutId this reads 0, the SparseIntArray default for a missing key.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Any positive value is a local id from 1 to 82. The view is inspected only after this
        // test, so an unmapped layout returns null without its tag being read.
        if (localizedLayoutId > 0) {
            // View.getTag returns the view's plain tag, not a keyed tag stored with setTag(int,
            // Object).
            Object tag = view.getTag();
            // A null tag fails here with a RuntimeException before any range method runs. A
            // non-null but wrong tag passes this test and fails later, with an
            // IllegalArgumentException from that layout's case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Integer division sorts local ids into groups: 1–50 give 0 and 51–80 give 1.
                // For example, 50 gives 49/50 = 0 and 51 gives 50/50 = 1. Subtracting 1 first
                // keeps 50 at the top of its group rather than starting the next one.
                case 0: {
                    // Example: about_activity maps to 1, and (1 - 1) / 50 = 0 lands here. The tag
                    // is passed along so the range method can compare it without reading the view
                    // again.
                    return createBindingsFirstRange(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Example: loading_dialog maps to 82, and 81 / 50 = 1 lands here. The same
                    // holds for every id from 51 to 82.
                    return createBindingsSecondRange(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout and also for any quotient of 2 or more. A local id above
        // 100 added to layoutIds without a third range method and a matching case would end here
        // and return null instead of failing.
        return null;
    }

    /**
     * Multi-root variant for a layout inflated as several top-level views. For a mapped layout it
     * checks only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard protects the views[0] read: a null or empty array returns null instead of
        // throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method. A result of 0 means the layout is not mapped, and
        // no tag check follows.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Tags on views after index 0 are never read. A null tag on views[0] throws the same
            // message as the single-view method.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path here returns null, including a mapped layout whose first view has a tag. No
        // layout here has a <merge> root, so the only effect of this method is the exception for
        // a missing tag.
        return null;
    }

    /**
     * Reverse of the tag check. It turns a root tag string into its R.layout id, or 0 when the tag
     * is null or is not one of the 82 keys in LayoutTagLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before the map read means a null tag gives 0 without initializing
        // LayoutTagLookup. 0 therefore stands for "no layout" for both null and unknown tags.
        if (tag == null) {
            return 0;
        }
        // The lookup matches the whole tag by String equality. "layout/home_activity_0" yields
        // R.layout.home_activity, while "layout/home_activity" or "Layout/home_activity_0" yields
        // null.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        // Unboxing a null Integer would throw a NullPointerException, so the null test comes first
        // and turns a miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for local ids 1–50. Each case calls equals on the expected string
     * literal, so a null or non-String tag compares false and ends in the
     * IllegalArgumentException, not a NullPointerException. That matters because this public
     * method can be called directly, skipping getDataBinder's null check. An id outside 1–50 falls
     * through to null.
     */
    public final ViewDataBinding createBindingsFirstRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The switch is on the local id from layoutIds, not on the R.layout id, so a direct caller
        // must translate the id first.
        switch (localizedLayoutId) {
            case 1: {
                // Only this exact string matches. A tag belonging to another layout, such as
                // "layout/banner_layout_0", reaches the throw below even though it is valid for
                // case 12.
                if ("layout/about_activity_0".equals(tag)) {
                    // A new binding object is constructed on each call, and nothing here caches
                    // it.
                    return new AboutActivityBindingImpl(component, view);
                }
                // String concatenation prints a null tag as "null", so the message can be built
                // for any tag value, including a non-String object.
                throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/alias_adapter_item_0".equals(tag)) {
                    return new AliasAdapterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alias_adapter_item is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/alternate_email_activity_0".equals(tag)) {
                    return new AlternateEmailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alternate_email_activity is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/attachment_item_view_0".equals(tag)) {
                    return new AttachmentItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attachment_item_view is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/attendee_header_view_0".equals(tag)) {
                    return new AttendeeHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attendee_header_view is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/attendee_item_view_0".equals(tag)) {
                    return new AttendeeItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attendee_item_view is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/auto_delete_message_0".equals(tag)) {
                    return new AutoDeleteMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for auto_delete_message is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/avatar_menu_item_0".equals(tag)) {
                    return new AvatarMenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for avatar_menu_item is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/banner_button_0".equals(tag)) {
                    return new BannerButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_button is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/banner_layout_0".equals(tag)) {
                    return new BannerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/calendar_event_0".equals(tag)) {
                    return new CalendarEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/calendar_event_detail_activtiy_0".equals(tag)) {
                    return new CalendarEventDetailActivtiyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event_detail_activtiy is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/calendar_event_with_date_0".equals(tag)) {
                    return new CalendarEventWithDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_event_with_date is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/calendar_fragment_0".equals(tag)) {
                    return new CalendarFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/calendar_invite_0".equals(tag)) {
                    return new CalendarInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_invite is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/calendar_item_0".equals(tag)) {
                    return new CalendarItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/client_trial_0".equals(tag)) {
                    return new ClientTrialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for client_trial is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/composer_activity_0".equals(tag)) {
                    return new ComposerActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for composer_activity is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/contact_item_0".equals(tag)) {
                    return new ContactItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/create_event_activity_0".equals(tag)) {
                    return new CreateEventActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for create_event_activity is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/create_event_add_guest_fragment_0".equals(tag)) {
                    return new CreateEventAddGuestFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for create_event_add_guest_fragment is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/create_event_repeat_custom_fragment_0".equals(tag)) {
                    return new CreateEventRepeatCustomFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for create_event_repeat_custom_fragment is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/create_event_repeat_fragment_0".equals(tag)) {
                    return new CreateEventRepeatFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for create_event_repeat_fragment is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/dialog_progress_0".equals(tag)) {
                    return new DialogProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/dialog_read_recipients_0".equals(tag)) {
                    return new DialogReadRecipientsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_read_recipients is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/dns_config_dialog_0".equals(tag)) {
                    return new DnsConfigDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dns_config_dialog is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/drawer_image_item_0".equals(tag)) {
                    return new DrawerImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_image_item is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/drawer_text_item_0".equals(tag)) {
                    return new DrawerTextItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_text_item is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/email_template_fragment_0".equals(tag)) {
                    return new EmailTemplateFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for email_template_fragment is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/email_template_header_0".equals(tag)) {
                    return new EmailTemplateHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for email_template_header is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/email_template_item_0".equals(tag)) {
                    return new EmailTemplateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for email_template_item is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/feature_item_0".equals(tag)) {
                    return new FeatureItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feature_item is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/feature_paywall_0".equals(tag)) {
                    return new FeaturePaywallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feature_paywall is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/feature_paywall_engagement_0".equals(tag)) {
                    return new FeaturePaywallEngagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feature_paywall_engagement is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/folder_item_0".equals(tag)) {
                    return new FolderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/followup_reminder_dialog_0".equals(tag)) {
                    return new FollowupReminderDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for followup_reminder_dialog is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/forgot_password_fragment_0".equals(tag)) {
                    return new ForgotPasswordFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/fragment_gift_neo_select_email_0".equals(tag)) {
                    return new FragmentGiftNeoSelectEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_neo_select_email is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fragment_gift_neo_share_0".equals(tag)) {
                    return new FragmentGiftNeoShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_neo_share is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/fragment_two_fa_0".equals(tag)) {
                    return new FragmentTwoFaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_fa is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/gmail_folder_item_0".equals(tag)) {
                    return new GmailFolderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gmail_folder_item is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/gmail_link_failed_banner_0".equals(tag)) {
                    return new GmailLinkFailedBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gmail_link_failed_banner is invalid. Received: " + tag);
            }
            case 45: {
                // End of the home_activity trace that starts at local id 45 in layoutIds: the tag
                // test and this constructor call finish it.
                if ("layout/home_activity_0".equals(tag)) {
                    return new HomeActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_read_recipient_0".equals(tag)) {
                    return new ItemReadRecipientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_recipient is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/layout_loading_text_0".equals(tag)) {
                    return new LayoutLoadingTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading_text is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new LoginActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/login_error_alert_dialog_0".equals(tag)) {
                    return new LoginErrorAlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_error_alert_dialog is invalid. Received: " + tag);
            }
            // Case 50 is the highest id that getDataBinder can send to this method.
            case 50: {
                if ("layout/manage_account_item_0".equals(tag)) {
                    return new ManageAccountItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for manage_account_item is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside 1–50, for example 51 passed by a direct call. getDataBinder
        // never sends such an id here.
        return null;
    }

    /**
     * Covers local ids 51–80, selected when (id - 1) / 50 equals 1. The same tag rule and
     * exception apply as in createBindingsFirstRange.
     */
    public final ViewDataBinding createBindingsSecondRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // This is the lowest case in this method. A direct call with an id from 1 to 50
            // matches no case and returns null at the end.
            case 51: {
                if ("layout/message_activity_0".equals(tag)) {
                    return new MessageActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/message_footer_item_view_0".equals(tag)) {
                    return new MessageFooterItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_footer_item_view is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/message_header_item_view_0".equals(tag)) {
                    return new MessageHeaderItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_header_item_view is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/message_item_view_0".equals(tag)) {
                    return new MessageItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/move_to_folder_alert_dialog_0".equals(tag)) {
                    return new MoveToFolderAlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for move_to_folder_alert_dialog is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/move_to_folder_item_view_0".equals(tag)) {
                    return new MoveToFolderItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for move_to_folder_item_view is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/nav_bar_header_item_0".equals(tag)) {
                    return new NavBarHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_bar_header_item is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/neo_login_activity_0".equals(tag)) {
                    return new NeoLoginActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for neo_login_activity is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/no_calendar_event_0".equals(tag)) {
                    return new NoCalendarEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for no_calendar_event is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/pick_date_time_0".equals(tag)) {
                    return new PickDateTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pick_date_time is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/schedule_paywall_content_0".equals(tag)) {
                    return new SchedulePaywallContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for schedule_paywall_content is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/search_activity_0".equals(tag)) {
                    return new SearchActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/settings_activity_0".equals(tag)) {
                    return new SettingsActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/switch_account_item_0".equals(tag)) {
                    return new SwitchAccountItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for switch_account_item is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/thread_item_view_0".equals(tag)) {
                    return new ThreadItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for thread_item_view is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/threads_empty_view_0".equals(tag)) {
                    return new ThreadsEmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for threads_empty_view is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/threads_fragment_0".equals(tag)) {
                    return new ThreadsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for threads_fragment is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/threads_utility_layout_0".equals(tag)) {
                    return new ThreadsUtilityLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for threads_utility_layout is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/titan_max_engagement_feature_0".equals(tag)) {
                    return new TitanMaxEngagementFeatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_engagement_feature is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/titan_max_engagement_features_0".equals(tag)) {
                    return new TitanMaxEngagementFeaturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_engagement_features is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/titan_max_feature_0".equals(tag)) {
                    return new TitanMaxFeatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_feature is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/titan_max_features_0".equals(tag)) {
                    return new TitanMaxFeaturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_features is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/titan_max_trial_day_0".equals(tag)) {
                    return new TitanMaxTrialDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_trial_day is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/titan_max_trial_info_0".equals(tag)) {
                    return new TitanMaxTrialInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for titan_max_trial_info is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/upgrade_plan_0".equals(tag)) {
                    return new UpgradePlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/upgrade_plan_initiate_0".equals(tag)) {
                    return new UpgradePlanInitiateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_initiate is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/upgrade_plan_redirect_0".equals(tag)) {
                    return new UpgradePlanRedirectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_redirect is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/upgrade_plan_successful_0".equals(tag)) {
                    return new UpgradePlanSuccessfulBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upgrade_plan_successful is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/url_options_dialog_0".equals(tag)) {
                    return new UrlOptionsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for url_options_dialog is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/view_search_suggestion_0".equals(tag)) {
                    return new ViewSearchSuggestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_suggestion is invalid. Received: " + tag);
            }
            // layout_mail_scheduled and loading_dialog sit in the last two cases because layoutIds
            // gives them 81 and 82, outside the alphabetical run, and not because of their names.
            case 81: {
                if ("layout/layout_mail_scheduled_0".equals(tag)) {
                    return new LayoutMailScheduledBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mail_scheduled is invalid. Received: " + tag);
            }
            // Case 82 is the highest local id in any table. A layout given 83 in layoutIds would
            // also need a case here, or this method's final return would hand getDataBinder a null
            // for it.
            case 82: {
                if ("layout/loading_dialog_0".equals(tag)) {
                    return new LoadingDialogBindingImpl(component, view);
                }
                // As in every other case, only the exact tag "layout/loading_dialog_0" avoids this
                // throw.
                throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id outside 51–82.
        return null;
    }

    /**
     * Holds the tag-to-layout table, which only getLayoutId reads. As a static nested class it is
     * initialized on the first read of layoutIdsByTag, so the table is built then and not when
     * DataBinderMapperImpl loads.
     */
    public static class LayoutTagLookup {

        /**
         * Keyed by the full root tag string, with the R.layout id as value. It holds 82 entries,
         * one for each layoutIds key. HashMap uses the 81 only to size its initial table and
         * resizes as entries arrive.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(81);

        static {
            // Round-trip example: this key gives R.layout.about_activity, layoutIds maps that to
            // 1, and case 1 accepts this same string as the root tag.
            layoutIdsByTag.put("layout/about_activity_0", space.neo.app.R.layout.about_activity);
            layoutIdsByTag.put("layout/activity_change_password_0", space.neo.app.R.layout.activity_change_password);
            layoutIdsByTag.put("layout/activity_feedback_0", space.neo.app.R.layout.activity_feedback);
            layoutIdsByTag.put("layout/alias_adapter_item_0", space.neo.app.R.layout.alias_adapter_item);
            layoutIdsByTag.put("layout/alternate_email_activity_0", space.neo.app.R.layout.alternate_email_activity);
            layoutIdsByTag.put("layout/attachment_item_view_0", space.neo.app.R.layout.attachment_item_view);
            layoutIdsByTag.put("layout/attendee_header_view_0", space.neo.app.R.layout.attendee_header_view);
            layoutIdsByTag.put("layout/attendee_item_view_0", space.neo.app.R.layout.attendee_item_view);
            layoutIdsByTag.put("layout/auto_delete_message_0", space.neo.app.R.layout.auto_delete_message);
            layoutIdsByTag.put("layout/avatar_menu_item_0", space.neo.app.R.layout.avatar_menu_item);
            layoutIdsByTag.put("layout/banner_button_0", space.neo.app.R.layout.banner_button);
            layoutIdsByTag.put("layout/banner_layout_0", space.neo.app.R.layout.banner_layout);
            layoutIdsByTag.put("layout/calendar_event_0", space.neo.app.R.layout.calendar_event);
            // This key keeps the "activtiy" spelling of the resource name and must match the
            // string in case 14 character for character.
            layoutIdsByTag.put("layout/calendar_event_detail_activtiy_0", space.neo.app.R.layout.calendar_event_detail_activtiy);
            layoutIdsByTag.put("layout/calendar_event_with_date_0", space.neo.app.R.layout.calendar_event_with_date);
            layoutIdsByTag.put("layout/calendar_fragment_0", space.neo.app.R.layout.calendar_fragment);
            layoutIdsByTag.put("layout/calendar_invite_0", space.neo.app.R.layout.calendar_invite);
            layoutIdsByTag.put("layout/calendar_item_0", space.neo.app.R.layout.calendar_item);
            layoutIdsByTag.put("layout/client_trial_0", space.neo.app.R.layout.client_trial);
            layoutIdsByTag.put("layout/composer_activity_0", space.neo.app.R.layout.composer_activity);
            layoutIdsByTag.put("layout/contact_item_0", space.neo.app.R.layout.contact_item);
            layoutIdsByTag.put("layout/create_event_activity_0", space.neo.app.R.layout.create_event_activity);
            layoutIdsByTag.put("layout/create_event_add_guest_fragment_0", space.neo.app.R.layout.create_event_add_guest_fragment);
            layoutIdsByTag.put("layout/create_event_repeat_custom_fragment_0", space.neo.app.R.layout.create_event_repeat_custom_fragment);
            layoutIdsByTag.put("layout/create_event_repeat_fragment_0", space.neo.app.R.layout.create_event_repeat_fragment);
            layoutIdsByTag.put("layout/dialog_progress_0", space.neo.app.R.layout.dialog_progress);
            layoutIdsByTag.put("layout/dialog_read_recipients_0", space.neo.app.R.layout.dialog_read_recipients);
            layoutIdsByTag.put("layout/dns_config_dialog_0", space.neo.app.R.layout.dns_config_dialog);
            layoutIdsByTag.put("layout/drawer_image_item_0", space.neo.app.R.layout.drawer_image_item);
            layoutIdsByTag.put("layout/drawer_text_item_0", space.neo.app.R.layout.drawer_text_item);
            layoutIdsByTag.put("layout/email_template_fragment_0", space.neo.app.R.layout.email_template_fragment);
            layoutIdsByTag.put("layout/email_template_header_0", space.neo.app.R.layout.email_template_header);
            layoutIdsByTag.put("layout/email_template_item_0", space.neo.app.R.layout.email_template_item);
            layoutIdsByTag.put("layout/feature_item_0", space.neo.app.R.layout.feature_item);
            layoutIdsByTag.put("layout/feature_paywall_0", space.neo.app.R.layout.feature_paywall);
            layoutIdsByTag.put("layout/feature_paywall_engagement_0", space.neo.app.R.layout.feature_paywall_engagement);
            layoutIdsByTag.put("layout/folder_item_0", space.neo.app.R.layout.folder_item);
            layoutIdsByTag.put("layout/followup_reminder_dialog_0", space.neo.app.R.layout.followup_reminder_dialog);
            layoutIdsByTag.put("layout/forgot_password_fragment_0", space.neo.app.R.layout.forgot_password_fragment);
            layoutIdsByTag.put("layout/fragment_gift_neo_select_email_0", space.neo.app.R.layout.fragment_gift_neo_select_email);
            layoutIdsByTag.put("layout/fragment_gift_neo_share_0", space.neo.app.R.layout.fragment_gift_neo_share);
            layoutIdsByTag.put("layout/fragment_two_fa_0", space.neo.app.R.layout.fragment_two_fa);
            layoutIdsByTag.put("layout/gmail_folder_item_0", space.neo.app.R.layout.gmail_folder_item);
            layoutIdsByTag.put("layout/gmail_link_failed_banner_0", space.neo.app.R.layout.gmail_link_failed_banner);
            layoutIdsByTag.put("layout/home_activity_0", space.neo.app.R.layout.home_activity);
            layoutIdsByTag.put("layout/item_read_recipient_0", space.neo.app.R.layout.item_read_recipient);
            layoutIdsByTag.put("layout/layout_loading_text_0", space.neo.app.R.layout.layout_loading_text);
            layoutIdsByTag.put("layout/login_activity_0", space.neo.app.R.layout.login_activity);
            layoutIdsByTag.put("layout/login_error_alert_dialog_0", space.neo.app.R.layout.login_error_alert_dialog);
            // Insertion order has no effect in a HashMap, so the split at 50 that matters in
            // layoutIds has no counterpart here.
            layoutIdsByTag.put("layout/manage_account_item_0", space.neo.app.R.layout.manage_account_item);
            layoutIdsByTag.put("layout/message_activity_0", space.neo.app.R.layout.message_activity);
            layoutIdsByTag.put("layout/message_footer_item_view_0", space.neo.app.R.layout.message_footer_item_view);
            layoutIdsByTag.put("layout/message_header_item_view_0", space.neo.app.R.layout.message_header_item_view);
            layoutIdsByTag.put("layout/message_item_view_0", space.neo.app.R.layout.message_item_view);
            layoutIdsByTag.put("layout/move_to_folder_alert_dialog_0", space.neo.app.R.layout.move_to_folder_alert_dialog);
            layoutIdsByTag.put("layout/move_to_folder_item_view_0", space.neo.app.R.layout.move_to_folder_item_view);
            layoutIdsByTag.put("layout/nav_bar_header_item_0", space.neo.app.R.layout.nav_bar_header_item);
            layoutIdsByTag.put("layout/neo_login_activity_0", space.neo.app.R.layout.neo_login_activity);
            layoutIdsByTag.put("layout/no_calendar_event_0", space.neo.app.R.layout.no_calendar_event);
            layoutIdsByTag.put("layout/pick_date_time_0", space.neo.app.R.layout.pick_date_time);
            layoutIdsByTag.put("layout/schedule_paywall_content_0", space.neo.app.R.layout.schedule_paywall_content);
            layoutIdsByTag.put("layout/search_activity_0", space.neo.app.R.layout.search_activity);
            layoutIdsByTag.put("layout/settings_activity_0", space.neo.app.R.layout.settings_activity);
            layoutIdsByTag.put("layout/switch_account_item_0", space.neo.app.R.layout.switch_account_item);
            layoutIdsByTag.put("layout/thread_item_view_0", space.neo.app.R.layout.thread_item_view);
            layoutIdsByTag.put("layout/threads_empty_view_0", space.neo.app.R.layout.threads_empty_view);
            layoutIdsByTag.put("layout/threads_fragment_0", space.neo.app.R.layout.threads_fragment);
            layoutIdsByTag.put("layout/threads_utility_layout_0", space.neo.app.R.layout.threads_utility_layout);
            layoutIdsByTag.put("layout/titan_max_engagement_feature_0", space.neo.app.R.layout.titan_max_engagement_feature);
            layoutIdsByTag.put("layout/titan_max_engagement_features_0", space.neo.app.R.layout.titan_max_engagement_features);
            layoutIdsByTag.put("layout/titan_max_feature_0", space.neo.app.R.layout.titan_max_feature);
            layoutIdsByTag.put("layout/titan_max_features_0", space.neo.app.R.layout.titan_max_features);
            layoutIdsByTag.put("layout/titan_max_trial_day_0", space.neo.app.R.layout.titan_max_trial_day);
            layoutIdsByTag.put("layout/titan_max_trial_info_0", space.neo.app.R.layout.titan_max_trial_info);
            layoutIdsByTag.put("layout/upgrade_plan_0", space.neo.app.R.layout.upgrade_plan);
            layoutIdsByTag.put("layout/upgrade_plan_initiate_0", space.neo.app.R.layout.upgrade_plan_initiate);
            layoutIdsByTag.put("layout/upgrade_plan_redirect_0", space.neo.app.R.layout.upgrade_plan_redirect);
            layoutIdsByTag.put("layout/upgrade_plan_successful_0", space.neo.app.R.layout.upgrade_plan_successful);
            layoutIdsByTag.put("layout/url_options_dialog_0", space.neo.app.R.layout.url_options_dialog);
            layoutIdsByTag.put("layout/view_search_suggestion_0", space.neo.app.R.layout.view_search_suggestion);
            // Every key has the form "layout/" plus the resource name plus "_0". Each must equal,
            // character for character, the string tested in that layout's case.
            layoutIdsByTag.put("layout/layout_mail_scheduled_0", space.neo.app.R.layout.layout_mail_scheduled);
            // This last put brings the count to 82, matching layoutIds. A layout present in one
            // table but absent from the other would make getLayoutId and getDataBinder disagree
            // about it.
            layoutIdsByTag.put("layout/loading_dialog_0", space.neo.app.R.layout.loading_dialog);
        }
    }

    /**
     * Maps a BR id to its name. It is a nested class, so its table is built on the first
     * convertBrIdToString call.
     */
    public static class VariableNameLookup {

        /**
         * The capacity of 34 equals the number of entries, ids 0 through 33, the same ids as
         * to.go.bratanix.BR.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(34);

        static {
            // Id 0 is "_all". Ids 1–29 follow the ASCII order of the names and are the numbers the
            // *BindingImpl classes pass to setVariable and notifyPropertyChanged, so inserting a
            // name mid-list would renumber every later name and break those classes. Ids 30–33
            // are names that only app code uses; they follow the sorted block.
            variableNames.put(0, "_all");
            // convertBrIdToString(1) returns "account". An id with no put, such as 34 or -1,
            // returns null.
            variableNames.put(1, "account");
            variableNames.put(2, "action");
            variableNames.put(3, "activity");
            variableNames.put(4, "alias");
            // alias (4) comes before allowShowingCount (5) because "i" sorts before "l" at the
            // second character.
            variableNames.put(5, "allowShowingCount");
            variableNames.put(6, "banner");
            variableNames.put(7, "button");
            variableNames.put(8, "clickAction");
            variableNames.put(9, "day");
            // day (9) comes before dayColor (10) because a name that is a prefix of another sorts
            // first.
            variableNames.put(10, "dayColor");
            variableNames.put(11, "emptyText");
            variableNames.put(12, "feature");
            variableNames.put(13, "firstHeading");
            variableNames.put(14, "followupReminderViewModel");
            variableNames.put(15, "giftNeoBannerViewModel");
            variableNames.put(16, "header");
            variableNames.put(17, "heading");
            variableNames.put(18, "iconDrawable");
            variableNames.put(19, "iconText");
            // isVisible (20) comes before item (21) because "s" sorts before "t" at the second
            // character.
            variableNames.put(20, "isVisible");
            variableNames.put(21, "item");
            variableNames.put(22, "listener");
            variableNames.put(23, "message");
            variableNames.put(24, "readReceiptViewModel");
            variableNames.put(25, "secondHeading");
            variableNames.put(26, "showDivider");
            // "viewModel" and "viewmodel" are separate entries, because names are case-sensitive.
            // In ASCII an uppercase "M" sorts before a lowercase "m", so convertBrIdToString(27)
            // gives "viewModel" and convertBrIdToString(28) gives "viewmodel". Merging the two
            // would renumber one of them.
            variableNames.put(27, "viewModel");
            variableNames.put(28, "viewmodel");
            // visible (29) follows viewmodel (28) because "e" sorts before "s" at the third
            // character. It closes the sorted run.
            variableNames.put(29, "visible");
            // attendee takes 30, although by name it would sort first among 1–29. So ids 30–33 say
            // nothing about name order, and SparseArray still keeps its keys sorted by id whatever
            // order the puts run in.
            variableNames.put(30, "attendee");
            variableNames.put(31, "calendar");
            variableNames.put(32, "handlers");
            // convertBrIdToString(33) returns "isCrossicon", the highest id in this table. Any
            // larger id returns null.
            variableNames.put(33, "isCrossicon");
        }
    }
}
