/*
 * Binds the upgrade-plan screen: a ScrollView root holds a toolbar and a FrameLayout into which
 * four included layouts (client trial, initiate, redirect, successful) are inflated, each with its
 * own child binding. setViewModel stores one UpgradePlanViewModel, and executeBindings hands it to
 * all four children and gives each child one of the view model's ObservableBoolean visibility
 * fields. Changes are tracked as bits in mDirtyFlags: setters, invalidateAll and onFieldChange OR
 * bits in under the object lock, and executeBindings takes and clears the whole word at once
 * before touching views. The constructor must run mapBindings first, because every view and child
 * binding comes out of its Object[] result.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class UpgradePlanBindingImpl extends UpgradePlanBinding {

    /**
     * Sized 7 to match the seven binding slots, indices 0 to 6, that mapBindings fills in the
     * public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four included layouts sit inside the view at index 1, the FrameLayout, and land at
        // binding indices 2, 3, 4 and 5 in this order, so the constructor's casts of bindings[2]
        // to bindings[5] must keep the same order.
        sIncludes.setIncludes(1, 
            new String[] {"client_trial", "upgrade_plan_initiate", "upgrade_plan_redirect", "upgrade_plan_successful"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.client_trial, R.layout.upgrade_plan_initiate, R.layout.upgrade_plan_redirect,
                R.layout.upgrade_plan_successful});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to the slot given here, so the toolbar ends up at bindings[6].
        sViewsWithIds.put(space.neo.app.R.id.toolbar, 6);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public UpgradePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns views and included bindings by
        // index; the private constructor then only casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UpgradePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the localFieldIds 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (to.go.bratanix.databinding.ClientTrialBinding) bindings[2]
            , (to.go.bratanix.databinding.UpgradePlanInitiateBinding) bindings[3]
            , (to.go.bratanix.databinding.UpgradePlanRedirectBinding) bindings[4]
            , (to.go.bratanix.databinding.UpgradePlanSuccessfulBinding) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is marked as contained by this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.upgradeClientTrial);
        setContainedBinding(this.upgradePlanInitiate);
        setContainedBinding(this.upgradePlanRedirect);
        setContainedBinding(this.upgradePlanSuccessful);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the 0x200 bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is set only here, and every mask in executeBindings contains it, so a
                // full invalidate refreshes everything; for example 0x200 & 0x302 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so a full refresh reaches their views and
        // not only this layout's.
        upgradeClientTrial.invalidateAll();
        upgradePlanInitiate.invalidateAll();
        upgradePlanRedirect.invalidateAll();
        upgradePlanSuccessful.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 left by invalidateAll, counts as pending; otherwise
            // each included binding is asked in turn and the first one with pending work makes
            // this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upgradeClientTrial.hasPendingBindings()) {
            return true;
        }
        if (upgradePlanInitiate.hasPendingBindings()) {
            return true;
        }
        if (upgradePlanRedirect.hasPendingBindings()) {
            return true;
        }
        if (upgradePlanSuccessful.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable this layout accepts; any other id returns false with no state
        // changed, and a value that is not an UpgradePlanViewModel fails the cast.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.UpgradePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.UpgradePlanViewModel ViewModel) {
        // The view model itself is not registered for observation, only its four booleans are, in
        // executeBindings; bit 0x100 matches every mask there, so all four are re-read from the
        // new object, even a null one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so all five bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        upgradeClientTrial.setLifecycleOwner(lifecycleOwner);
        upgradePlanInitiate.setLifecycleOwner(lifecycleOwner);
        upgradePlanRedirect.setLifecycleOwner(lifecycleOwner);
        upgradePlanSuccessful.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 1, 2, 5 and 7 hold the view
        // model's booleans, the others the included bindings. Each handler sets its slot's bit and
        // returns true only for fieldId 0, the id an Observable reports for a whole-object change;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradePlanInitiate((to.go.bratanix.databinding.UpgradePlanInitiateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpgradeInitiateViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpgradeSuccessfulViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUpgradeClientTrial((to.go.bratanix.databinding.ClientTrialBinding) object, fieldId);
            case 4 :
                return onChangeUpgradePlanSuccessful((to.go.bratanix.databinding.UpgradePlanSuccessfulBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsUpgradeRedirectViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUpgradePlanRedirect((to.go.bratanix.databinding.UpgradePlanRedirectBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsUpgradeClientTrialViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x8, 0x10 and 0x40, set by the included bindings' handlers, are tested by no mask
     * in executeBindings; those bindings are refreshed through executeBindingsOn at its end.
     */
    private boolean onChangeUpgradePlanInitiate(to.go.bratanix.databinding.UpgradePlanInitiateBinding UpgradePlanInitiate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeInitiateViewVisible(androidx.databinding.ObservableBoolean ViewModelIsUpgradeInitiateViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeSuccessfulViewVisible(androidx.databinding.ObservableBoolean ViewModelIsUpgradeSuccessfulViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpgradeClientTrial(to.go.bratanix.databinding.ClientTrialBinding UpgradeClientTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpgradePlanSuccessful(to.go.bratanix.databinding.UpgradePlanSuccessfulBinding UpgradePlanSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeRedirectViewVisible(androidx.databinding.ObservableBoolean ViewModelIsUpgradeRedirectViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpgradePlanRedirect(to.go.bratanix.databinding.UpgradePlanRedirectBinding UpgradePlanRedirect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeClientTrialViewVisible(androidx.databinding.ObservableBoolean ViewModelIsUpgradeClientTrialViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.UpgradePlanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeInitiateViewVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeSuccessfulViewVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeRedirectViewVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeClientTrialViewVisible = null;

        // 0x3a6 is the union of 0x2, 0x4, 0x20 and 0x80 for the four booleans plus 0x100 and
        // 0x200. Each inner mask is one boolean's bit plus 0x300; a change of the initiate boolean
        // alone sets 0x2, which matches 0x302 and none of the other three.
        if ((dirtyFlags & 0x3a6L) != 0) {


                if ((dirtyFlags & 0x302L) != 0) {
                    // With a null view model the local stays null, and updateRegistration with
                    // null drops the listener held on the previous boolean in slot 1.
                    if (viewModel != null) {
                        // read viewModel.isUpgradeInitiateViewVisible
                        viewModelIsUpgradeInitiateViewVisible = viewModel.isUpgradeInitiateViewVisible();
                    }
                    // Re-registering on every read moves the listener to the ObservableBoolean the
                    // view model returns now, so its later set calls reach onFieldChange slot 1.
                    updateRegistration(1, viewModelIsUpgradeInitiateViewVisible);

                    if(viewModelIsUpgradeInitiateViewVisible != null) {
                        // read viewModel.isUpgradeInitiateViewVisible.get()
                        viewModelIsUpgradeInitiateViewVisible.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUpgradeSuccessfulViewVisible
                        viewModelIsUpgradeSuccessfulViewVisible = viewModel.isUpgradeSuccessfulViewVisible();
                    }
                    updateRegistration(2, viewModelIsUpgradeSuccessfulViewVisible);

                    if(viewModelIsUpgradeSuccessfulViewVisible != null) {
                        // read viewModel.isUpgradeSuccessfulViewVisible.get()
                        viewModelIsUpgradeSuccessfulViewVisible.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUpgradeRedirectViewVisible
                        viewModelIsUpgradeRedirectViewVisible = viewModel.isUpgradeRedirectViewVisible();
                    }
                    updateRegistration(5, viewModelIsUpgradeRedirectViewVisible);

                    if(viewModelIsUpgradeRedirectViewVisible != null) {
                        // read viewModel.isUpgradeRedirectViewVisible.get()
                        viewModelIsUpgradeRedirectViewVisible.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUpgradeClientTrialViewVisible
                        viewModelIsUpgradeClientTrialViewVisible = viewModel.isUpgradeClientTrialViewVisible();
                    }
                    updateRegistration(7, viewModelIsUpgradeClientTrialViewVisible);

                    if(viewModelIsUpgradeClientTrialViewVisible != null) {
                        // read viewModel.isUpgradeClientTrialViewVisible.get()
                        viewModelIsUpgradeClientTrialViewVisible.get();
                    }
                }
        }
        // The child receives the ObservableBoolean object, not its value, so the child observes it
        // and reads it itself.
        if ((dirtyFlags & 0x380L) != 0) {

            this.upgradeClientTrial.setIsVisible(viewModelIsUpgradeClientTrialViewVisible);
        }
        // 0x300 matches only a view model change or a full invalidate, and then all four included
        // bindings get the same view model together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.upgradeClientTrial.setViewModel(viewModel);
            this.upgradePlanInitiate.setViewModel(viewModel);
            this.upgradePlanRedirect.setViewModel(viewModel);
            this.upgradePlanSuccessful.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.upgradePlanInitiate.setIsVisible(viewModelIsUpgradeInitiateViewVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.upgradePlanRedirect.setIsVisible(viewModelIsUpgradeRedirectViewVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.upgradePlanSuccessful.setIsVisible(viewModelIsUpgradeSuccessfulViewVisible);
        }
        // Each included binding runs its pending work here, after its variables were set above, so
        // its views reflect this pass before executeBindings returns.
        executeBindingsOn(upgradeClientTrial);
        executeBindingsOn(upgradePlanInitiate);
        executeBindingsOn(upgradePlanRedirect);
        executeBindingsOn(upgradePlanSuccessful);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradePlanInitiate
        flag 1 (0x2L): viewModel.isUpgradeInitiateViewVisible
        flag 2 (0x4L): viewModel.isUpgradeSuccessfulViewVisible
        flag 3 (0x8L): upgradeClientTrial
        flag 4 (0x10L): upgradePlanSuccessful
        flag 5 (0x20L): viewModel.isUpgradeRedirectViewVisible
        flag 6 (0x40L): upgradePlanRedirect
        flag 7 (0x80L): viewModel.isUpgradeClientTrialViewVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
