/*
 * Binds the simple feature layout: the icon ImageView shows iconDrawable and a TextView held as
 * mboundView2 shows iconText. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits and updates only the view whose value
 * changed, or both views on a full rebind.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitanMaxFeatureBindingImpl extends TitanMaxFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitanMaxFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitanMaxFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once mapBindings has located the views; setRootTag then records
        // this binding on root.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 19 and 18 match the ids sent to notifyPropertyChanged; other ids return false, and a
        // value of the wrong type fails in the cast.
        if (19 == variableId) {
            setIconText((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconText(@Nullable java.lang.String IconText) {
        this.mIconText = IconText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconText = mIconText;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        // Mask 0x6 is an iconDrawable change or a full rebind: setIconDrawable sets 0x2, and 0x2 &
        // 0x6 is nonzero while 0x1 & 0x6 is zero, so a text change leaves the image alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        // Mask 0x5 is an iconText change or a full rebind; a null String goes to the adapter as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, iconText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): iconText
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
