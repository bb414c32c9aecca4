/*
 * Binds the create-event repeat options layout to a CreateEventViewModel, driven by the four
 * MutableLiveData values of its nested repeat-dialog view model. setViewmodel, invalidateAll and
 * the per-field change handlers only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, and pushes them into the image and text views. Each LiveData is registered under a fixed
 * slot 0 to 3, and that slot number is how onFieldChange routes a change back to its dirty bit.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreateEventRepeatFragmentBindingImpl extends CreateEventRepeatFragmentBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and fills slots only from tags and
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; views listed here are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // customText goes to slot 7, the last of the 8 slots, and is the only view found by id, so
        // the constructor does not clear its tag.
        sViewsWithIds.put(to.go.bratanix.R.id.customText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateEventRepeatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 8 slots, and the casts in the
        // private constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateEventRepeatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed fields, matching the localFieldId values 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views' tags
        // empty.
        this.customImage.setTag(null);
        this.customTextView.setTag(null);
        this.doesNotRepeatImage.setTag(null);
        this.doesNotRepeatText.setTag(null);
        // The root ConstraintLayout is kept privately from slot 0 because the base class exposes
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repeatDailyImage.setTag(null);
        this.repeatDailyText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views show the view model's state without waiting for
        // a change.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. That bit lies inside every mask executeBindings tests
     * (0x31, 0x32, 0x34, 0x38), so the next pass re-reads and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set; executeBindings resets the flags to 0 under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 28 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (28 == variableId) {
            setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel Viewmodel) {
        // The field is stored before the 0x10 bit is set, so the pass that the bit triggers reads
        // the new view model. That bit is also in all four masks, so swapping view models
        // refreshes every view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, for example 2 for
        // repeatDailyImageVisibility. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventRepeatDialogViewModelRepeatText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat, int fieldId) {
        // Same rule as the handler above, setting bit 0x2 for showCustomRepeat.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility, int fieldId) {
        // Same rule, setting bit 0x4 for repeatDailyImageVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility, int fieldId) {
        // Same rule, setting bit 0x8 for doesNotRepeatImageVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and zeroes them in one locked step. A change that arrives
        // during this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet = false;
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCreateEventRepeatDialogViewModelRepeatTextGet = null;
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet = null;
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventRepeatDialogViewModelRepeatText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility = null;
        to.go.bratanix.calendar.CreateEventRepeatDialogViewModel viewmodelCreateEventRepeatDialogViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat = null;

        // 0x3f covers all six bits, so the nested view model is read once whenever any block below
        // will run.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null view model every local stays null, which unregisters the observers
                // and binds null or false values into the views.
                if (viewmodel != null) {
                    // read viewmodel.createEventRepeatDialogViewModel
                    viewmodelCreateEventRepeatDialogViewModel = viewmodel.getCreateEventRepeatDialogViewModel();
                }

            // 0x31 is the repeatText bit (0x1), the view model bit (0x10) and the full-refresh bit
            // (0x20). A change to showCustomRepeat alone (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatText
                        viewmodelCreateEventRepeatDialogViewModelRepeatText = viewmodelCreateEventRepeatDialogViewModel.getRepeatText();
                    }
                    // Moves slot 0's observer onto the current LiveData; a null LiveData drops the
                    // old registration so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelCreateEventRepeatDialogViewModelRepeatText);

                    if (viewmodelCreateEventRepeatDialogViewModelRepeatText != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatText.get()
                        viewmodelCreateEventRepeatDialogViewModelRepeatTextGet = viewmodelCreateEventRepeatDialogViewModelRepeatText.getValue();
                    }
            }
            // 0x32 combines the showCustomRepeat bit (0x2) with the view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.showCustomRepeat
                        viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat = viewmodelCreateEventRepeatDialogViewModel.getShowCustomRepeat();
                    }
                    updateLiveDataRegistration(1, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat);

                    if (viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.showCustomRepeat.get()
                        viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGet = viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat.getValue();
                    }
            }
            // 0x34 combines the repeatDailyImageVisibility bit (0x4) with the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility
                        viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility = viewmodelCreateEventRepeatDialogViewModel.getRepeatDailyImageVisibility();
                    }
                    updateLiveDataRegistration(2, viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility);

                    if (viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility.get()
                        viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet = viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet);
            }
            // 0x38 combines the doesNotRepeatImageVisibility bit (0x8) with the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility
                        viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility = viewmodelCreateEventRepeatDialogViewModel.getDoesNotRepeatImageVisibility();
                    }
                    updateLiveDataRegistration(3, viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility);

                    if (viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility.get()
                        viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet = viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // One showCustomRepeat value drives both the custom image and the custom text view.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customImage, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customTextView, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text is null when the view model, the nested view model or the LiveData is missing,
            // or when the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView, viewmodelCreateEventRepeatDialogViewModelRepeatTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.doesNotRepeatImage, viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet);
            // The text colour follows the same flag as the image's visibility, unboxed so that
            // null counts as false.
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.doesNotRepeatText, androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.repeatDailyImage, viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.repeatDailyText, androidxDatabindingViewDataBindingSafeUnboxViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.createEventRepeatDialogViewModel.repeatText
        flag 1 (0x2L): viewmodel.createEventRepeatDialogViewModel.showCustomRepeat
        flag 2 (0x4L): viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility
        flag 3 (0x8L): viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
