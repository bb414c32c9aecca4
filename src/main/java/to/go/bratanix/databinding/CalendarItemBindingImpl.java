/*
 * Binds a CalendarViewModel to a row holding one check box. The box label comes from the model's
 * name and its click goes to onCheckboxClicked. Its color and checked state come from the
 * calendar's bgColor and the observable checked flag. setViewModel, invalidateAll and changes to
 * that observable only set bits in mDirtyFlags and request a rebind; executeBindings then clears
 * the bits and updates only what they cover.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarItemBindingImpl extends CalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table: both views, the root and the box, are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across passes and pointed at the current model by setValue.
     */
    private OnClickListenerImpl checkboxClickListener;

    /**
     * Change bits: 0x1 checked observable, 0x2 new view model, 0x4 full invalidate; -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CalendarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root layout at 0 and the check box at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the checked flag.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks executeBindings tests (0x7 and 0x6), so the next pass rebinds
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the view model's variable id here too; other ids return false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 is a whole-value change of checked; bit 0x1 then drives the color and checked
        // update only.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during binding for another
            // pass.
            mDirtyFlags = 0;
        }
        to.go.quanevio.calendar.entity.Calendar viewModelCalendar = null;
        java.lang.String viewModelCalendarBgColor = null;
        to.go.bratanix.calendar.CalendarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        java.lang.String viewModelName = null;
        boolean viewModelCheckedGet = false;
        OnClickListenerImpl viewModelOnCheckboxClickedListener = null;

        // Any bit rereads calendar and checked: a checked flip also needs the calendar color,
        // because setColorAndChecked takes both.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.calendar
                viewModelCalendar = viewModel.getCalendar();
                // read viewModel.checked
                viewModelChecked = viewModel.getChecked();
            }
            // Moves observer slot 0 onto the current checked observable, or drops it when the
            // model or its checked value is null.
            updateRegistration(0, viewModelChecked);

            if (viewModelCalendar != null) {
                // read viewModel.calendar.bgColor
                viewModelCalendarBgColor = viewModelCalendar.getBgColor();
            }
            if (viewModelChecked != null) {
                // read viewModel.checked.get()
                viewModelCheckedGet = viewModelChecked.get();
            }
            // Name and listener change only with a new model (0x2) or a full invalidate (0x4), not
            // when checked flips.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCheckboxClicked
                    viewModelOnCheckboxClickedListener = (((checkboxClickListener == null) ? (checkboxClickListener = new OnClickListenerImpl()) : checkboxClickListener).setValue(viewModel));
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model sets a null listener and a null label.
            this.checkBox.setOnClickListener(viewModelOnCheckboxClickedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: checked flips, so mDirtyFlags becomes 0x1; mask 0x6 fails and only color
            // and checked state are reset, leaving label and listener alone.
            to.go.bratanix.util.BindingAdaptersKt.setColorAndChecked(this.checkBox, viewModelCalendarBgColor, viewModelCheckedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private to.go.bratanix.calendar.CalendarViewModel value;
        public OnClickListenerImpl setValue(to.go.bratanix.calendar.CalendarViewModel value) {
            this.value = value;
            // Null model gives a null listener, so executeBindings never attaches one without a
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onCheckboxClicked.
            this.value.onCheckboxClicked(arg0);
        }
    }

}
