/*
 * Fills one account row from an AccountViewModel: name and email text, an avatar built from both,
 * and a check icon plus the root's selected state from the selected flag. A click on the root
 * calls selectAccount. Nothing in the view model is observed, so only setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) marks work. executeBindings takes and clears those bits under the lock
 * before it touches the views.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitchAccountItemBindingImpl extends SwitchAccountItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in the row is bound, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root click listener with source id 1; it is attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public SwitchAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.checkIcon.setTag(null);
        this.emailView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the row gets its values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full bit. It falls inside mask 0x3, which refreshes the values, and
                // it alone triggers attaching the listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 is accepted; other ids change nothing and return false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the values but not the listener, which reads mViewModel at click
            // time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, changes inside the view model or its account appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel during this pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountEmail = null;
        java.lang.String viewModelAccountName = null;
        to.go.bratanix.account.AccountViewModel viewModel = mViewModel;
        boolean viewModelSelected = false;
        to.go.bratanix.account.Account viewModelAccount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves selected false and account null.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();

                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }


                // With a null account, both strings stay null and are passed as null to the avatar
                // and text setters.
                if (viewModelAccount != null) {
                    // read viewModel.account.email
                    viewModelAccountEmail = viewModelAccount.getEmail();
                    // read viewModel.account.name
                    viewModelAccountName = viewModelAccount.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is built from both name and email, so a change to either needs this whole
            // block, which is why all five views share mask 0x3.
            to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatarView, viewModelAccountName, viewModelAccountEmail);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.checkIcon, viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelAccountEmail);
            // The root's selected state and the check icon's visibility both come from the same
            // flag, so they always change together.
            this.mboundView0.setSelected(viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAccountName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback65);
        }
    }
    /**
     * The view model is read at click time, and with none set the click does nothing. sourceId is
     * not checked because this row has only one listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.account.AccountViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
