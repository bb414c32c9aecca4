/*
 * Connects a MoveToFolderViewModel to the dialog's list view. Each binding pass hands the model's
 * item binding and its observable list of FolderInfo to BindingCollectionAdapters.setAdapter. The
 * list is watched through observable slot 0. A change to the list, or a new model from
 * setViewModel or setVariable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then clears the bits and applies the adapter again (0x1 items, 0x2 view model, 0x4 full
 * refresh).
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

public class MoveToFolderAlertDialogBindingImpl extends MoveToFolderAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header view's id to slot 2, so mapBindings finds the header by id and the
     * superclass receives it as header.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoveToFolderAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 the root layout, 1 the list view and 2 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MoveToFolderAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observable field slot, used for the items list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[1]
        );
        // The list view and the root have their tags cleared after lookup; the header is found by
        // id instead.
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit; 0x4 lies in the 0x7 mask, so the first pass runs
            // setAdapter.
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
        // 27: viewModel
        if (27 == variableId) {
            setViewModel((to.go.bratanix.folder.MoveToFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 27.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.folder.MoveToFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x7, so a new model fetches the items and the item binding again on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks bit 0x1 and tells the base class that a rebind is due; only fieldId 0
     * counts.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo> ViewModelItems, int fieldId) {
        // 0: the whole observable changed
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
            // Copies and clears under the lock, so changes that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<to.go.bratanix.folder.FolderInfo> viewModelItemBinding = null;
        to.go.bratanix.folder.MoveToFolderViewModel viewModel = mViewModel;

        // Every bit leads to the same work, so any pending change fetches both values again; with
        // a null model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves slot 0 onto the current list, dropping any older list, so only the list
                // now shown reports changes.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has pending bits, even when only the list contents changed;
            // with a null model the item binding and the items are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, null, viewModelItems, null, 0, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
