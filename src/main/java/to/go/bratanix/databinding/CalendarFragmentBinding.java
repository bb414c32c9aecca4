/*
 * Declares the views of the calendar_fragment layout as public fields and holds the bound
 * CalendarFragmentViewModel, leaving setViewModel to a subclass. The static inflate and bind
 * methods either inflate that layout or attach to an existing view tree. The overloads without a
 * binding component pass DataBindingUtil's default one and delegate to the deprecated overloads
 * that take it.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CalendarFragmentViewModel;

public abstract class CalendarFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView noCalendar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final View view;

    /**
     * Set through setViewModel; getViewModel returns it as is, and it is null until one is set.
     */
    @Bindable
    protected CalendarFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed to the superclass as the number of observable fields the subclass
     * tracks; the view arguments are stored unchanged.
     */
    protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCalendarView calendarView, RecyclerView list, ImageView noCalendar,
        MaterialToolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.list = list;
        this.noCalendar = noCalendar;
        this.toolbar = toolbar;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable CalendarFragmentViewModel viewModel);

    @Nullable
    public CalendarFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters and the tree stays detached.
        return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated without a container's layout parameters
        // and is left detached.
        return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, bindingComponent);
    }

    public static CalendarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the binding for an already inflated view tree as a calendar_fragment layout; the
        // one-argument overload passes the default component.
        return (CalendarFragmentBinding)bind(bindingComponent, view, R.layout.calendar_fragment);
    }
}
