/*
 * Pushes two heading strings into two included schedule_time_paywall_item child bindings and keeps
 * those children in step with this one. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to both children, and executeBindings ends by running each child's own
 * bindings. The dirty bits are 0x1 and 0x2 for child changes, 0x4 for the second heading, 0x8 for
 * the first heading and 0x10 for a full refresh.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class SchedulePaywallContentBindingImpl extends SchedulePaywallContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are slot 0, the root that holds both includes, and slots 1 and 2, two
        // copies of the same item layout. The first copy becomes item1 and the second becomes
        // item2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"schedule_time_paywall_item", "schedule_time_paywall_item"}
            , new int[] {1, 2}
            , new int[] {R.layout.schedule_time_paywall_item,
                R.layout.schedule_time_paywall_item});
        // No views are looked up by id alone; every mapped view is the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SchedulePaywallContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchedulePaywallContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the children, watched in slots 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) bindings[1]
            , (to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) bindings[2]
            );
        // Registers this binding as each child's container, so rebind requests from a child go
        // through this binding.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too; otherwise a full refresh would leave their own views
        // holding old values.
        item1.invalidateAll();
        item2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it or either child has unapplied changes.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to the second heading and id 13 to the first; any other id returns false.
        if (25 == variableId) {
            setSecondHeading((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setFirstHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondHeading(@Nullable String SecondHeading) {
        this.mSecondHeading = SecondHeading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setFirstHeading(@Nullable String FirstHeading) {
        this.mFirstHeading = FirstHeading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) object, fieldId);
            case 1 :
                return onChangeItem2((to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(to.go.bratanix.databinding.ScheduleTimePaywallItemBinding Item1, int fieldId) {
        // Bits 0x1 and 0x2 are in neither heading mask, so a child change alone rewrites no
        // heading; the children still run at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(to.go.bratanix.databinding.ScheduleTimePaywallItemBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String secondHeading = mSecondHeading;
        java.lang.String firstHeading = mFirstHeading;
        // 0x18 is the first heading (0x8) together with the full refresh (0x10). Example: a call
        // to setSecondHeading alone gives 0x4, so only item2 receives a heading.
        if ((dirtyFlags & 0x18L) != 0) {

            item1.setHeading(firstHeading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            item2.setHeading(secondHeading);
        }
        // The children run after their headings are set, so the new text appears in the same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): secondHeading
        flag 3 (0x8L): firstHeading
        flag 4 (0x10L): null
    flag mapping end*/
}
