/*
 * Binds a DateTimePickerViewModel to the date/time picker. It shows the custom date and time
 * strings in two text views, sets the error message's visibility, and gives the set button a click
 * listener that calls setCustomDateTime. The view model's three observable fields are registered
 * in local slots 0 to 2, and a change in any of them sets that field's own dirty bit through
 * onFieldChange. setViewModel sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings takes
 * a copy of the mask and clears it, then re-reads only the fields whose bit, or the view-model or
 * full bit, is set, and updates the matching views.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

import to.go.bratanix.reminder.DateTimePickerViewModel;

public class PickDateTimeBindingImpl extends PickDateTimeBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The heading, custom date, custom time and cancel views get slots 5 to 8 by id only; they
        // are exposed as fields but have no expressions bound here.
        sViewsWithIds.put(to.go.bratanix.R.id.heading, 5);
        sViewsWithIds.put(to.go.bratanix.R.id.customDate, 6);
        sViewsWithIds.put(to.go.bratanix.R.id.customTime, 7);
        sViewsWithIds.put(to.go.bratanix.R.id.cancel_button, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PickDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: slot 0 is the root, slots 1 to 4 are views with expressions, and
        // slots 5 to 8 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PickDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.errorMessage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Only the full-refresh bit 0x10 attaches the click listener, so this first invalidation
        // is what gives the set button its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((DateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateTimePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three field masks (0x19, 0x1a, 0x1c), so a new view model
            // re-reads and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCustomTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomDate, int fieldId) {
        // fieldId 0 stands for a change to the whole value; any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisible(androidx.databinding.ObservableBoolean ViewModelErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomTime, int fieldId) {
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
        java.lang.String viewModelCustomDateGet = null;
        java.lang.String viewModelCustomTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibleGe = false;
        androidx.databinding.ObservableBoolean viewModelErrorMessageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomTime = null;
        DateTimePickerViewModel viewModel = mViewModel;

        // The mask 0x1f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is customDate (0x1), the view model (0x8) and the full refresh (0x10). Example:
            // a change to errorMessageVisible alone gives 0x2, so only the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customDate
                        viewModelCustomDate = viewModel.getCustomDate();
                    }
                    // updateRegistration points slot 0's listener at the current observable, or
                    // drops it when the value is null, so later set() calls on the field reach
                    // onChangeViewModelCustomDate.
                    updateRegistration(0, viewModelCustomDate);


                if (viewModelCustomDate != null) {
                    // read viewModel.customDate.get()
                    viewModelCustomDateGet = viewModelCustomDate.get();
                }
            }
            // 0x1a is errorMessageVisible (0x2) together with the view-model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisible
                        viewModelErrorMessageVisible = viewModel.getErrorMessageVisible();
                    }
                    updateRegistration(1, viewModelErrorMessageVisible);


                // If the field or the view model is null, the flag stays false and false is passed
                // to setVisibility.
                if (viewModelErrorMessageVisible != null) {
                    // read viewModel.errorMessageVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibleGe = viewModelErrorMessageVisible.get();
                }
            }
            // 0x1c is customTime (0x4) together with the view-model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTime
                        viewModelCustomTime = viewModel.getCustomTime();
                    }
                    updateRegistration(2, viewModelCustomTime);


                if (viewModelCustomTime != null) {
                    // read viewModel.customTime.get()
                    viewModelCustomTimeGet = viewModelCustomTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boolean goes to a project binding adapter rather than straight to
            // View.setVisibility.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.errorMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageVisibleGe);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCustomDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCustomTimeGet);
        }
        // The listener object is fixed for the binding's lifetime, so it is attached only on a
        // full refresh and not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.setButton.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DateTimePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call act on the same
        // object; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setCustomDateTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customDate
        flag 1 (0x2L): viewModel.errorMessageVisible
        flag 2 (0x4L): viewModel.customTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
