/*
 * Drives the upgrade_plan_initiate layout: shows or hides the root ConstraintLayout from an
 * ObservableBoolean and routes upgrade-button clicks to the view model. setIsVisible registers the
 * boolean in local slot 0, so a new boolean or a change inside the current one sets bit 0x1, and
 * executeBindings then reads its value and passes it to BindingAdaptersKt.setVisibility. The click
 * listener is attached on each full invalidate and looks up mViewModel only when a click arrives.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class UpgradePlanInitiateBindingImpl extends UpgradePlanInitiateBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 2 to 4 are found by these ids; index 0 is the root and index 1 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subTitleTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public UpgradePlanInitiateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpgradePlanInitiateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used by the isVisible boolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upgradePlanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and is what makes executeBindings attach the click
                // listener.
                mDirtyFlags = 0x4L;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, since the view model is read at
            // click time; it only schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable androidx.databinding.ObservableBoolean IsVisible) {
        // Registering before storing moves the listener off any previous boolean, and a null value
        // simply leaves slot 0 unregistered.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean isVisible = mIsVisible;
        boolean isVisibleGet = false;

        // 0x5 matches an isVisible change or a full invalidate; a null boolean leaves isVisibleGet
        // false, so the root is still given false rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isVisible != null) {
                    // read isVisible.get()
                    isVisibleGet = isVisible.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, isVisibleGet);
        }
        // Only a full invalidate attaches the listener; the one mCallback36 object made in the
        // constructor is reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.upgradePlanButton.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;


        // mViewModel is read when the click arrives, so a click before setViewModel, or after it
        // was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.seeUpgradePlansClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
