/*
 * Fills a linear layout row with an image and a label, using the drawable and string resource ids
 * of a FeatureType. setItem, or setVariable with id 21, stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits under the lock. When either bit is set, it reads both ids from the item and applies
 * them to image and name.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.FeatureType;

public class FeatureItemBindingImpl extends FeatureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: slot 0 is the root linear layout, slot 1 the image and slot 2 the
        // text view, passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass, which the 0x2 bit forces, can
        // reach both image and name.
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
        // Only id 21 is accepted. Other ids return false without touching the binding.
        if (21 == variableId) {
            setItem((FeatureType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeatureType Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Taking and zeroing the flags in one locked step means an item set during this pass
            // marks the binding dirty again rather than being dropped.
            mDirtyFlags = 0;
        }
        // Both ids start at 0 and keep that value when item is null, so each view call below
        // receives 0.
        int itemNameRes = 0;
        int itemDrawableRes = 0;
        to.go.bratanix.FeatureType item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.stringRes
                    itemNameRes = item.getStringRes();
                    // read item.drawableRes
                    itemDrawableRes = item.getDrawableRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and label are set together from ids read off the same item reference, so one
            // pass never mixes two items.
            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.image, itemDrawableRes);
            // Uses the int overload of setText, which resolves itemNameRes as a string resource id
            // rather than showing the number.
            this.name.setText(itemNameRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
