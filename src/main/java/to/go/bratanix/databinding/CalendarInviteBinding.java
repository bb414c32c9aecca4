/*
 * Declares the views of the calendar_invite layout as public fields and keeps the bound
 * MessageItemViewModel, leaving setViewModel to a subclass. The static inflate and bind methods
 * inflate that layout or attach to an existing view tree. The overloads without a binding
 * component pass DataBindingUtil's default one to the deprecated overloads that take it.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;

public abstract class CalendarInviteBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialCardView calendarDateView;

    @NonNull
    public final ConstraintLayout calendarInviteLayout;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView dayView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView eventButton;

    @NonNull
    public final TextView locationView;

    /**
     * The maybe, no and yes answers are held as CheckBox fields alongside rsvpView and rsvpGroup.
     */
    @NonNull
    public final CheckBox maybeView;

    @NonNull
    public final TextView monthView;

    @NonNull
    public final CheckBox noView;

    @NonNull
    public final TextView recurringView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call can show or hide a whole section; whenGroup and whereGroup work the same way.
     */
    @NonNull
    public final Group rsvpGroup;

    @NonNull
    public final TextView rsvpView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView timezoneView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Barrier topSectionBarrier;

    @NonNull
    public final Group whenGroup;

    @NonNull
    public final TextView whenView;

    @NonNull
    public final Group whereGroup;

    @NonNull
    public final TextView whereView;

    @NonNull
    public final CheckBox yesView;

    /**
     * Set through setViewModel; getViewModel returns it as is, and it is null until one is set.
     */
    @Bindable
    protected MessageItemViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name; the superclass receives the
     * component, the root and the local field count.
     */
    protected CalendarInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, MaterialCardView calendarDateView, ConstraintLayout calendarInviteLayout,
        TextView dateView, TextView dayView, View divider1, View divider2, TextView eventButton,
        TextView locationView, CheckBox maybeView, TextView monthView, CheckBox noView,
        TextView recurringView, Group rsvpGroup, TextView rsvpView, TextView subtitleView,
        TextView timeView, TextView timezoneView, TextView titleView, Barrier topSectionBarrier,
        Group whenGroup, TextView whenView, Group whereGroup, TextView whereView, CheckBox yesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.calendarDateView = calendarDateView;
        this.calendarInviteLayout = calendarInviteLayout;
        this.dateView = dateView;
        this.dayView = dayView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.eventButton = eventButton;
        this.locationView = locationView;
        this.maybeView = maybeView;
        this.monthView = monthView;
        this.noView = noView;
        this.recurringView = recurringView;
        this.rsvpGroup = rsvpGroup;
        this.rsvpView = rsvpView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.timezoneView = timezoneView;
        this.titleView = titleView;
        this.topSectionBarrier = topSectionBarrier;
        this.whenGroup = whenGroup;
        this.whenView = whenView;
        this.whereGroup = whereGroup;
        this.whereView = whereView;
        this.yesView = yesView;
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CalendarInviteBinding>inflateInternal(inflater, R.layout.calendar_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated without a container's layout parameters
        // and stays detached.
        return ViewDataBinding.<CalendarInviteBinding>inflateInternal(inflater, R.layout.calendar_invite, null, false, bindingComponent);
    }

    public static CalendarInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarInviteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the binding for an already inflated view tree as a calendar_invite layout; the
        // one-argument overload routes here with the default component.
        return (CalendarInviteBinding)bind(bindingComponent, view, R.layout.calendar_invite);
    }
}
