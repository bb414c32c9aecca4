/*
 * Connects the read-recipients dialog's ListView to a ReadRecipientsDialogViewModel. The view
 * model supplies an ObservableArrayList of recipient entries and an item binding, and both are
 * handed to the collection adapter library's setAdapter. The item list is the only registered
 * observable, in slot 0. Its changes and view model swaps set dirty bits, and executeBindings
 * resolves them in a single pass.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

import to.go.bratanix.message.ReadRecipientsDialogViewModel;
import to.go.bratanix.message.ReadRecipientsViewModel;

public class DialogReadRecipientsBindingImpl extends DialogReadRecipientsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Header, placeholder and positive button are found by id in slots 3 to 5, so their tags
        // are left as they are.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(to.go.bratanix.R.id.placeholderView, 4);
        sViewsWithIds.put(to.go.bratanix.R.id.buttonPositive, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReadRecipientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root ConstraintLayout, 1 an inner LinearLayout, 2
        // the list, and 3 to 5 the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReadRecipientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the items list registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the tag-bound views.
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which lies inside the 0x7 mask, so the next
                // pass reattaches the adapter.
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
        // Only variable id 27 sets the view model; any other id returns false.
        if (27 == variableId) {
            setViewModel((ReadRecipientsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadRecipientsDialogViewModel ViewModel) {
        // Stored before bit 0x2 is set, so the following pass reads the new list and item binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list; any other slot returns false without marking anything
                // dirty.
                return onChangeViewModelItems((ObservableArrayList<ReadRecipientsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ReadRecipientsViewModel> ViewModelItems, int fieldId) {
        // A report with fieldId 0 sets bit 0x1 and requests a rebind; other fieldIds are ignored.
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
        // Copies and clears the flags under the lock so that changes arriving mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<ReadRecipientsViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ReadRecipientsViewModel> viewModelItemBinding = null;
        ReadRecipientsDialogViewModel viewModel = mViewModel;

        // 0x7 spans all three bits, so any list change, view model swap or full refresh re-reads
        // both values together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Keeps the slot 0 observer on the current list; with a null view model the
                // previous list's observer is dropped.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the item binding and the list together, both null when there is no view
            // model.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, null, viewModelItems, null, 0, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
