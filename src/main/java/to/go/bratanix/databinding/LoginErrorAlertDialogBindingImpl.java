/*
 * Fills the login error dialog's title and body from a LoginError. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the bits, reads
 * getErrorTitle and getErrorMessage once, and writes them to the two text views. Nothing is
 * registered as observable, so later changes inside the same LoginError appear only after
 * setViewModel or invalidateAll is called again.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoginErrorAlertDialogBindingImpl extends LoginErrorAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views through their tags: slot 0 is the
        // constraint layout, 1 is the title and 2 is the body.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout alertLayout;
    /**
     * Bit 0x1 means a new view model and 0x2 means invalidateAll. The value starts at -1L, so the
     * binding reports pending work until the constructor's invalidateAll sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoginErrorAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginErrorAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because no observables are watched, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.alertLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.alertLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 27 is taken, the id setViewModel passes to notifyPropertyChanged, and any other
        // id returns false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.login.LoginError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.login.LoginError ViewModel) {
        // The model is stored before bit 0x1 is set, so the requested pass reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.login.LoginError viewModel = mViewModel;
        java.lang.String viewModelErrorMessage1 = null;
        java.lang.String viewModelErrorTitle1 = null;

        // Either bit selects the same single read. With a null view model both strings stay null,
        // and both text views are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.errorTitle
                    viewModelErrorTitle1 = viewModel.getErrorTitle();
                    // read viewModel.errorMessage
                    viewModelErrorMessage1 = viewModel.getErrorMessage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelErrorMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelErrorTitle1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
