/*
 * Declares the typed handle for the message_item_view layout. It holds final references to its
 * twenty-five views, set once by the constructor, and three bindable view-model slots: one for the
 * message, one for its follow-up reminder and one for its read receipt. Static inflate and bind
 * factories build an instance from a LayoutInflater or from an existing view; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, while
 * the getters return the stored field, which is null until a setter runs.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentsView;
    @NonNull
    public final android.widget.TextView bcc;
    @NonNull
    public final android.widget.TextView bccLabel;
    @NonNull
    public final android.widget.TextView cc;
    @NonNull
    public final android.widget.TextView ccLabel;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView detailedBcc;
    @NonNull
    public final android.widget.TextView detailedDate;
    @NonNull
    public final android.widget.TextView detailedFrom;
    @NonNull
    public final android.widget.TextView detailedTo;
    @NonNull
    public final android.widget.ImageView draftIcon;
    @NonNull
    public final android.widget.ImageView followupReminder;
    @NonNull
    public final android.widget.TextView fromLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier labelBarrier;
    @NonNull
    public final android.widget.ImageView mailReadIcon;
    @NonNull
    public final android.widget.FrameLayout mailTracking;
    @NonNull
    public final android.widget.ImageView overFlowIcon;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView toLabel;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected to.go.bratanix.message.MessageItemViewModel mViewModel;
    @Bindable
    protected to.go.bratanix.reminder.FollowupReminderMessageViewModel mFollowupReminderViewModel;
    @Bindable
    protected to.go.bratanix.message.ReadReceiptViewModel mReadReceiptViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register.
     * Each view argument is stored as given, so callers must keep this parameter order: many
     * arguments share the TextView type, and a swap would still compile.
     */
    protected MessageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView attachmentsView
        , android.widget.TextView bcc
        , android.widget.TextView bccLabel
        , android.widget.TextView cc
        , android.widget.TextView ccLabel
        , android.widget.TextView dateLabel
        , android.widget.TextView detailedBcc
        , android.widget.TextView detailedDate
        , android.widget.TextView detailedFrom
        , android.widget.TextView detailedTo
        , android.widget.ImageView draftIcon
        , android.widget.ImageView followupReminder
        , android.widget.TextView fromLabel
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.Barrier labelBarrier
        , android.widget.ImageView mailReadIcon
        , android.widget.FrameLayout mailTracking
        , android.widget.ImageView overFlowIcon
        , android.widget.TextView textView10
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView toLabel
        , android.webkit.WebView webView
    ) {
        // The base class receives only the component, root and field count; the views are stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsView = attachmentsView;
        this.bcc = bcc;
        this.bccLabel = bccLabel;
        this.cc = cc;
        this.ccLabel = ccLabel;
        this.dateLabel = dateLabel;
        this.detailedBcc = detailedBcc;
        this.detailedDate = detailedDate;
        this.detailedFrom = detailedFrom;
        this.detailedTo = detailedTo;
        this.draftIcon = draftIcon;
        this.followupReminder = followupReminder;
        this.fromLabel = fromLabel;
        this.header = header;
        this.img = img;
        this.labelBarrier = labelBarrier;
        this.mailReadIcon = mailReadIcon;
        this.mailTracking = mailTracking;
        this.overFlowIcon = overFlowIcon;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toLabel = toLabel;
        this.webView = webView;
    }

    /**
     * Abstract, so the concrete binding decides how a new message model is stored and which views
     * refresh.
     */
    public abstract void setViewModel(@Nullable to.go.bratanix.message.MessageItemViewModel ViewModel);

    /**
     * Returns null until a message model has been set.
     */
    @Nullable
    public to.go.bratanix.message.MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, like the message model setter.
     */
    public abstract void setFollowupReminderViewModel(@Nullable to.go.bratanix.reminder.FollowupReminderMessageViewModel FollowupReminderViewModel);

    @Nullable
    public to.go.bratanix.reminder.FollowupReminderMessageViewModel getFollowupReminderViewModel() {
        return mFollowupReminderViewModel;
    }

    /**
     * Abstract, like the other two setters.
     */
    public abstract void setReadReceiptViewModel(@Nullable to.go.bratanix.message.ReadReceiptViewModel ReadReceiptViewModel);

    @Nullable
    public to.go.bratanix.message.ReadReceiptViewModel getReadReceiptViewModel() {
        return mReadReceiptViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
     */
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates message_item_view through the base class and casts the result; component lets a
        // caller supply binding adapters in place of the default.
        return (MessageItemViewBinding)inflateInternal(inflater, to.go.bratanix.R.layout.message_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (MessageItemViewBinding)inflateInternal(inflater, to.go.bratanix.R.layout.message_item_view, null, false, component);
    }
    @NonNull
    public static MessageItemViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the message_item_view layout id, so the cast holds only for a view from that
        // layout.
        return (MessageItemViewBinding)bind(component, view, to.go.bratanix.R.layout.message_item_view);
    }
}
