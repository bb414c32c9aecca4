/*
 * Shows or hides the root ConstraintLayout of the upgrade-plan redirect layout according to an
 * ObservableBoolean. Setters and observable callbacks record what changed as bits in mDirtyFlags
 * under the object lock, then ask for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and pushes the current flag through BindingAdaptersKt.setVisibility. The
 * constructor calls invalidateAll so that the first pass applies the initial state.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class UpgradePlanRedirectBindingImpl extends UpgradePlanRedirectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to binding-array slots 1 to 3. Slot 0 holds the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.subTitleTextView, 2);
        sViewsWithIds.put(R.id.dismissButton, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the isVisible observable or its reference changed, and bit 0x4 means
     * everything is stale. The starting value -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UpgradePlanRedirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpgradePlanRedirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-listener slot, slot 0, which setIsVisible uses.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-refresh
            // bit. The 0x5 mask in executeBindings still covers that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.UpgradePlanViewModel) variable);
        }
        else if (20 == variableId) {
            setIsVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.UpgradePlanViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setIsVisible(@Nullable androidx.databinding.ObservableBoolean IsVisible) {
        // Moves the slot-0 listener to the new observable, so later changes to it reach
        // onFieldChange. Passing null just drops the listener.
        updateRegistration(0, IsVisible);
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean IsVisible, int fieldId) {
        // Field id 0 stands for a change of the observable's whole value. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. Changes that arrive during
            // this pass therefore set fresh bits and schedule another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isVisible = mIsVisible;
        boolean isVisibleGet = false;

        // 0x5 covers a change to isVisible (0x1) or a full invalidate (0x4). A null observable
        // leaves isVisibleGet false, so false is what setVisibility receives.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isVisible != null) {
                    // read isVisible.get()
                    isVisibleGet = isVisible.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, isVisibleGet);
        }
    }
}
