/*
 * Keeps the email-selection screen and its GiftNeoEmailViewModel in sync in both directions. Six
 * observables on the view model (domain, receiverName, isReceiverNameValid, showInvalidNameError,
 * invalidNameError, isSubmitEnabled) each own one bit in mDirtyFlags; bit 0x40 marks a new view
 * model and 0x80 marks a full refresh. Change callbacks and setViewModel only set bits and request
 * a rebind, and executeBindings later reads the bits and updates just the views they cover. Two
 * inverse listeners send the checked radio button and the typed name back into the view model, so
 * user input flows back into the same observables.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class FragmentGiftNeoSelectEmailBindingImpl extends FragmentGiftNeoSelectEmailBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–14 of the bindings array; slots 0–6 are filled from views the
     * layout marks as bound through tags.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftNeoFlowClose, 7);
        sViewsWithIds.put(R.id.giftIcon, 8);
        sViewsWithIds.put(R.id.giftNeoFlowText1, 9);
        sViewsWithIds.put(R.id.bottomSheetContainer, 10);
        sViewsWithIds.put(R.id.giftNeoFlowBottomSheet, 11);
        sViewsWithIds.put(R.id.selectEmail, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.giftNeoFlowText10, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array (indices 0–14) that the
     * private constructor casts into typed view fields.
     */
    public FragmentGiftNeoSelectEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching registration indices 0–5
     * and the six cases in onFieldChange. Bound views have their tags cleared once mapped, and
     * invalidateAll runs last so the first executeBindings pass pushes every value.
     */
    private FragmentGiftNeoSelectEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.giftNeoRadioGroup.setTag(null);
        this.giftNeoSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.radioButtonMyEmail.setTag(null);
        this.radioButtonNeoSpace.setTag(null);
        this.validationError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x80. That bit is inside every mask in
     * executeBindings, and it is the only bit that attaches the two-way listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 27 and routes it to setViewModel; any other id leaves the binding
     * unchanged and returns false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.giftNeo.GiftNeoEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every per-field mask (0xc1, 0xc2 … 0xe0), so a new view
     * model makes the next pass re-read and re-register all six observables.
     */
    @Override
    public void setViewModel(@Nullable to.go.bratanix.giftNeo.GiftNeoEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each case casts
     * the object back to the type registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDomain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReceiverNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowInvalidNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInvalidNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id for a change of the whole observable. It then
     * sets its bit (domain 0x1, receiverName 0x2, isReceiverNameValid 0x4, showInvalidNameError
     * 0x8, invalidNameError 0x10, isSubmitEnabled 0x20) and returns true so the base class
     * schedules a rebind.
     */
    private boolean onChangeViewModelDomain(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReceiverNameValid(androidx.databinding.ObservableBoolean ViewModelIsReceiverNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInvalidNameError(androidx.databinding.ObservableBoolean ViewModelShowInvalidNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvalidNameError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInvalidNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelIsSubmitEnabled, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiverNameGet = null;
        int viewModelInvalidNameErrorGet = 0;
        int viewModelDomainGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;
        boolean viewModelIsSubmitEnabledGet = false;
        boolean viewModelShowInvalidNameErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsReceiverNameValid = null;
        boolean viewModelIsReceiverNameValidGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelInvalidNameError = null;
        androidx.databinding.ObservableBoolean viewModelIsSubmitEnabled = null;
        androidx.databinding.ObservableBoolean viewModelShowInvalidNameError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDomain = null;
        // The view model is read once into a local, so every block in this pass works against the
        // same instance.
        to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so the read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80. For example, if only
            // receiverName changed the flags are 0x2: 0x2 & 0xc1 is 0, so domain is not read,
            // while 0x2 & 0xc2 is non-zero, so only the name is re-read and re-applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.domain
                        viewModelDomain = viewModel.getDomain();
                    }
                    // Registering null, when the view model or the field is missing, drops the
                    // listener held for slot 0. A replaced view model therefore stops notifying
                    // this binding.
                    updateRegistration(0, viewModelDomain);


                    if (viewModelDomain != null) {
                        // read viewModel.domain.get()
                        viewModelDomainGet = ViewDataBinding.safeUnbox(viewModelDomain.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    updateRegistration(1, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.get()
                        viewModelReceiverNameGet = viewModelReceiverName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReceiverNameValid
                        viewModelIsReceiverNameValid = viewModel.isReceiverNameValid();
                    }
                    updateRegistration(2, viewModelIsReceiverNameValid);


                    if (viewModelIsReceiverNameValid != null) {
                        // read viewModel.isReceiverNameValid.get()
                        viewModelIsReceiverNameValidGet = viewModelIsReceiverNameValid.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInvalidNameError
                        viewModelShowInvalidNameError = viewModel.getShowInvalidNameError();
                    }
                    updateRegistration(3, viewModelShowInvalidNameError);


                    if (viewModelShowInvalidNameError != null) {
                        // read viewModel.showInvalidNameError.get()
                        viewModelShowInvalidNameErrorGet = viewModelShowInvalidNameError.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invalidNameError
                        viewModelInvalidNameError = viewModel.getInvalidNameError();
                    }
                    updateRegistration(4, viewModelInvalidNameError);


                    if (viewModelInvalidNameError != null) {
                        // read viewModel.invalidNameError.get()
                        viewModelInvalidNameErrorGet = ViewDataBinding.safeUnbox(viewModelInvalidNameError.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    }
                    updateRegistration(5, viewModelIsSubmitEnabled);


                    if (viewModelIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled.get()
                        viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.get();
                    }
            }
        }
        // When there is no view model or domain, the value stays 0 and that is what the radio
        // group receives.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.giftNeoRadioGroup, viewModelDomainGet);
        }
        // The listeners are installed only on a full refresh (0x80). After that they stay attached
        // and are not re-added when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.giftNeoRadioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, giftNeoRadioGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
        }
        // With no view model, viewModelIsSubmitEnabledGet stays false, so the submit view is not
        // clickable.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.giftNeoSubmit.setClickable(viewModelIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelReceiverNameGet);
        }
        // Both radio buttons share one flag, so neither can be clicked until the name is reported
        // valid.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.radioButtonMyEmail.setClickable(viewModelIsReceiverNameValidGet);
            this.radioButtonNeoSpace.setClickable(viewModelIsReceiverNameValidGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText with an int treats the value as a string resource id; when there is no view
            // model the value stays 0.
            this.validationError.setText(viewModelInvalidNameErrorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.validationError, viewModelShowInvalidNameErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when the checked radio button changes and writes its id into viewModel.domain. The
     * write is skipped when the view model or its domain field is null.
     */
    private InverseBindingListener giftNeoRadioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.domain
            int callbackArg_0 = giftNeoRadioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel = mViewModel;
            // viewModel.domain != null
            boolean viewModelDomainJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.domain
            androidx.databinding.ObservableField<java.lang.Integer> viewModelDomain = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDomain = viewModel.getDomain();

                viewModelDomainJavaLangObjectNull = (viewModelDomain) != (null);
                if (viewModelDomainJavaLangObjectNull) {




                    viewModelDomain.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in nameInput and copies the current text into
     * viewModel.receiverName. Nothing is written when the view model or the field is absent.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiverName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.receiverName != null
            boolean viewModelReceiverNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel = mViewModel;
            // viewModel.receiverName
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiverName = viewModel.getReceiverName();

                viewModelReceiverNameJavaLangObjectNull = (viewModelReceiverName) != (null);
                if (viewModelReceiverNameJavaLangObjectNull) {




                    viewModelReceiverName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
