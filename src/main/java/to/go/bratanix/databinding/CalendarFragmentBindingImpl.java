/*
 * Binds a CalendarFragmentViewModel to the calendar screen. The screen has a title text and arrow
 * image, a calendar view and a plain view tied to the expanded state, and an empty-state text and
 * image. The model's calendarExpended, isAnyCalendarSelected and calendarTitle observables are
 * local fields 0 to 2, and their changes set dirty bits 0x1, 0x2 and 0x4. A new model sets 0x8 and
 * invalidateAll sets 0x10. executeBindings snapshots the bits and re-applies only the matching
 * groups. Clicks reach _internalCallbackOnClick through three listeners with ids 1 to 3.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and list are located by their ids into slots 7 and 8; no value from the model is
        // bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    /**
     * Bits: 0x1 calendarExpended changed, 0x2 isAnyCalendarSelected changed, 0x4 calendarTitle
     * changed, 0x8 new view model, 0x10 full invalidation; 0x20 and 0x40 appear only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public CalendarFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 and 4 text views, 2 and 3 image views, 5 calendar view, 6 plain
        // view, 7 toolbar, 8 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable that onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.calendarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noCalendar.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback41 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback42 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so
                // all views and listeners are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the 0x19, 0x1a and 0x1c masks but not 0x10. A new model therefore
            // re-reads all three observables without reattaching the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 to 2 follow the indices passed to updateRegistration in
                // executeBindings; any other id is ignored.
                return onChangeViewModelCalendarExpended((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnyCalendarSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCalendarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarExpended(androidx.databinding.ObservableBoolean ViewModelCalendarExpended, int fieldId) {
        // Only field id 0 marks the observable as changed; other field ids return false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyCalendarSelected(androidx.databinding.ObservableBoolean ViewModelIsAnyCalendarSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCalendarExpended = null;
        androidx.databinding.ObservableBoolean viewModelIsAnyCalendarSelected = null;
        boolean viewModelIsAnyCalendarSelectedGet = false;
        boolean viewModelIsAnyCalendarSelectedInverse = false;
        java.lang.String viewModelCalendarTitleGet = null;
        to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
        boolean viewModelCalendarExpendedGet = false;
        boolean viewModelCalendarExpendedInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendarTitle = null;
        android.graphics.drawable.Drawable drawableRootContext = null;

        // 0x1f is the union of every group mask, so this block runs for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1: this group reruns on invalidation, on a new model, or on a
            // change to calendarExpended.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.calendarExpended
                    viewModelCalendarExpended = viewModel.getCalendarExpended();
                }
                // Points local field 0 at the current observable, so a replaced or null observable
                // stops feeding onFieldChange and the new one starts.
                updateRegistration(0, viewModelCalendarExpended);

                // A null model or observable leaves the value false, which is read as collapsed.
                if (viewModelCalendarExpended != null) {
                    // read viewModel.calendarExpended.get()
                    viewModelCalendarExpendedGet = viewModelCalendarExpended.get();
                }

                viewModelCalendarExpendedInverse = ((!viewModelCalendarExpendedGet) ? (true) : (false));
                if(viewModelCalendarExpendedInverse) {
                        // 0x40 and 0x20 record which drawable branch was taken; they are set only
                        // in this local copy, never in mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // collapsed calendar shows the dropdown arrow, expanded one shows the collapse arrow
                drawableRootContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelCalendarExpendedInverse) ? (to.go.bratanix.R.drawable.dropdown_title) : (to.go.bratanix.R.drawable.dropdown_collapse)));
            }
            // 0x1a = 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnyCalendarSelected
                    viewModelIsAnyCalendarSelected = viewModel.isAnyCalendarSelected();
                }
                updateRegistration(1, viewModelIsAnyCalendarSelected);

                if (viewModelIsAnyCalendarSelected != null) {
                    // read viewModel.isAnyCalendarSelected.get()
                    viewModelIsAnyCalendarSelectedGet = viewModelIsAnyCalendarSelected.get();
                }
                // True when nothing is selected, and also when the model or its observable is
                // null.
                viewModelIsAnyCalendarSelectedInverse = ((!viewModelIsAnyCalendarSelectedGet) ? (true) : (false));
            }
            // 0x1c = 0x10 | 0x8 | 0x4. For example, a title change alone sets only 0x4, so just
            // this block and the title update below run; the 0x19 and 0x1a groups are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.calendarTitle
                    viewModelCalendarTitle = viewModel.getCalendarTitle();
                }
                updateRegistration(2, viewModelCalendarTitle);

                // A null model or observable leaves the title null.
                if (viewModelCalendarTitle != null) {
                    // read viewModel.calendarTitle.get()
                    viewModelCalendarTitleGet = viewModelCalendarTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // calendarView and view share the expanded flag, so they appear and disappear
            // together.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.calendarView, viewModelCalendarExpendedGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableRootContext);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.view, viewModelCalendarExpendedGet);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers, so they
        // stay in place across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.view.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalendarTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The empty-state text and image share the inverse flag and are shown together when no
            // calendar is selected.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView4, viewModelIsAnyCalendarSelectedInverse);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.noCalendar, viewModelIsAnyCalendarSelectedInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click with no model set does nothing. Ids 1 (title text) and 2 (arrow image) both call
        // toggleCalenderVisibility, and id 3 (plain view) calls hideCalendar.
        switch(sourceId) {
            case 1: {
                // Read at click time, so the model set most recently receives the call.
                to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleCalenderVisibility();
                }
                break;
            }
            case 2: {
                to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleCalenderVisibility();
                }
                break;
            }
            case 3: {
                to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideCalendar();
                }
                break;
            }
        }
    }
}
