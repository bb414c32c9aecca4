/*
 * Binds one feature row: an icon ImageView, a DashedUnderlinedTextView text and its
 * ConstraintLayout root, driven by four variables (feature, iconText, viewModel, iconDrawable).
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, unboxes the integer icon and text values, and pushes only what
 * changed. The text's click listener is set on full rebinds, and a click reads the feature and
 * viewModel current at that moment, so setting those two variables updates no view.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitanMaxEngagementFeatureBindingImpl extends TitanMaxEngagementFeatureBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitanMaxEngagementFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, icon and text slots of the bindings array; no included
        // layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitanMaxEngagementFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (to.go.bratanix.feature_paywall.DashedUnderlinedTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone selects every update in executeBindings: icon, text and click
                // listener.
                mDirtyFlags = 0x10L;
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
        // These are the same variable ids passed to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException in the cast.
        if (12 == variableId) {
            setFeature((to.go.bratanix.feature_settings.FeatureType) variable);
        }
        else if (19 == variableId) {
            setIconText((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setViewModel((to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel) variable);
        }
        else if (18 == variableId) {
            setIconDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable to.go.bratanix.feature_settings.FeatureType Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setIconText(@Nullable java.lang.Integer IconText) {
        this.mIconText = IconText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setIconDrawable(@Nullable java.lang.Integer IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.feature_settings.FeatureType feature = mFeature;
        java.lang.Integer iconText = mIconText;
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel = mViewModel;
        java.lang.Integer iconDrawable = mIconDrawable;

        int androidxDatabindingViewDataBindingSafeUnboxMIconText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIconDrawable = 0;

        // Mask 0x12 is an iconText change or a full rebind; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mIconText)
            androidxDatabindingViewDataBindingSafeUnboxMIconText = androidx.databinding.ViewDataBinding.safeUnbox(iconText);
        }
        // Mask 0x18 is an iconDrawable change or a full rebind: setIconDrawable sets 0x8, and 0x8
        // & 0x18 is nonzero, while setFeature's 0x1 & 0x18 is zero.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mIconDrawable)
            androidxDatabindingViewDataBindingSafeUnboxMIconDrawable = androidx.databinding.ViewDataBinding.safeUnbox(iconDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.icon, androidxDatabindingViewDataBindingSafeUnboxMIconDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.text.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.text.setText(androidxDatabindingViewDataBindingSafeUnboxMIconText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // feature
        to.go.bratanix.feature_settings.FeatureType feature = mFeature;
        // viewModel
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no viewModel bound, a click does nothing; feature may still be null and is passed
        // on as is.
        if (viewModelJavaLangObjectNull) {




            viewModel.onFeatureClicked(feature);
        }
    }
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): iconText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): iconDrawable
        flag 4 (0x10L): null
    flag mapping end*/
}
