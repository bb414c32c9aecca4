/*
 * Binds one folder row layout (a root LinearLayout, an ImageView and an included folder_item
 * binding) to a GmailFolderViewModel and a click listener. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and pushes only the values whose bits are set. The included folder
 * binding receives allowShowingCount, the nested folder view model and the click listener, and it
 * is invalidated, queried and executed together with this binding. The selected state is observed
 * through an ObservableBoolean registered as local field 1.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class GmailFolderItemBindingImpl extends GmailFolderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: slot 0 (the root) includes the folder_item layout, and its binding
        // lands in slot 2, which the constructor casts to FolderItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"folder_item"},
            new int[] {2},
            new int[] {R.layout.folder_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public GmailFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the three slot objects that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GmailFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 for the included binding and field 1 for the
        // isSelected ObservableBoolean.
        super(bindingComponent, root, 2
            , (to.go.bratanix.databinding.FolderItemBinding) bindings[2]
            );
        setContainedBinding(this.gFolderItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1a, 0x18, 0x14), so this
                // single bit forces a full rebind, and the included binding is invalidated as
                // well.
                mDirtyFlags = 0x10L;
        }
        gFolderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, since executeBindings also runs it at the end of each
        // pass.
        if (gFolderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 27 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller learns this layout has no such variable.
        if (8 == variableId) {
            setClickAction((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setViewModel((to.go.bratanix.home.navigationDrawer.GmailFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAction(@Nullable android.view.View.OnClickListener ClickAction) {
        // Flag 0x4 passes only the 0x14 mask, so a new listener is reattached to the root and to
        // the included row without re-reading the view model.
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable to.go.bratanix.home.navigationDrawer.GmailFolderViewModel ViewModel) {
        // Flag 0x8 passes both 0x1a and 0x18, so a new view model re-reads every value derived
        // from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gFolderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a rebind is needed; an unknown local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGFolderItem((to.go.bratanix.databinding.FolderItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFolderViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGFolderItem(to.go.bratanix.databinding.FolderItemBinding GFolderItem, int fieldId) {
        // Only field id 0 sets flag 0x1; other field ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFolderViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelFolderViewModelIsSelected, int fieldId) {
        switch (fieldId) {
            // Flag 0x2 passes only the 0x1a mask, so the pass re-reads the selection chain and
            // updates only the root's selected state.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or observable change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickAction = mClickAction;
        to.go.bratanix.home.navigationDrawer.FolderViewModel viewModelFolderViewModel = null;
        androidx.databinding.ObservableBoolean viewModelFolderViewModelIsSelected = null;
        to.go.bratanix.home.navigationDrawer.GmailFolderViewModel viewModel = mViewModel;
        boolean viewModelFolderViewModelIsSelectedGet = false;
        boolean viewModelAllowShowingCount = false;
        boolean viewModelAccessRevoked = false;

        // Example: only isSelected changed (0x2). Here 0x2 & 0x1a is nonzero, so the chain is
        // read, but 0x2 & 0x18 is zero, so allowShowingCount and accessRevoked are not read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.folderViewModel
                viewModelFolderViewModel = viewModel.getFolderViewModel();
            }
            // A null view model or null folder view model leaves the derived values at their null
            // and false defaults.
            if (viewModelFolderViewModel != null) {
                // read viewModel.folderViewModel.isSelected
                viewModelFolderViewModelIsSelected = viewModelFolderViewModel.isSelected();
            }
            // Moves the listener on local field 1 to whichever ObservableBoolean is current, so a
            // replaced folder view model's selection is observed from now on.
            updateRegistration(1, viewModelFolderViewModelIsSelected);

            if (viewModelFolderViewModelIsSelected != null) {
                // read viewModel.folderViewModel.isSelected.get()
                viewModelFolderViewModelIsSelectedGet = viewModelFolderViewModelIsSelected.get();
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowShowingCount
                        viewModelAllowShowingCount = viewModel.getAllowShowingCount();
                        // read viewModel.accessRevoked
                        viewModelAccessRevoked = viewModel.getAccessRevoked();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.gFolderItem.setAllowShowingCount(viewModelAllowShowingCount);
            this.gFolderItem.setViewModel(viewModelFolderViewModel);
            // Passes accessRevoked to the shared setVisibility adapter for the ImageView.
            BindingAdaptersKt.setVisibility(this.mboundView1, viewModelAccessRevoked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.gFolderItem.setClickAction(clickAction);
            // The same listener serves both the root view and the included row.
            this.mboundView0.setOnClickListener(clickAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.setSelected(this.mboundView0, Boolean.valueOf(viewModelFolderViewModelIsSelectedGet));
        }
        // Runs the included binding's pending work now, after its new values were set above.
        executeBindingsOn(gFolderItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gFolderItem
        flag 1 (0x2L): viewModel.folderViewModel.isSelected
        flag 2 (0x4L): clickAction
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    */
}
