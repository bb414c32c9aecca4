/*
 * Connects a Banner object to a layout that holds an ImageView, a TextView and a LinearLayout
 * under a ConstraintLayout root. setBanner stores the banner, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under the lock, then pushes
 * the banner's icon and text into the two views. invalidateAll sets bit 0x2, so the next pass
 * refreshes everything even when no new banner is set. The mask is the state that setters and the
 * rebind pass share, so every read and write of it is synchronized on this.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import space.neo.app.R;

import to.go.bratanix.banner.Banner;

public class BannerLayoutBindingImpl extends BannerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button container is looked up by id. Its slot, 3, is the LinearLayout that the
        // private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view. The private constructor reads
        // slot 0 as the root layout, slots 1 and 2 as the icon and text views, and slot 3 as the
        // button container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. This layout watches none, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.bannerIcon.setTag(null);
        this.bannerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass fills the views even before a banner is
        // set. With no banner, both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. Bit 0x2 alone is enough because
                // the only branch in executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and routed to setBanner. Any other id stores nothing and returns
        // false.
        if (6 == variableId) {
            setBanner((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Bit 0x1 records that the banner changed. The field is written before the lock is
            // taken, and executeBindings reads it after taking its snapshot of the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // banner
        Banner Banner = mBanner;
        // banner.bannerText
        android.text.SpannableString bannerBannerText = null;
        // banner.bannerIcon
        android.graphics.drawable.Drawable bannerBannerIcon = null;

        // Example: after setBanner alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // banner is read. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner leaves both locals null, so the views are cleared rather than left
                // unchanged.
                if (Banner != null) {
                    // read banner.bannerText
                    bannerBannerText = Banner.getBannerText();
                    // read banner.bannerIcon
                    bannerBannerIcon = Banner.getBannerIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bannerIcon, bannerBannerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, bannerBannerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
