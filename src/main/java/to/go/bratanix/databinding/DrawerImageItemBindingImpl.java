/*
 * Shows a drawer image item by pushing its image resource and name into the ImageView and
 * TextView, and forwards row clicks to the item's onClick function. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings copies and clears the flags under the lock. It refreshes image and name when
 * either bit is set, and installs the root click listener only when 0x2 is set. The listener calls
 * _internalCallbackOnClick, which reads mItem at click time.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerImageItemBindingImpl extends DrawerImageItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, views are located by their binding tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public DrawerImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: the root LinearLayout at 0, image at 1 and name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag once the view has been mapped.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass sets both views and the click listener.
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
        // 21 is the item variable's id, the same one notified in setItem. Other ids return false.
        if (21 == variableId) {
            setItem((to.go.bratanix.drawer.DrawerItem.ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable to.go.bratanix.drawer.DrawerItem.ImageItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed. The next pass refreshes image and name and
            // leaves the listener alone.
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
        // The flags are copied and cleared under the lock. A setItem that lands during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString itemName = null;
        to.go.bratanix.drawer.DrawerItem.ImageItem item = mItem;
        // With a null item, itemImage stays 0 and itemName stays null, and both go to the adapters
        // as they are.
        int itemImage = 0;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the values are
        // read; 0x1 & 0x2 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.image, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callback reads mItem only when clicked, so the listener needs installing once
            // and not on each item change.
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // item
        to.go.bratanix.drawer.DrawerItem.ImageItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);



        // A null item or a null onClick turns the click into a no-op.
        if (itemJavaLangObjectNull) {




            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = item.getOnClick();
            if (itemOnClick != null) {
                itemOnClick.invoke();
            }
        }
    }
}
