/*
 * Binds a paywall layout's views to a FeaturePaywallDialogFragmentViewModel through a bitmask of
 * dirty flags. Setting the view model, or a change in one of its three observed fields, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * lock, reads only the view-model values whose bits are set, and pushes them into text, visibility
 * and click handlers. The two click listeners built in the constructor call back into
 * _internalCallbackOnClick, which calls the view model according to the source id. The constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class FeaturePaywallBindingImpl extends FeaturePaywallBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 8 to 12 of the
        // bindings array; mapBindings fills slots 0 to 7 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paywall_icon, 8);
        sViewsWithIds.put(R.id.paywall_body, 9);
        sViewsWithIds.put(R.id.upgrade_plan_image_view, 10);
        sViewsWithIds.put(R.id.upgrade_plan_text_view, 11);
        sViewsWithIds.put(R.id.paywall_button2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FeaturePaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 13 views, one per slot, which the private
        // constructor casts and hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeaturePaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local field ids 0
        // to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag used to locate a bound view is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.paywallButton1.setTag(null);
        this.paywallHeading.setTag(null);
        this.paywallSubheading.setTag(null);
        this.upgradeButton.setTag(null);
        this.upgradePlanSubtitleView.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback7 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in. Every mask tested in executeBindings
                // includes 0x10, so this one bit re-runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller knows the variable does not belong to this layout.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks in executeBindings. A new view model therefore
            // re-reads heading, subheading and button text, and moves the listeners onto the new
            // instance's three fields.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 27 as setVariable, so observers of this binding learn that the variable
        // changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the subtitle, 1 for the
        // in-progress flag and 2 for upgrade-enabled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradePlanButtonSubtitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsApiCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpgradePlanEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpgradePlanButtonSubtitle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpgradePlanButtonSubtitle, int fieldId) {
        // Only a notification with fieldId 0 marks the field dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is handled by the 0x19 branch of executeBindings, which refreshes
                    // upgradePlanSubtitleView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApiCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsApiCallInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the 0x1a branch: the flags for mboundView6 and mboundView7,
                    // and whether both buttons are clickable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradePlanEnabled(androidx.databinding.ObservableBoolean ViewModelIsUpgradePlanEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the 0x1c branch, which sets the flags for the two buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUpgradePlanEnabled = false;
        java.lang.String buttonText = null;
        java.lang.String heading = null;
        // These defaults apply when the view model or a field is null: 0 for the subtitle, false
        // for both flags and null for the texts.
        java.lang.Integer upgradePlanButtonSubtitle = 0;
        boolean viewModelIsApiCallInProgressGet = false;
        boolean viewModelIsUpgradePlanEnabledGetClass = false;
        boolean isApiCallInProgressClass = false;
        java.lang.String subheading = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpgradePlanButtonSubtitle = null;
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsUpgradePlanEnabled = null;
        to.go.bratanix.feature_paywall.PaywallButton button = null;
        androidx.databinding.ObservableBoolean viewModelIsApiCallInProgress = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, heading, subheading and buttonText all stay null,
                    // and the TextViews receive null text.
                    if (viewModel != null) {
                        // read viewModel.button
                        button = viewModel.getButton();
                        // read viewModel.subheading
                        subheading = viewModel.getSubheading();
                        // read viewModel.heading
                        heading = viewModel.getHeading();
                    }


                    if (button != null) {
                        // read viewModel.button.buttonText
                        buttonText = button.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradePlanButtonSubtitle
                        viewModelUpgradePlanButtonSubtitle = viewModel.getUpgradePlanButtonSubtitle();
                    }
                    // updateRegistration moves the listener for slot 0 onto the current field, or
                    // drops it when the field is null, so later changes reach onFieldChange with
                    // id 0.
                    updateRegistration(0, viewModelUpgradePlanButtonSubtitle);


                    if (viewModelUpgradePlanButtonSubtitle != null) {
                        // read viewModel.upgradePlanButtonSubtitle.get()
                        upgradePlanButtonSubtitle = viewModelUpgradePlanButtonSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApiCallInProgress
                        viewModelIsApiCallInProgress = viewModel.isApiCallInProgress();
                    }
                    updateRegistration(1, viewModelIsApiCallInProgress);


                    if (viewModelIsApiCallInProgress != null) {
                        // read viewModel.isApiCallInProgress.get()
                        viewModelIsApiCallInProgressGet = viewModelIsApiCallInProgress.get();
                    }


                    // read !ViewModelIsApiCallInProgressGet
                    isApiCallInProgressClass = !viewModelIsApiCallInProgressGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpgradePlanEnabled
                        viewModelIsUpgradePlanEnabled = viewModel.isUpgradePlanEnabled();
                    }
                    updateRegistration(2, viewModelIsUpgradePlanEnabled);


                    if (viewModelIsUpgradePlanEnabled != null) {
                        // read viewModel.isUpgradePlanEnabled.get()
                        viewModelIsUpgradePlanEnabledGetClass = viewModelIsUpgradePlanEnabled.get();
                    }
                    // read !ViewModelIsUpgradePlanEnabledGetClass
                    isUpgradePlanEnabled = !viewModelIsUpgradePlanEnabledGetClass;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView6 shows the button's own text, while heading and subheading go to their
            // two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallHeading, heading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallSubheading, subheading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView6 and mboundView7 always receive opposite flags from the same in-progress
            // value.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView6, isApiCallInProgressClass);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView7, viewModelIsApiCallInProgressGet);
            // setOnClick sets the listener and the clickable state together. Both buttons stop
            // being clickable while a call is in progress.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.paywallButton1, mCallback7, isApiCallInProgressClass);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.upgradeButton, mCallback6, isApiCallInProgressClass);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two buttons receive opposite flags from the same upgrade-enabled value.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.paywallButton1, isUpgradePlanEnabled);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.upgradeButton, viewModelIsUpgradePlanEnabledGetClass);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox maps a null Integer to 0; the int overload of setText treats the value as
            // a string resource id.
            this.upgradePlanSubtitleView.setText(androidx.databinding.ViewDataBinding.safeUnbox(upgradePlanButtonSubtitle));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // The view model is read once into a local; a click while it is null does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.upgradePlanClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.initiateApiCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upgradePlanButtonSubtitle
        flag 1 (0x2L): viewModel.isApiCallInProgress
        flag 2 (0x4L): viewModel.isUpgradePlanEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
