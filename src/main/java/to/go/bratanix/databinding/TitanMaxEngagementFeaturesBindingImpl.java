/*
 * Wires the four-row features layout: the root ConstraintLayout includes four single-feature row
 * layouts, plus a Guideline and a Barrier found by id. When the viewModel changes or everything is
 * invalidated, executeBindings reads the viewModel's featureIcons, featureTexts and features
 * lists. It hands element 0 to feature1, 1 to feature2, 2 to feature3 and 3 to feature4, then runs
 * each row's pending bindings at once. Invalidation, pending-binding checks and the lifecycle
 * owner are forwarded to all four rows.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitanMaxEngagementFeaturesBindingImpl extends TitanMaxEngagementFeaturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 4 the included rows, 5 the guideline and 6 the barrier;
        // setIncludes(0, ...) places the four includes directly in the root view, filling slots 1
        // through 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"titan_max_engagement_feature", "titan_max_engagement_feature", "titan_max_engagement_feature", "titan_max_engagement_feature"},
            new int[] {1, 2, 3, 4},
            new int[] {to.go.bratanix.R.layout.titan_max_engagement_feature,
                        to.go.bratanix.R.layout.titan_max_engagement_feature,
                        to.go.bratanix.R.layout.titan_max_engagement_feature,
                        to.go.bratanix.R.layout.titan_max_engagement_feature});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.guideline, 5);
        sViewsWithIds.put(to.go.bratanix.R.id.barrier2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitanMaxEngagementFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitanMaxEngagementFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one observed slot per row for onFieldChange. The bindings
        // array order differs from the constructor order: barrier2 comes from slot 6 and guideline
        // from slot 5.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) bindings[1]
            , (to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) bindings[2]
            , (to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) bindings[3]
            , (to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Registering each row as contained routes a rebind it requests through this binding, so
        // the rows update together with the parent.
        setContainedBinding(this.feature1);
        setContainedBinding(this.feature2);
        setContainedBinding(this.feature3);
        setContainedBinding(this.feature4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind flag; the rows are invalidated too, so they redraw
                // all their views on the next pass.
                mDirtyFlags = 0x20L;
        }
        feature1.invalidateAll();
        feature2.invalidateAll();
        feature3.invalidateAll();
        feature4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first, then each row in order; the first row
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feature1.hasPendingBindings()) {
            return true;
        }
        if (feature2.hasPendingBindings()) {
            return true;
        }
        if (feature3.hasPendingBindings()) {
            return true;
        }
        if (feature4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted here; the row variables are set by executeBindings,
        // not through this method.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each row keeps all five bindings on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        feature1.setLifecycleOwner(lifecycleOwner);
        feature2.setLifecycleOwner(lifecycleOwner);
        feature3.setLifecycleOwner(lifecycleOwner);
        feature4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow row numbers: 1 is feature3 and 2 is feature2, matching the
        // flag mapping at the end of the class, so keep the cases and bits in step when editing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeature1((to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) object, fieldId);
            case 1 :
                return onChangeFeature3((to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) object, fieldId);
            case 2 :
                return onChangeFeature2((to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) object, fieldId);
            case 3 :
                return onChangeFeature4((to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeature1(to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding Feature1, int fieldId) {
        // Field id 0 means every property of the row changed; any other id is ignored and returns
        // false, meaning nothing here needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature3(to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding Feature3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature2(to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding Feature2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature4(to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding Feature4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading lets a change made during this pass schedule its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFeatureIconsOne = null;
        java.lang.Integer viewModelFeatureIconsThree = null;
        java.lang.Integer viewModelFeatureIconsTwo = null;
        java.lang.Integer viewModelFeatureTextsThree = null;
        java.lang.Integer viewModelFeatureTextsOne = null;
        to.go.bratanix.feature_settings.FeatureType viewModelFeaturesTwo = null;
        java.util.List<java.lang.Integer> viewModelFeatureIcons = null;
        java.lang.Integer viewModelFeatureIconsZero = null;
        to.go.bratanix.feature_settings.FeatureType viewModelFeaturesOne = null;
        java.util.List<java.lang.Integer> viewModelFeatureTexts = null;
        java.util.List<to.go.bratanix.feature_settings.FeatureType> viewModelFeatures = null;
        java.lang.Integer viewModelFeatureTextsTwo = null;
        java.lang.Integer viewModelFeatureTextsZero = null;
        to.go.bratanix.feature_settings.FeatureType viewModelFeaturesZero = null;
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel = mViewModel;
        to.go.bratanix.feature_settings.FeatureType viewModelFeaturesThree = null;

        // Mask 0x30 is a viewModel change or a full rebind; row-change bits 0x1 to 0x8 never enter
        // this branch, they only make hasPendingBindings report work.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null viewModel all three lists stay null, so every row gets null values
                // and a null viewModel.
                if (viewModel != null) {
                    // read viewModel.featureIcons
                    viewModelFeatureIcons = viewModel.getFeatureIcons();
                    // read viewModel.featureTexts
                    viewModelFeatureTexts = viewModel.getFeatureTexts();
                    // read viewModel.features
                    viewModelFeatures = viewModel.getFeatures();
                }


                // read getFromList(viewModel.featureIcons, 3)
                viewModelFeatureIconsThree = getFromList(viewModelFeatureIcons, 3);
                // read getFromList(viewModel.featureIcons, 1)
                viewModelFeatureIconsOne = getFromList(viewModelFeatureIcons, 1);
                // read getFromList(viewModel.featureIcons, 2)
                viewModelFeatureIconsTwo = getFromList(viewModelFeatureIcons, 2);
                // read getFromList(viewModel.featureTexts, 2)
                viewModelFeatureTextsTwo = getFromList(viewModelFeatureTexts, 2);
                // read getFromList(viewModel.features, 2)
                viewModelFeaturesTwo = getFromList(viewModelFeatures, 2);
                // read getFromList(viewModel.featureIcons, 0)
                viewModelFeatureIconsZero = getFromList(viewModelFeatureIcons, 0);
                // read getFromList(viewModel.features, 0)
                viewModelFeaturesZero = getFromList(viewModelFeatures, 0);
                // read getFromList(viewModel.featureTexts, 0)
                viewModelFeatureTextsZero = getFromList(viewModelFeatureTexts, 0);
                // read getFromList(viewModel.featureTexts, 1)
                viewModelFeatureTextsOne = getFromList(viewModelFeatureTexts, 1);
                // read getFromList(viewModel.features, 3)
                viewModelFeaturesThree = getFromList(viewModelFeatures, 3);
                // read getFromList(viewModel.featureTexts, 3)
                viewModelFeatureTextsThree = getFromList(viewModelFeatureTexts, 3);
                // read getFromList(viewModel.features, 1)
                viewModelFeaturesOne = getFromList(viewModelFeatures, 1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each row takes the same index from all three lists, so index 0 of icons, texts and
            // features all describe feature1; the lists must stay aligned by position.
            this.feature1.setIconDrawable(viewModelFeatureIconsZero);
            this.feature1.setIconText(viewModelFeatureTextsZero);
            this.feature1.setFeature(viewModelFeaturesZero);
            // Every row gets the same viewModel, so its click can call onFeatureClicked with that
            // row's feature.
            this.feature1.setViewModel(viewModel);
            this.feature2.setIconDrawable(viewModelFeatureIconsOne);
            this.feature2.setIconText(viewModelFeatureTextsOne);
            this.feature2.setFeature(viewModelFeaturesOne);
            this.feature2.setViewModel(viewModel);
            this.feature3.setIconDrawable(viewModelFeatureIconsTwo);
            this.feature3.setIconText(viewModelFeatureTextsTwo);
            this.feature3.setFeature(viewModelFeaturesTwo);
            this.feature3.setViewModel(viewModel);
            this.feature4.setIconDrawable(viewModelFeatureIconsThree);
            this.feature4.setIconText(viewModelFeatureTextsThree);
            this.feature4.setFeature(viewModelFeaturesThree);
            this.feature4.setViewModel(viewModel);
        }
        // Runs each row's bindings now rather than waiting for its own scheduled rebind, so the
        // values just set reach the views in this pass.
        executeBindingsOn(feature1);
        executeBindingsOn(feature2);
        executeBindingsOn(feature3);
        executeBindingsOn(feature4);
    }
    /* flag mapping
        flag 0 (0x1L): feature1
        flag 1 (0x2L): feature3
        flag 2 (0x4L): feature2
        flag 3 (0x8L): feature4
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
