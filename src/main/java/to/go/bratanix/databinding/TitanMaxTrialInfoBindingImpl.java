/*
 * Binds a TitanMaxTrialInfoViewModel to a scrolling screen with a logo, a heading, a trial-day
 * include, a feature-list include, a progress bar and a try-free button. executeBindings registers
 * the view model's observable fields by slot. When one fires, onFieldChange sets a bit in
 * mDirtyFlags, and the next executeBindings snapshots those bits, reads only the values whose
 * masks match, and pushes them to the views and the two included bindings. Setting the view model
 * or calling invalidateAll marks everything dirty. A button click goes through mCallback5 to
 * _internalCallbackOnClick, which starts the view model's API call.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitanMaxTrialInfoBindingImpl extends TitanMaxTrialInfoBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots. The ConstraintLayout at slot 1 hosts the two
        // included layouts, whose bindings land in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"titan_max_trial_day", "titan_max_features"},
            new int[] {7, 8},
            new int[] {to.go.bratanix.R.layout.titan_max_trial_day, to.go.bratanix.R.layout.titan_max_features});
        // Views that are only looked up by id, not bound to an expression, get slots 9 and 10;
        // mapBindings uses this table to place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(space.neo.app.R.id.toolbar, 9);
        sViewsWithIds.put(to.go.bratanix.R.id.barrier, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick. It is created
     * once, so setOnClick receives the same object on every rebind.
     */
    private final android.view.View.OnClickListener mCallback5;

    public TitanMaxTrialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an 11-element array indexed as in the
        // static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TitanMaxTrialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (to.go.bratanix.databinding.TitanMaxFeaturesBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (to.go.bratanix.databinding.TitanMaxTrialDayBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.featureContainer);
        // Tags are cleared on the bound views once mapBindings has used them to find those views.
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textView1.setTag(null);
        this.titanMaxFeatureHeading.setTag(null);
        setContainedBinding(this.trialDayLayout);
        this.tryFreeButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones but is narrowed to 0x80 here, which still marks every
        // expression dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x80 bit matches every mask tested in
                // executeBindings, so keeping other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately.
        trialDayLayout.invalidateAll();
        featureContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, even when this binding has no
        // dirty bits.
        if (trialDayLayout.hasPendingBindings()) {
            return true;
        }
        if (featureContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (27 == variableId) {
            setViewModel((to.go.bratanix.TitanMaxTrialInfoViewModel) variable);
        }
        else {
            // Any id other than 27 returns false, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.TitanMaxTrialInfoViewModel ViewModel) {
        // The field is written outside the lock. The 0x40 bit then matches every view-model mask
        // (0xc0, 0xc1, 0xc2, 0xc4, 0xd0), so the next pass re-reads and re-registers every
        // observable from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property 27 before a rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so that they follow the same lifecycle.
        trialDayLayout.setLifecycleOwner(lifecycleOwner);
        featureContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration or for an included binding. Each
        // handler reacts only to fieldId 0, the notification for the whole value, and sets that
        // slot's dirty bit; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTrialDays((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsApiCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowTitanMaxFeatureHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFeatureContainer((to.go.bratanix.databinding.TitanMaxFeaturesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTrialDayLayout((to.go.bratanix.databinding.TitanMaxTrialDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTrialDays(androidx.databinding.ObservableBoolean ViewModelShowTrialDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApiCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsApiCallInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowTitanMaxFeatureHeader(androidx.databinding.ObservableBoolean ViewModelShouldShowTitanMaxFeatureHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x8, so this only schedules a pass; the included layout
     * redraws itself through executeBindingsOn.
     */
    private boolean onChangeFeatureContainer(to.go.bratanix.databinding.TitanMaxFeaturesBinding FeatureContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the feature container, bit 0x20 only schedules a pass and is tested by no mask below.
     */
    private boolean onChangeTrialDayLayout(to.go.bratanix.databinding.TitanMaxTrialDayBinding TrialDayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsApiCallInProgressNot = false;
        boolean viewModelShowTrialDaysNot = false;
        int viewModelTrialDaysRemainingColor = 0;
        boolean viewModelShowTrialDaysGet = false;
        to.go.bratanix.TitanMaxTrialInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadingGet = null;
        java.lang.String viewModelButtonText = null;
        boolean viewModelShouldShowTitanMaxFeatureHeader = false;
        androidx.databinding.ObservableBoolean viewModelIsApiCallInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeading = null;
        boolean viewModelIsApiCallInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTrialDaysViewModel = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowTitanMaxFeatureHeaderViewModel = null;
        to.go.bratanix.feature_paywall.TitanMaxButton viewModelButton = null;
        int viewModelTrialDaysRemaining = 0;
        java.lang.String viewModelButtonTextViewModelIsApiCallInProgressGetEmptyString = null;
        boolean viewModelButtonNull = false;


        // 0xd7 covers invalidate-all, viewModel and the four observable bits read below. The
        // child-binding bits 0x8 and 0x20 are left out because nothing here depends on them.
        if ((dirtyFlags & 0xd7L) != 0) {


            // 0xc0 means invalidate-all or a new view model. The button, colour and day count come
            // from plain getters with no observable, so they are re-read only in that case.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                        // read viewModel.trialDaysRemainingColor
                        viewModelTrialDaysRemainingColor = viewModel.getTrialDaysRemainingColor();
                        // read viewModel.trialDaysRemaining
                        viewModelTrialDaysRemaining = viewModel.getTrialDaysRemaining();
                    }

                    // read viewModel.button != null
                    viewModelButtonNull = (viewModelButton) != (null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showTrialDays
                        viewModelShowTrialDaysViewModel = viewModel.getShowTrialDays();
                    }
                    // Registration is redone with whatever object is current, possibly null, so a
                    // replaced ObservableBoolean no longer drives slot 0.
                    updateRegistration(0, viewModelShowTrialDaysViewModel);

                    if (viewModelShowTrialDaysViewModel != null) {
                        // read viewModel.showTrialDays.get()
                        viewModelShowTrialDaysGet = viewModelShowTrialDaysViewModel.get();
                    }

                // read !viewModel.showTrialDays.get()
                viewModelShowTrialDaysNot = !viewModelShowTrialDaysGet;
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isApiCallInProgress
                        viewModelIsApiCallInProgress = viewModel.isApiCallInProgress();
                    }
                    updateRegistration(1, viewModelIsApiCallInProgress);

                    if (viewModelIsApiCallInProgress != null) {
                        // read viewModel.isApiCallInProgress.get()
                        viewModelIsApiCallInProgressGet = viewModelIsApiCallInProgress.get();
                    }
                    // Records which branch of the ternary below is needed: 0x200 while a call is
                    // in progress, 0x100 otherwise. This way buttonText is fetched only when it
                    // will be shown.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModelIsApiCallInProgressGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                // read !viewModel.isApiCallInProgress.get()
                viewModelIsApiCallInProgressNot = !viewModelIsApiCallInProgressGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouldShowTitanMaxFeatureHeader
                        viewModelShouldShowTitanMaxFeatureHeaderViewModel = viewModel.getShouldShowTitanMaxFeatureHeader();
                    }
                    updateRegistration(2, viewModelShouldShowTitanMaxFeatureHeaderViewModel);

                    if (viewModelShouldShowTitanMaxFeatureHeaderViewModel != null) {
                        // read viewModel.shouldShowTitanMaxFeatureHeader.get()
                        viewModelShouldShowTitanMaxFeatureHeader = viewModelShouldShowTitanMaxFeatureHeaderViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.getHeading();
                    }
                    updateRegistration(4, viewModelHeading);

                    if (viewModelHeading != null) {
                        // read viewModel.heading.get()
                        viewModelHeadingGet = viewModelHeading.get();
                    }
            }
        }
        // Example: with dirty bits 0x2 and isApiCallInProgress false, 0x100 is set and buttonText
        // is read here. If it is true, 0x200 is set instead and buttonText stays null, since the
        // button text becomes empty anyway.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.isApiCallInProgress.get() ? "" : viewModel.buttonText
                viewModelButtonTextViewModelIsApiCallInProgressGetEmptyString = ((viewModelIsApiCallInProgressGet) ? ("") : (viewModelButtonText));
        }
        // The logo and the trial-day block receive opposite flags taken from the same
        // showTrialDays value.
        if ((dirtyFlags & 0xc1L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.logo, viewModelShowTrialDaysNot);
            this.trialDayLayout.setVisible(viewModelShowTrialDaysGet);
        }
        // While a call runs, the progress bar gets true, the button text is emptied and clickable
        // is false; once it ends, the text returns and clicks are accepted again.
        if ((dirtyFlags & 0xc2L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView6, viewModelIsApiCallInProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryFreeButton, viewModelButtonTextViewModelIsApiCallInProgressGetEmptyString);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tryFreeButton, mCallback5, viewModelIsApiCallInProgressNot);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelHeadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.titanMaxFeatureHeading, viewModelShouldShowTitanMaxFeatureHeader);
        }
        // These run only for a new model or a full invalidation, matching where the values were
        // read.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.trialDayLayout.setDay(viewModelTrialDaysRemaining);
            this.trialDayLayout.setDayColor(viewModelTrialDaysRemainingColor);
            // Button visibility follows whether the model supplied a button object, not its text.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.tryFreeButton, viewModelButtonNull);
        }
        // The included bindings execute after this binding has pushed setVisible, setDay and
        // setDayColor values into them.
        executeBindingsOn(trialDayLayout);
        executeBindingsOn(featureContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.TitanMaxTrialInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing. sourceId is not checked because mCallback5 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.initiateApiCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTrialDays
        flag 1 (0x2L): viewModel.isApiCallInProgress
        flag 2 (0x4L): viewModel.shouldShowTitanMaxFeatureHeader
        flag 3 (0x8L): featureContainer
        flag 4 (0x10L): viewModel.heading
        flag 5 (0x20L): trialDayLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isApiCallInProgress.get() is false
        flag 9 (0x200L): viewModel.isApiCallInProgress.get() is true
    flag mapping end*/
}
