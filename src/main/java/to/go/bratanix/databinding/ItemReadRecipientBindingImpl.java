/*
 * Fills a read-recipient row from its ReadRecipientsViewModel. setItem stores the model and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings copies and clears those bits, then writes
 * the receipt's email id and the model's formatted date into the two text views. No observables
 * are registered, so changes inside the model do not redraw the row; only setItem or invalidateAll
 * do.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReadRecipientBindingImpl extends ItemReadRecipientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are kept by id alone; the three array slots are exactly the views the
        // constructor casts and untags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemReadRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both text updates are guarded by mask 0x3, so bit 0x2 alone redraws the whole
                // row.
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
        // 21 is the only id accepted; any other returns false and leaves mItem unchanged.
        if (21 == variableId) {
            setItem((to.go.bratanix.message.ReadRecipientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.message.ReadRecipientsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the readReceipt and formatted date of the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        to.go.bratanix.message.ReadRecipientsViewModel item = mItem;
        java.lang.String itemReadReceiptEmailId = null;
        to.go.ixvatra.poko.ReadReceipt itemReadReceipt = null;
        java.lang.String itemGetFormattedDateContextString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null; an item whose readReceipt is null still
                // yields the date but no email id. The nulls are still written to the views.
                if (item != null) {
                    // read item.readReceipt
                    itemReadReceipt = item.getReadReceipt();
                    // read item.getFormattedDate(context)
                    itemGetFormattedDateContextString = item.getFormattedDate(getRoot().getContext());
                }


                if (itemReadReceipt != null) {
                    // read item.readReceipt.emailId
                    itemReadReceiptEmailId = itemReadReceipt.getEmailId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, since they share the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemReadReceiptEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetFormattedDateContextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
