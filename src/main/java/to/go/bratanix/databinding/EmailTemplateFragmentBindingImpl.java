/*
 * Shows or hides the progress bar according to the view model's isTemplateFetchInProgress
 * LiveData. Three dirty bits drive it: 0x1 when that LiveData emits, 0x2 when setViewModel
 * installs a view model, and 0x4 from invalidateAll. Each pass reads the LiveData, re-registers it
 * as observed local field 0, and hands its current value to setVisibility. onFieldChange turns
 * each emission into bit 0x1, so the next pass reads the value again.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

public class EmailTemplateFragmentBindingImpl extends EmailTemplateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar, list and snackbar container are looked up by id. The root and progress
        // bar are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.templateList, 3);
        sViewsWithIds.put(R.id.snackbarContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailTemplateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: root 0, progress bar 1, toolbar 2, list 3 and snackbar container
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmailTemplateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the fetch-progress LiveData at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the progress bar's tag once it has been mapped.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to trigger a full pass, since the 0x7 mask covers it.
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
        // 27 is the id routed to the view model, the same id notified in setViewModel. Other ids
        // return false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next pass re-reads its
            // LiveData and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the fetch-progress LiveData, is observed. Any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTemplateFetchInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTemplateFetchInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTemplateFetchInProgress, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change; returning true tells the caller that a rebind
            // is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets any change that arrives mid-pass set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTemplateFetchInProgress = null;
        java.lang.Boolean viewModelIsTemplateFetchInProgressGetValue = null;
        to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so any change re-reads. Example: the LiveData emits,
        // the flags become 0x1, 0x1 & 0x7 is nonzero, and the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTemplateFetchInProgress
                    viewModelIsTemplateFetchInProgress = viewModel.isTemplateFetchInProgress();
                }
            // Runs even when the LiveData is null. A new view model or a missing LiveData then
            // drops the old observer, so a stale LiveData can no longer set bit 0x1.
            updateLiveDataRegistration(0, viewModelIsTemplateFetchInProgress);


                // With no view model, no LiveData or no value yet, null is what reaches
                // setVisibility.
                if (viewModelIsTemplateFetchInProgress != null) {
                    // read viewModel.isTemplateFetchInProgress.getValue()
                    viewModelIsTemplateFetchInProgressGetValue = viewModelIsTemplateFetchInProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the Boolean unchanged, nulls included, to the shared visibility adapter.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewModelIsTemplateFetchInProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTemplateFetchInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
