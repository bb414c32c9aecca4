/*
 * Shows a drawer text item's name in a TextView and forwards clicks on that TextView to the item's
 * onClick function. setItem stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock, sets the text when either bit is present, and installs the click listener only on 0x2.
 * Unlike the image item, the listener sits on the name view, not on the root LinearLayout.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerTextItemBindingImpl extends DrawerTextItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, the views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DrawerTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates two slots: the root at 0 and name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DrawerTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them, which drops
                // any pending 0x1. Bit 0x2 alone still refreshes the text, because the text check
                // uses mask 0x3.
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
        // Any other id returns false, so the caller learns this variable is not part of this
        // layout.
        if (21 == variableId) {
            setItem((to.go.bratanix.drawer.DrawerItem.TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable to.go.bratanix.drawer.DrawerItem.TextItem item) {
        this.mItem = item;
        synchronized(this) {
            // Marks only the item, so the click listener is not reinstalled.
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
            // The flags are taken and cleared together under the lock, so a concurrent setItem
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        to.go.bratanix.drawer.DrawerItem.TextItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, and null is what the TextView receives.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Example: after invalidateAll the flags are 0x2. 0x2 & 0x3 sets the text and 0x2 & 0x2
        // installs the listener. A later setItem alone gives 0x1, which updates only the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.name.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // item
        to.go.bratanix.drawer.DrawerItem.TextItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);



        // A null item, or an item with no onClick, ignores the click.
        if (itemJavaLangObjectNull) {




            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = item.getOnClick();
            if (itemOnClick != null) {
                itemOnClick.invoke();
            }
        }
    }
}
