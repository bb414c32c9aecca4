/*
 * Binds a paywall dialog layout to a view model whose observable fields supply a button label, a
 * progress state, feature title, icon and description resource ids, a tracking-button flag and a
 * flow flag, plus a plain trial text. Setting the view model or any observed field raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits were raised. An included feature-list binding
 * shares the view model, lifecycle owner, invalidation and pending state, and its bindings run
 * after this one's. Clicks on the main button come back here and start the view model's API call.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel;

/**
 * Implementing the click callback interface lets one listener object, mCallback53, forward clicks
 * with a source id back to _internalCallbackOnClick.
 */
public class FeaturePaywallEngagementBindingImpl extends FeaturePaywallEngagementBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings how to fill its 14-slot array: the view in slot 1 contains an included
     * layout whose binding goes into slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"titan_max_engagement_features"},
            new int[] {11},
            new int[] {to.go.bratanix.R.layout.titan_max_engagement_features});
        // Views located by id instead of by tag; the two ids land in slots 12 and 13, which the
        // constructor reads along with the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.no_auto_charge_textview, 12);
        sViewsWithIds.put(to.go.bratanix.R.id.cancel_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * One listener, created once in the constructor; it is attached to featurePaywallButton again
     * each time the progress state is rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FeaturePaywallEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the found views and the included binding,
        // indexed as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeaturePaywallEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching local ids 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (to.go.bratanix.databinding.TitanMaxEngagementFeaturesBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (to.go.bratanix.feature_paywall.DashedUnderlinedTextView2) bindings[6]
            );
        // The tags that mapBindings used to find views are cleared once each view is held in a
        // field.
        this.emailTrackingButton.setTag(null);
        // Registers the included binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.featureContainer);
        this.featurePaywallButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.paywallFeature.setTag(null);
        this.paywallFeatureImageview.setTag(null);
        this.paywallHeading.setTag(null);
        this.titanMaxPaywallIcon.setTag(null);
        this.titanMaxTrialTextview.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback53 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; before this call mDirtyFlags has every bit set, and after
        // it only 0x200 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and appears in every mask tested in
                // executeBindings (0x3fb, 0x301 through 0x380), so assigning it alone rebinds
                // every view.
                mDirtyFlags = 0x200L;
        }
        // Cascades to the included binding so both refresh together.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (featureContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id accepted here; any other id leaves all state untouched and
        // returns false.
        if (27 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 27.
            setViewModel((FeaturePaywallDialogFragmentBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeaturePaywallDialogFragmentBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings contains 0x100, so a new view model causes every
            // field to be re-read and re-registered on it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        featureContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 button, 1
        // progress, 3 title, 4 icon, 5 description, 6 tracking, 7 flow, with slot 2 for the
        // included binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButton((androidx.databinding.ObservableField<to.go.bratanix.feature_paywall.PaywallButton>) object, fieldId);
            case 1 :
                return onChangeViewModelIsApiCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFeatureContainer((to.go.bratanix.databinding.TitanMaxEngagementFeaturesBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFeatureTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFeatureIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFeatureDescription((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowTrackingView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsTryTitanMaxFlow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButton(androidx.databinding.ObservableField<to.go.bratanix.feature_paywall.PaywallButton> ViewModelButton, int fieldId) {
        // Only fieldId 0, a change of the whole observable, raises a bit, here 0x1 for the button;
        // the true result reports the change as handled.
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
                    // Bit 0x2 drives the button's clickability, the label's visibility and the
                    // progress bar together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureContainer(to.go.bratanix.databinding.TitanMaxEngagementFeaturesBinding FeatureContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass; the child rebinds through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureTitle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeatureTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeatureIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureDescription(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeatureDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowTrackingView(androidx.databinding.ObservableBoolean ViewModelShouldShowTrackingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTryTitanMaxFlow(androidx.databinding.ObservableBoolean ViewModelIsTryTitanMaxFlow, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonButtonText = null;
        androidx.databinding.ObservableField<to.go.bratanix.feature_paywall.PaywallButton> viewModelButton = null;
        to.go.bratanix.feature_paywall.PaywallButton viewModelButtonGet = null;
        int viewModelFeatureTitleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeatureTitle = null;
        int viewModelFeatureIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeatureIcon = null;
        boolean viewModelIsApiCallInProgressNot = false;
        int viewModelFeatureDescriptionGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeatureDescription = null;
        androidx.databinding.ObservableBoolean viewModelIsApiCallInProgress = null;
        boolean viewModelIsApiCallInProgressGet = false;
        boolean viewModelShouldShowTrackingViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowTrackingView = null;
        android.text.Spannable viewModelTryTitanMaxText = null;
        boolean viewModelIsTryTitanMaxFlowInverse = false;
        boolean viewModelIsTryTitanMaxFlowInverse1 = false;
        androidx.databinding.ObservableBoolean viewModelIsTryTitanMaxFlow = null;
        // The view model is read once into a local, so a whole pass works on one instance.
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel = mViewModel;

        // 0x3fb is every bit except 0x4; when only the included-binding bit is set, no view model
        // values are read.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Each block tests its own field bit plus 0x300 (new view model or full refresh).
            // Example: a change to the progress observable sets 0x2, so only the 0x302 blocks run
            // and the title, icon and text views keep their values.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                    }
                    // Re-registers slot 0 on the current observable, or unregisters it when that
                    // is null, so only the current model's button field sets bit 0x1.
                    updateRegistration(0, viewModelButton);


                    if (viewModelButton != null) {
                        // read viewModel.button.get()
                        viewModelButtonGet = viewModelButton.get();
                    }
                    // A missing view model, field or value leaves the label null.
                    if (viewModelButtonGet != null) {
                        // read viewModel.button.get().buttonText
                        viewModelButtonButtonText = viewModelButtonGet.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApiCallInProgress
                        viewModelIsApiCallInProgress = viewModel.isApiCallInProgress();
                    }
                    updateRegistration(1, viewModelIsApiCallInProgress);


                    if (viewModelIsApiCallInProgress != null) {
                        // read viewModel.isApiCallInProgress.get()
                        viewModelIsApiCallInProgressGet = viewModelIsApiCallInProgress.get();
                    }
                    // read !viewModel.isApiCallInProgress.get()
                    viewModelIsApiCallInProgressNot = !viewModelIsApiCallInProgressGet;
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.featureTitle
                        viewModelFeatureTitle = viewModel.getFeatureTitle();
                    }
                    updateRegistration(3, viewModelFeatureTitle);


                    if (viewModelFeatureTitle != null) {
                        // read viewModel.featureTitle.get()
                        viewModelFeatureTitleGet = safeUnbox(viewModelFeatureTitle.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.featureIcon
                        viewModelFeatureIcon = viewModel.getFeatureIcon();
                    }
                    updateRegistration(4, viewModelFeatureIcon);


                    if (viewModelFeatureIcon != null) {
                        // read viewModel.featureIcon.get()
                        viewModelFeatureIconGet = safeUnbox(viewModelFeatureIcon.get());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.featureDescription
                        viewModelFeatureDescription = viewModel.getFeatureDescription();
                    }
                    updateRegistration(5, viewModelFeatureDescription);


                    if (viewModelFeatureDescription != null) {
                        // read viewModel.featureDescription.get()
                        viewModelFeatureDescriptionGet = safeUnbox(viewModelFeatureDescription.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowTrackingView
                        viewModelShouldShowTrackingView = viewModel.getShouldShowTrackingView();
                    }
                    updateRegistration(6, viewModelShouldShowTrackingView);


                    if (viewModelShouldShowTrackingView != null) {
                        // read viewModel.shouldShowTrackingView.get()
                        viewModelShouldShowTrackingViewGet = viewModelShouldShowTrackingView.get();
                    }
            }
            // The trial text is a plain value, not an observable, so it refreshes only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tryTitanMaxText
                        viewModelTryTitanMaxText = viewModel.getTryTitanMaxText();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTryTitanMaxFlow
                        viewModelIsTryTitanMaxFlow = viewModel.isTryTitanMaxFlow();
                    }
                    updateRegistration(7, viewModelIsTryTitanMaxFlow);


                    if (viewModelIsTryTitanMaxFlow != null) {
                        // read viewModel.isTryTitanMaxFlow.get()
                        viewModelIsTryTitanMaxFlowInverse1 = viewModelIsTryTitanMaxFlow.get();
                    }
                    // read !viewModel.isTryTitanMaxFlow.get()
                    viewModelIsTryTitanMaxFlowInverse = !viewModelIsTryTitanMaxFlowInverse1;
            }
        }
        // All writes come after all reads, each under the same mask as its read, so views this
        // pass does not touch keep their values.
        if ((dirtyFlags & 0x340L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.emailTrackingButton, viewModelShouldShowTrackingViewGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The included binding gets the same view model whenever it is replaced or everything
            // is invalidated.
            this.featureContainer.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titanMaxTrialTextview, viewModelTryTitanMaxText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // While a call is in progress the listener stays attached but the button is set
            // unclickable, so taps do not reach mCallback53.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.featurePaywallButton, mCallback53, viewModelIsApiCallInProgressNot);
            // The label and the progress bar take opposite flags derived from the same progress
            // value.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView8, viewModelIsApiCallInProgressNot);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView9, viewModelIsApiCallInProgressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelButtonButtonText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The title arrives as a string resource id, so the int overload of setText is used.
            this.paywallFeature.setText(viewModelFeatureTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The icon arrives as a drawable resource id, and 0 when the field or its value is
            // missing.
            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.paywallFeatureImageview, viewModelFeatureIconGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.paywallHeading.setText(viewModelFeatureDescriptionGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.titanMaxPaywallIcon, viewModelIsTryTitanMaxFlowInverse);
        }
        // Runs the included binding's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(featureContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with none set the click does nothing.
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.initiateApiCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
