/*
 * Drives the upgrade-plan success screen: the root layout's visibility follows an
 * ObservableBoolean, and the title text follows the view model's confirmationScreenTitle
 * observable. Setters and listener callbacks OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads only the inputs
 * whose bits are set, and applies them through the visibility and text adapters. Listener slot 0
 * tracks isVisible and slot 1 tracks the title field; slot 1 is re-pointed every time the view
 * model is re-read.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class UpgradePlanSuccessfulBindingImpl extends UpgradePlanSuccessfulBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // titleTextView is absent here because it carries a binding expression and is found by its
        // tag. The other three views get fixed slots, with the root at 0 and the title at 1, for 5
        // slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.subTitleTextView, 3);
        sViewsWithIds.put(R.id.dismissButton, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 is isVisible, 0x2 is the title field's value, 0x4 is the view model reference, and
     * 0x8 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public UpgradePlanSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UpgradePlanSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag now that the inherited field holds the view.
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.UpgradePlanViewModel) variable);
        }
        else if (20 == variableId) {
            setIsVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.UpgradePlanViewModel ViewModel) {
        // Unlike setIsVisible, this registers no listener here. The title observable is registered
        // during executeBindings, once it has been read from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable androidx.databinding.ObservableBoolean IsVisible) {
        updateRegistration(0, IsVisible);
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast relies on slot 1 only ever being registered with the title
                // ObservableField, which the updateRegistration call in executeBindings ensures.
                return onChangeViewModelConfirmationScreenTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationScreenTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmationScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmationScreenTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationScreenTitle = null;
        androidx.databinding.ObservableBoolean isVisible = mIsVisible;
        boolean isVisibleGet = false;

        // 0xe groups the title field (0x2), the view model (0x4) and a full invalidate (0x8). With
        // a null view model, updateRegistration drops the slot-1 listener and the title text
        // becomes null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmationScreenTitle
                    viewModelConfirmationScreenTitle = viewModel.getConfirmationScreenTitle();
                }
                updateRegistration(1, viewModelConfirmationScreenTitle);


                if (viewModelConfirmationScreenTitle != null) {
                    // read viewModel.confirmationScreenTitle.get()
                    viewModelConfirmationScreenTitleGet = viewModelConfirmationScreenTitle.get();
                }
        }
        // 0x9 pairs isVisible (0x1) with a full invalidate (0x8). For example, a title change sets
        // only 0x2; since 0x2 & 0x9 is 0, visibility is left alone and only setText runs.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isVisible != null) {
                    // read isVisible.get()
                    isVisibleGet = isVisible.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, isVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelConfirmationScreenTitleGet);
        }
    }
}
