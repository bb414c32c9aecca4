/*
 * Implements the features binding. The constructor maps the inflated tree into a seven-slot array,
 * hands the included feature bindings, guideline and barrier to the parent, links the nested
 * bindings as contained, and invalidates everything. When bit 0x10 is set, executeBindings writes
 * fixed icon drawables and string resources into the four features. It then executes each nested
 * binding on every pass. Bits 0x1 to 0x8 record whole-object changes reported by each feature. All
 * access to mDirtyFlags happens inside synchronized(this).
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import to.go.bratanix.R;

public class TitanMaxFeaturesBindingImpl extends TitanMaxFeaturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array: slot 0 is the root, 1 to 4 are the included
        // features, 5 is the guideline and 6 is the barrier.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares four includes directly under view index 0. They are stored in slots 1 to 4, and
        // each one inflates titan_max_feature.
        sIncludes.setIncludes(0, 
            new String[] {"titan_max_feature", "titan_max_feature", "titan_max_feature", "titan_max_feature"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.titan_max_feature, R.layout.titan_max_feature, R.layout.titan_max_feature,
                R.layout.titan_max_feature});
        // Views that have ids but no expressions are mapped by id to fixed slots, and these slots
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.barrier2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitanMaxFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 entries; that count must cover the
        // highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitanMaxFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives ids 0 to 3, which onFieldChange maps to feature1
        // through feature4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[1]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[2]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[3]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Registers each nested binding as contained by this one, so this binding's
        // executeBindingsOn calls run them.
        setContainedBinding(this.feature1);
        setContainedBinding(this.feature2);
        setContainedBinding(this.feature3);
        setContainedBinding(this.feature4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding places on bound views once mapping has finished with
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction ensures the first executeBindings sets the
        // static icons and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending feature bits with 0x10, the only
                // bit executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so they refresh their own views when this
        // binding is rebound.
        feature1.invalidateAll();
        feature2.invalidateAll();
        feature3.invalidateAll();
        feature4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's own flag; after it, each nested binding is asked
            // in turn, and any one with pending work makes the result true.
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
            // Returns true for every variableId and stores nothing, because this binding declares
            // no bindable variables.
            return true;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every nested binding, so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        feature1.setLifecycleOwner(lifecycleOwner);
        feature2.setLifecycleOwner(lifecycleOwner);
        feature3.setLifecycleOwner(lifecycleOwner);
        feature4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId outside 0 to 3 falls through and returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeature1((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 1 :
                return onChangeFeature2((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 2 :
                return onChangeFeature3((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 3 :
                return onChangeFeature4((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeature1(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature1, int fieldId) {
        // Only fieldId 0, a change to the whole nested object, marks the binding dirty; changes to
        // a single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a whole-object change on feature2 ORs in 0x2, so
                    // hasPendingBindings reports true until the next executeBindings clears the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature2(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature3(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature4(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature4, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x10 is set by invalidateAll and by the initial all-ones value, so the resources are
        // loaded only on the first bind or after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // Drawables are resolved through AppCompatResources with the root view's context, and
            // strings are read from that view's resources.
            feature1.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.read_receipt_feature_paywall_icon));
            feature1.setIconText(getRoot().getResources().getString(R.string.read_receipt_feature_text));
            feature2.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.email_template_feature_paywall_icon));
            feature2.setIconText(getRoot().getResources().getString(R.string.email_template_feature_text));
            feature3.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.reminder_feature_paywall_icon));
            feature3.setIconText(getRoot().getResources().getString(R.string.followup_reminder_feature_text));
            feature4.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.schedule_send_feature_paywall_icon));
            feature4.setIconText(getRoot().getResources().getString(R.string.schedule_send_feature_text));
        }
        // Each nested binding is executed on every pass, whatever the flags say, so changes
        // pending inside a feature are applied here.
        executeBindingsOn(feature1);
        executeBindingsOn(feature2);
        executeBindingsOn(feature3);
        executeBindingsOn(feature4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature1
        flag 1 (0x2L): feature2
        flag 2 (0x4L): feature3
        flag 3 (0x8L): feature4
        flag 4 (0x10L): null
    flag mapping end*/
}
