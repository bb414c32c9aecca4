/*
 * Keeps a thread-list utility bar in step with a ThreadsFragmentViewModel. setViewModel, the
 * observable change handlers and invalidateAll only record what changed, as bits in mDirtyFlags,
 * and then ask for a rebind. executeBindings later snapshots and clears those bits, reads only the
 * view-model values whose bits are set, re-registers the observables it read, and pushes the
 * values into views through binding adapters. Click listeners built in the constructor all route
 * back through _internalCallbackOnClick, which calls whatever view model is current at click time.
 * Every access to mDirtyFlags holds synchronized(this), so changes that arrive during a pass set
 * fresh bits for the next pass.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.BR;
import to.go.bratanix.R;

/**
 * Implementing OnClickListener.Listener lets the three click listeners share one dispatch method,
 * _internalCallbackOnClick, keyed by a small integer source id.
 */
public class ThreadsUtilityLayoutBindingImpl extends ThreadsUtilityLayoutBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // left_container has no binding expression here, so it is located by its resource id and
        // stored in slot 11 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are bound views that the superclass does not expose; they occupy
     * indices 0, 3, 4, 5 and 6 of the bindings array and are set once in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.RadioGroup mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback is created once in the constructor and never replaced. It is attached to its
     * view only when bit 0x800 is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ThreadsUtilityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11), one slot per view this binding
        // keeps; index 11 is the id-mapped container registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ThreadsUtilityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, which matches registration indices 0 to 9 used
        // by updateRegistration, updateLiveDataRegistration and onFieldChange. The array indices
        // passed after it must follow the order in which the superclass constructor takes its view
        // fields.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags the inflated layout carried as binding markers. Every view that
        // mapBindings found by tag is cleared here, while the id-mapped container at index 11 is
        // left as it is.
        this.bulkSelect.setTag(null);
        this.filterText.setTag(null);
        this.labelOther.setTag(null);
        this.labelPriority.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.threadFilter.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 3, like id 1 below, are the cases of _internalCallbackOnClick, so
        // renumbering one side means renumbering the other. executeBindings attaches id 2 to
        // labelPriority, id 3 to labelOther and id 1 to mboundView4.
        mCallback70 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback68 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, no view holds a bound value, no listener
        // is attached and no observable is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x800 is part of every mask
                // executeBindings tests except the derived 0x8000 bit. It therefore forces every
                // read, registration and view update, including the listener wiring that only this
                // bit triggers. Example: 0x800 & 0xc01 = 0x800, which is non-zero, so the
                // thread-count block runs.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from
            // invalidateAll, setViewModel or an observable change. executeBindings resets the
            // field to 0 as soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable. An object of the
        // wrong type under id 27 fails the cast with a ClassCastException.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.home.thread.ThreadsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.home.thread.ThreadsFragmentViewModel ViewModel) {
        // Null is accepted; executeBindings then leaves every read at null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 belongs to every view-model mask from 0xc01 to 0xe00, so the next pass rereads
            // every observable from the new model and moves each registration slot to it.
            // Listeners are not reattached because 0x800 stays clear, and they look the model up
            // at click time anyway.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding's own properties see that variable 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or updateLiveDataRegistration
        // in executeBindings, so case numbers and slot indices must stay in step. Each cast must
        // match the type registered in that slot. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThreadCountInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBulkSelectApplicable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThreadSieveUpdated((androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPriorityInboxUnseen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOtherInboxUnseen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSelectionStateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowThreadLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelBulkSelectionState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the nine after it share one pattern: only a whole-object notification
     * (BR._all) sets the slot's bit, which is 1 shifted left by the slot index, and returns true
     * so a rebind follows. A notification for any other field id is ignored. Example: slot 3 sets
     * 0x8 and slot 9 sets 0x200.
     */
    private boolean onChangeViewModelThreadCountInProgress(androidx.databinding.ObservableBoolean ViewModelThreadCountInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBulkSelectApplicable(androidx.databinding.ObservableBoolean ViewModelBulkSelectApplicable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData slot reports a new value as a whole-object change, so it follows the same
     * BR._all path as the observable slots.
     */
    private boolean onChangeViewModelThreadSieveUpdated(androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve> ViewModelThreadSieveUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCountVisible(androidx.databinding.ObservableBoolean ViewModelShowCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriorityInboxUnseen(androidx.databinding.ObservableBoolean ViewModelPriorityInboxUnseen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherInboxUnseen(androidx.databinding.ObservableBoolean ViewModelOtherInboxUnseen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionStateOn(androidx.databinding.ObservableBoolean ViewModelSelectionStateOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowThreadLabel(androidx.databinding.ObservableBoolean ViewModelShowThreadLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBulkSelectionState(androidx.databinding.ObservableBoolean ViewModelBulkSelectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set by another thread after
        // this point survives for the next pass. Derived bits 0x1000 to 0x8000 are added only to
        // this local copy and never stored back into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. With a null view model, each registration slot is
        // therefore cleared and each view receives null or false.
        java.lang.String viewModelSelectedTextGet = null;
        boolean viewModelThreadCountInProgressGet = false;
        boolean viewModelShowThreadLabelGetViewModelSelectionStateOnGetNot = false;
        boolean viewModelSelectionStateOnGetNot = false;
        to.go.bratanix.home.thread.ThreadsFragmentViewModel viewModel = mViewModel;
        boolean viewModelSelectionStateOnGet = false;
        androidx.databinding.ObservableBoolean viewModelSelectionStateOn = null;
        androidx.databinding.ObservableBoolean viewModelShowCountVisible = null;
        boolean viewModelPriorityInboxUnseenGet = false;
        androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve> viewModelThreadSieveUpdated = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        boolean viewModelOtherInboxUnseenGet = false;
        to.go.obtelix.poko.ThreadFilter threadSieveUpdatedValueThreadFilter = null;
        boolean viewModelShowCountVisibleGet = false;
        to.go.obtelix.ThreadSieve threadSieveUpdatedValue = null;
        boolean viewModelShowThreadLabelGet = false;
        boolean viewModelBulkSelectionStateGet = false;
        boolean viewModelBulkSelectApplicableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedText = null;
        to.go.obtelix.poko.ThreadLabel threadSieveUpdatedValueThreadLabel = null;
        androidx.databinding.ObservableBoolean viewModelThreadCountInProgress = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelBulkSelectionStateGetBulkSelectAndroidDrawableSelectedBulkSelectAndroidDrawableUnselected = null;
        androidx.databinding.ObservableBoolean viewModelOtherInboxUnseen = null;
        androidx.databinding.ObservableBoolean viewModelPriorityInboxUnseen = null;
        androidx.databinding.ObservableBoolean viewModelShowThreadLabel = null;
        androidx.databinding.ObservableBoolean viewModelBulkSelectApplicable = null;
        androidx.databinding.ObservableBoolean viewModelBulkSelectionState = null;

        // 0xfff covers bits 0 to 11: one bit per observable slot, plus the view-model bit and the
        // full-invalidation bit. The derived bits are set only inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask pairs one observable's bit with 0x400 (view model replaced) and 0x800
            // (full invalidation), for example 0xc01 = 0x800 | 0x400 | 0x1. The same mask guards
            // the matching view update further down, so a value is pushed only in the pass where
            // it was freshly read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThreadCountInProgress()
                        viewModelThreadCountInProgress = viewModel.getThreadCountInProgress();
                    }
                    // Registration runs even when the read gave null, so a slot held over from a
                    // previous view model stops reporting changes.
                    updateRegistration(0, viewModelThreadCountInProgress);


                    if (viewModelThreadCountInProgress != null) {
                        // read viewModel.getThreadCountInProgress().get()
                        viewModelThreadCountInProgressGet = viewModelThreadCountInProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBulkSelectApplicable()
                        viewModelBulkSelectApplicable = viewModel.getBulkSelectApplicable();
                    }
                    updateRegistration(1, viewModelBulkSelectApplicable);


                    if (viewModelBulkSelectApplicable != null) {
                        // read viewModel.getBulkSelectApplicable().get()
                        viewModelBulkSelectApplicableGet = viewModelBulkSelectApplicable.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedText()
                        viewModelSelectedText = viewModel.getSelectedText();
                    }
                    updateRegistration(2, viewModelSelectedText);


                    if (viewModelSelectedText != null) {
                        // read viewModel.getSelectedText().get()
                        viewModelSelectedTextGet = viewModelSelectedText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThreadSieveUpdated()
                        viewModelThreadSieveUpdated = viewModel.getThreadSieveUpdated();
                    }
                    // LiveData has its own registration call but shares the slot numbering; slot 3
                    // here is the case handled by onChangeViewModelThreadSieveUpdated.
                    updateLiveDataRegistration(3, viewModelThreadSieveUpdated);


                    if (viewModelThreadSieveUpdated != null) {
                        // read viewModel.getThreadSieveUpdated().getValue()
                        threadSieveUpdatedValue = viewModelThreadSieveUpdated.getValue();
                    }


                    // If the LiveData holds no value yet, both filter and label stay null and are
                    // handed to their adapters as null.
                    if (threadSieveUpdatedValue != null) {
                        // read threadSieveUpdated.getValue().getThreadFilter()
                        threadSieveUpdatedValueThreadFilter = threadSieveUpdatedValue.getThreadFilter();
                        // read threadSieveUpdated.getValue().getThreadLabel()
                        threadSieveUpdatedValueThreadLabel = threadSieveUpdatedValue.getThreadLabel();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCountVisible()
                        viewModelShowCountVisible = viewModel.getShowCountVisible();
                    }
                    updateRegistration(4, viewModelShowCountVisible);


                    if (viewModelShowCountVisible != null) {
                        // read viewModel.getShowCountVisible().get()
                        viewModelShowCountVisibleGet = viewModelShowCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriorityInboxUnseen()
                        viewModelPriorityInboxUnseen = viewModel.getPriorityInboxUnseen();
                    }
                    updateRegistration(5, viewModelPriorityInboxUnseen);


                    if (viewModelPriorityInboxUnseen != null) {
                        // read viewModel.getPriorityInboxUnseen().get()
                        viewModelPriorityInboxUnseenGet = viewModelPriorityInboxUnseen.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtherInboxUnseen()
                        viewModelOtherInboxUnseen = viewModel.getOtherInboxUnseen();
                    }
                    updateRegistration(6, viewModelOtherInboxUnseen);


                    if (viewModelOtherInboxUnseen != null) {
                        // read viewModel.getOtherInboxUnseen().get()
                        viewModelOtherInboxUnseenGet = viewModelOtherInboxUnseen.get();
                    }
            }
            // This read serves the linearLayout visibility. The 0x8000 block further down may read
            // the same observable again for the combined visibility.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectionStateOn()
                        viewModelSelectionStateOn = viewModel.getSelectionStateOn();
                    }
                    updateRegistration(7, viewModelSelectionStateOn);


                    if (viewModelSelectionStateOn != null) {
                        // read viewModel.getSelectionStateOn().get()
                        viewModelSelectionStateOnGet = viewModelSelectionStateOn.get();
                    }
            }
            // 0xd80 adds 0x80 (selectionStateOn) to the showThreadLabel mask, because the combined
            // visibility for mboundView6 and threadFilter depends on both values. A
            // selectionStateOn change therefore rereads showThreadLabel too.
            if ((dirtyFlags & 0xd80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowThreadLabel()
                        viewModelShowThreadLabel = viewModel.getShowThreadLabel();
                    }
                    updateRegistration(8, viewModelShowThreadLabel);


                    if (viewModelShowThreadLabel != null) {
                        // read viewModel.getShowThreadLabel().get()
                        viewModelShowThreadLabelGet = viewModelShowThreadLabel.get();
                    }

                // The derived bit records which branch of "showThreadLabel ? !selectionStateOn :
                // false" must be evaluated. 0x8000 makes the later block read selectionStateOn;
                // 0x4000 lets that read be skipped. Example: showThreadLabel false sets only
                // 0x4000, the 0x8000 block does not run, and the combined value stays false.
                if ((dirtyFlags & 0xd80L) != 0) {
                    if (viewModelShowThreadLabelGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, so this block also runs when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBulkSelectionState()
                        viewModelBulkSelectionState = viewModel.getBulkSelectionState();
                    }
                    updateRegistration(9, viewModelBulkSelectionState);


                    if (viewModelBulkSelectionState != null) {
                        // read viewModel.getBulkSelectionState().get()
                        viewModelBulkSelectionStateGet = viewModelBulkSelectionState.get();
                    }
                // The drawable below is chosen from the same value: selected when
                // bulkSelectionState is true, unselected when it is false or when the observable
                // or view model is null. It is resolved against bulkSelect's own context.
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelBulkSelectionStateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBulkSelectionState().get())
                    androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBulkSelectionStateGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBulkSelectionState().get()) ? @drawable/selected : @drawable/unselected
                    androidxAppcompatContentResResourcesGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelBulkSelectionStateGetBulkSelectAndroidDrawableSelectedBulkSelectAndroidDrawableUnselected = ((androidxDatabindingViewDataBindingSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bulkSelect.getContext(), R.drawable.selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bulkSelect.getContext(), R.drawable.unselected)));
            }
        }

        // Runs only when showThreadLabel read true in this pass. It rereads selectionStateOn and
        // re-registers slot 7 even if the 0xc80 block already did, so the negation always uses a
        // current value. Example: selectionStateOn false gives a negation of true.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectionStateOn()
                    viewModelSelectionStateOn = viewModel.getSelectionStateOn();
                }
                updateRegistration(7, viewModelSelectionStateOn);


                if (viewModelSelectionStateOn != null) {
                    // read viewModel.getSelectionStateOn().get()
                    viewModelSelectionStateOnGet = viewModelSelectionStateOn.get();
                }

                // read !viewModel.getSelectionStateOn().get()
                viewModelSelectionStateOnGetNot = !viewModelSelectionStateOnGet;
        }
        // Example: showThreadLabel true with selectionStateOn true gives false; showThreadLabel
        // false gives false whatever selectionStateOn holds.
        if ((dirtyFlags & 0xd80L) != 0) {

                // read viewModel.getShowThreadLabel().get() ? !viewModel.getSelectionStateOn().get() : false
                viewModelShowThreadLabelGetViewModelSelectionStateOnGetNot = ((viewModelShowThreadLabelGet) ? (viewModelSelectionStateOnGetNot) : (false));
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The drawable is applied under the same mask it was computed under, so the value
            // pushed here comes from this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bulkSelect, androidxAppcompatContentResResourcesGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelBulkSelectionStateGetBulkSelectAndroidDrawableSelectedBulkSelectAndroidDrawableUnselected);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // bulkSelect's visibility follows bulkSelectApplicable, while its image follows
            // bulkSelectionState; the two updates run independently of each other.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.bulkSelect, viewModelBulkSelectApplicableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Filter and label both come from one ThreadSieve read, so a single LiveData change
            // refreshes filterText and the radio group together.
            to.go.bratanix.util.BindingAdaptersKt.setFilterName(this.filterText, threadSieveUpdatedValueThreadFilter);
            to.go.bratanix.util.BindingAdaptersKt.setLabel(this.mboundView6, threadSieveUpdatedValueThreadLabel);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on full invalidation, which the constructor triggers.
            // The callback objects are final and never change, so setViewModel has no need to
            // reattach them.
            this.labelOther.setOnClickListener(mCallback70);
            this.labelPriority.setOnClickListener(mCallback69);
            this.mboundView4.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The same adapter serves both labels, each fed its own unseen flag from its own
            // observable slot.
            to.go.bratanix.util.BindingAdaptersKt.setUnseenNotification(this.labelOther, viewModelOtherInboxUnseenGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setUnseenNotification(this.labelPriority, viewModelPriorityInboxUnseenGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.linearLayout, viewModelSelectionStateOnGet);
        }
        // 0xd00 leaves out 0x80, so the root container's visibility follows showThreadLabel alone.
        // mboundView6 and threadFilter, handled further down, also depend on selectionStateOn.
        if ((dirtyFlags & 0xd00L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, viewModelShowThreadLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView4, viewModelShowCountVisibleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, viewModelThreadCountInProgressGet);
        }
        if ((dirtyFlags & 0xd80L) != 0) {

            // Both views receive the same computed value, so they are always given the same
            // visibility flag.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView6, viewModelShowThreadLabelGetViewModelSelectionStateOnGetNot);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.threadFilter, viewModelShowThreadLabelGetViewModelSelectionStateOnGetNot);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is copied into a local once, so the null check and the call see the same
        // object even if setViewModel runs in between. A null model, or a source id with no case,
        // does nothing.
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.home.thread.ThreadsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                // Source id 1 is the listener attached to mboundView4 in executeBindings.
                if (viewModelNotNull) {
                    // method - view model get threads count
                    viewModel.getThreadsCount();
                }
                break;
            }
            case 2: {
                // Source id 2 is the listener attached to labelPriority.
                if (viewModelNotNull) {
                    // method - view model on switch thread label
                    viewModel.onSwitchThreadLabel(to.go.obtelix.poko.ThreadLabel.PRIORITY);
                }
                break;
            }
            case 3: {
                // Source id 3 is the listener attached to labelOther.
                if (viewModelNotNull) {
                    // method - view model on switch thread label
                    viewModel.onSwitchThreadLabel(to.go.obtelix.poko.ThreadLabel.OTHER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.threadCountInProgress
        flag 1 (0x2L): viewModel.bulkSelectApplicable
        flag 2 (0x4L): viewModel.selectedText
        flag 3 (0x8L): viewModel.threadSieveUpdated
        flag 4 (0x10L): viewModel.showCountVisible
        flag 5 (0x20L): viewModel.priorityInboxUnseen
        flag 6 (0x40L): viewModel.otherInboxUnseen
        flag 7 (0x80L): viewModel.selectionStateOn
        flag 8 (0x100L): viewModel.showThreadLabel
        flag 9 (0x200L): viewModel.bulkSelectionState
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bulkSelectionState.get())
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bulkSelectionState.get())
        flag 14 (0x4000L): viewModel.showThreadLabel.get()
        flag 15 (0x8000L): viewModel.showThreadLabel.get()
    flag mapping end*/
}
