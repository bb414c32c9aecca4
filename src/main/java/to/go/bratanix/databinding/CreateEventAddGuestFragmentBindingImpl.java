/*
 * Keeps contactsCompletionView in step with the viewmodel's guest contact LiveData. setViewmodel
 * and changes to that LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads the list and hands it to setContactList; after
 * invalidateAll it also applies the calendar-invite flow type. The LiveData is watched through
 * local field slot 0, which onFieldChange maps back to a dirty bit. Each method that touches
 * mDirtyFlags does so under the instance lock.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class CreateEventAddGuestFragmentBindingImpl extends CreateEventAddGuestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentToolbar, 2);
        sViewsWithIds.put(R.id.toTextView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateEventAddGuestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array, one slot per view the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateEventAddGuestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the single LiveData registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contactsCompletionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces those bits with 0x4 so
        // that the first pass binds both the list and the flow type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set. executeBindings tests 0x7 for the list and 0x4 for the flow
                // type, so this one bit reruns both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id this binding answers to, and setViewmodel notifies the same id.
        // Any other id leaves the binding unchanged and returns false.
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets bit 1 alone. The next pass re-reads the list, because 0x2 & 0x7 is not zero,
            // but skips setFlowType, because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. No other slot exists, so
                // any other id falls through to false.
                return onChangeViewmodelGuestContactListBound((androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGuestContactListBound(androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>> ViewmodelGuestContactListBound, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports a change. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable java.util.List viewmodelGuestContactListBoundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>> viewmodelGuestContactListBound = null;
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getGuestContactListBound()
                    viewmodelGuestContactListBound = viewmodel.getGuestContactListBound();
                }
                // Called even when the LiveData is null, so slot 0 follows whichever LiveData the
                // current viewmodel returns, or watches nothing when there is no viewmodel.
                updateLiveDataRegistration(0, viewmodelGuestContactListBound);


                if (viewmodelGuestContactListBound != null) {
                    // read viewmodel.getGuestContactListBound().getValue()
                    viewmodelGuestContactListBoundGetValue = viewmodelGuestContactListBound.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the viewmodel, its LiveData or the LiveData's value is null.
            to.go.bratanix.util.BindingAdaptersKt.setContactList(this.contactsCompletionView, viewmodelGuestContactListBoundGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The flow type is a constant, so it only needs applying again after invalidateAll
            // sets bit 2.
            to.go.bratanix.util.BindingAdaptersKt.setFlowType(this.contactsCompletionView, to.go.zentarel.FlowType.CALENDAR_INVITE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.guestContactListBound
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
