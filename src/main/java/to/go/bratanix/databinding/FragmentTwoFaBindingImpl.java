/*
 * Binds a LoginViewModel's observable fields to the views of the two-factor login screen, and
 * sends clicks and typed codes back to that view model. Each observable change arrives in
 * onFieldChange, which sets one bit per field in mDirtyFlags. setViewModel sets bit 0x400 and
 * invalidateAll sets bit 0x800, and each of them then requests a rebind. executeBindings takes and
 * clears the bits under the object lock. It rereads only the fields whose bit, or the view-model
 * or full-rebind bit, is set, re-registers on each observable it reads, and writes the values into
 * the views. Clicks reach _internalCallbackOnClick by source id, and two inverse listeners copy
 * text typed into the code views back into the view model's fields.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Implements the listener interface so that both click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class FragmentTwoFaBindingImpl extends FragmentTwoFaBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, mapped to their slots in the bindings array. Slots 9
     * to 13 are filled this way and slots 0 to 8 come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titanImage, 9);
        sViewsWithIds.put(R.id.twoFATextView1, 10);
        sViewsWithIds.put(R.id.twoFATextView2, 11);
        sViewsWithIds.put(R.id.codeView, 12);
        sViewsWithIds.put(R.id.needHelp, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 1, attached to appCompatButton. mCallback35 above carries id 2 and is attached to
     * altMethod.
     */
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root and fills a 14-slot array, which the private constructor then
     * unpacks into typed view fields.
     */
    public FragmentTwoFaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTwoFaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots (0 to 9) that updateRegistration and
        // onFieldChange use. Each bindings index picks the view for one field of the base class;
        // for example, slot 8 becomes altMethod and slot 6 becomes appCompatButton.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.mukesh.OtpView) bindings[3]
            , (com.mukesh.OtpView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on every view located through tag slots 0 to 8. Views found by id in
        // slots 9 to 13 are not touched.
        this.altMethod.setTag(null);
        this.appCompatButton.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.recoveryCodeView.setTag(null);
        this.twoFAError.setTag(null);
        this.twoFATextView3.setTag(null);
        this.twoFATextView4.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback35 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback34 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, in which every view is written from the current (possibly
        // null) view model.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, which also replaces the all-ones initial value of
     * mDirtyFlags. Nothing is lost by this, because 0x800 is part of every mask tested in
     * executeBindings, so all views are refreshed and all listeners are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Accepts only variable id 27, the same id that setViewModel passes to notifyPropertyChanged.
     * Any other id returns false and leaves this binding unchanged. A non-LoginViewModel object
     * passed with id 27 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every field mask, so a new view model causes all ten fields and the
     * login drawable to be reread. If the view model is null, every read is skipped and the views
     * receive the defaults: false, 0 or null.
     */
    @Override
    public void setViewModel(@Nullable to.go.bratanix.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets bit
     * 1 << n; for example, loginInProgress is registered at slot 3 and sets 0x8. A true result
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecoveryCodeSelected2FAType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecoveryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlt2FAType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoginButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTOTPSelected2FAType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEnter2FAText((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTwoFAError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthenticatorAppCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTwoFATypeNotAvailableText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an Observable field reports for a change to
     * its whole value. Any other id returns false and causes no rebind. Bit 0x1 drives the
     * visibility of recoveryCodeView.
     */
    private boolean onChangeViewModelIsRecoveryCodeSelected2FAType(androidx.databinding.ObservableBoolean ViewModelIsRecoveryCodeSelected2FAType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text of recoveryCodeView. The inverse listener also sets this field when
     * the user types, which causes a rebind back into the same view.
     */
    private boolean onChangeViewModelRecoveryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelRecoveryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of altMethod.
     */
    private boolean onChangeViewModelAlt2FAType(androidx.databinding.ObservableInt ViewModelAlt2FAType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the label of the login button.
     */
    private boolean onChangeViewModelLoginInProgress(androidx.databinding.ObservableBoolean ViewModelLoginInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives whether the login button is enabled.
     */
    private boolean onChangeViewModelIsLoginButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of otpView.
     */
    private boolean onChangeViewModelIsTOTPSelected2FAType(androidx.databinding.ObservableBoolean ViewModelIsTOTPSelected2FAType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of twoFATextView3.
     */
    private boolean onChangeViewModelEnter2FAText(androidx.databinding.ObservableInt ViewModelEnter2FAText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of twoFAError.
     */
    private boolean onChangeViewModelTwoFAError(androidx.databinding.ObservableField<java.lang.String> ViewModelTwoFAError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of otpView, and otpView's inverse listener writes back to this
     * field.
     */
    private boolean onChangeViewModelAuthenticatorAppCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthenticatorAppCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the text of twoFATextView4.
     */
    private boolean onChangeViewModelTwoFATypeNotAvailableText(androidx.databinding.ObservableInt ViewModelTwoFATypeNotAvailableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while this pass is
     * running therefore sets fresh bits and triggers another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null.
        boolean viewModelIsRecoveryCodeSelected2FATypeGet = false;
        int viewModelEnter2FATextGet = 0;
        boolean viewModelIsTOTPSelected2FATypeGet = false;
        int viewModelLoginDrawableJavaLangObjectNull = 0;
        java.lang.Boolean viewModelIsLoginButtonEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoginButtonEnabled = null;
        java.lang.String viewModelLoginButtonText = null;
        java.lang.String viewModelAuthenticatorAppCodeGet = null;
        int viewModelAlt2FATypeGet = 0;
        java.lang.String viewModelTwoFAErrorGet = null;
        androidx.databinding.ObservableInt viewModelTwoFATypeNotAvailableText = null;
        int viewModelTwoFATypeNotAvailableTextGet = 0;
        androidx.databinding.ObservableInt viewModelAlt2FAType = null;
        java.lang.String viewModelRecoveryCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecoveryCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthenticatorAppCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwoFAError = null;
        androidx.databinding.ObservableBoolean viewModelIsTOTPSelected2FAType = null;
        androidx.databinding.ObservableBoolean viewModelIsRecoveryCodeSelected2FAType = null;
        androidx.databinding.ObservableInt viewModelEnter2FAText = null;
        androidx.databinding.ObservableBoolean viewModelLoginInProgress = null;
        boolean viewModelLoginInProgressGet = false;
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;

        // 0xfff covers bits 0 to 11, which are all the bits that the setters and change handlers
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask combines the field's own bit with 0x400 (new view model) and 0x800 (full
            // rebind). For example, a change to recoveryCode alone leaves flags at 0x2; 0x2 &
            // 0xc01 is 0, so this block is skipped, while 0x2 & 0xc02 is not 0, so the next block
            // runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRecoveryCodeSelected2FAType
                        viewModelIsRecoveryCodeSelected2FAType = viewModel.isRecoveryCodeSelected2FAType();
                    }
                    // Runs even when the field is null. This moves slot 0's listener to whatever
                    // observable the current view model returns, and a null value clears the
                    // registration.
                    updateRegistration(0, viewModelIsRecoveryCodeSelected2FAType);


                    if (viewModelIsRecoveryCodeSelected2FAType != null) {
                        // read viewModel.isRecoveryCodeSelected2FAType.get()
                        viewModelIsRecoveryCodeSelected2FATypeGet = viewModelIsRecoveryCodeSelected2FAType.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recoveryCode
                        viewModelRecoveryCode = viewModel.getRecoveryCode();
                    }
                    updateRegistration(1, viewModelRecoveryCode);


                    if (viewModelRecoveryCode != null) {
                        // read viewModel.recoveryCode.get()
                        viewModelRecoveryCodeGet = viewModelRecoveryCode.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alt2FAType
                        viewModelAlt2FAType = viewModel.getAlt2FAType();
                    }
                    updateRegistration(2, viewModelAlt2FAType);


                    if (viewModelAlt2FAType != null) {
                        // read viewModel.alt2FAType.get()
                        viewModelAlt2FATypeGet = viewModelAlt2FAType.get();
                    }
            }
            // The button label comes from appCompatButton's resources: logging_button_text while a
            // login is in progress, and login_button_text otherwise, including when the view model
            // is null.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginInProgress
                        viewModelLoginInProgress = viewModel.getLoginInProgress();
                    }
                    updateRegistration(3, viewModelLoginInProgress);


                    if (viewModelLoginInProgress != null) {
                        // read viewModel.loginInProgress.get()
                        viewModelLoginInProgressGet = viewModelLoginInProgress.get();
                    }
                // Records which label branch was taken only in the local dirtyFlags copy;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelLoginInProgressGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelLoginInProgress.get() ? @string/logging_button_text : @string/login_button_text
                    viewModelLoginButtonText = ((viewModelLoginInProgressGet) ? (appCompatButton.getResources().getString(R.string.logging_button_text)) : (appCompatButton.getResources().getString(R.string.login_button_text)));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginButtonEnabled
                        viewModelIsLoginButtonEnabled = viewModel.isLoginButtonEnabled();
                    }
                    updateRegistration(4, viewModelIsLoginButtonEnabled);


                    if (viewModelIsLoginButtonEnabled != null) {
                        // read viewModel.isLoginButtonEnabled.get()
                        viewModelIsLoginButtonEnabledGet = viewModelIsLoginButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTOTPSelected2FAType
                        viewModelIsTOTPSelected2FAType = viewModel.isTOTPSelected2FAType();
                    }
                    updateRegistration(5, viewModelIsTOTPSelected2FAType);


                    if (viewModelIsTOTPSelected2FAType != null) {
                        // read viewModel.isTOTPSelected2FAType.get()
                        viewModelIsTOTPSelected2FATypeGet = viewModelIsTOTPSelected2FAType.get();
                    }
            }
            // getLoginDrawable is a plain method, not an observable. It has no registration and is
            // reread only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getLoginDrawable()
                        viewModelLoginDrawableJavaLangObjectNull = viewModel.getLoginDrawable();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enter2FAText
                        viewModelEnter2FAText = viewModel.getEnter2FAText();
                    }
                    updateRegistration(6, viewModelEnter2FAText);


                    if (viewModelEnter2FAText != null) {
                        // read viewModel.enter2FAText.get()
                        viewModelEnter2FATextGet = viewModelEnter2FAText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.twoFAError
                        viewModelTwoFAError = viewModel.getTwoFAError();
                    }
                    updateRegistration(7, viewModelTwoFAError);


                    if (viewModelTwoFAError != null) {
                        // read viewModel.twoFAError.get()
                        viewModelTwoFAErrorGet = viewModelTwoFAError.get();
                    }
                }
            // 0xd00 is 0x100 (authenticatorAppCode) combined with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authenticatorAppCode
                        viewModelAuthenticatorAppCode = viewModel.getAuthenticatorAppCode();
                    }
                    updateRegistration(8, viewModelAuthenticatorAppCode);


                    if (viewModelAuthenticatorAppCode != null) {
                        // read viewModel.authenticatorAppCode.get()
                        viewModelAuthenticatorAppCodeGet = viewModelAuthenticatorAppCode.get();
                    }
            }
            // 0xe00 is 0x200 (twoFATypeNotAvailableText) combined with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twoFATypeNotAvailableText
                        viewModelTwoFATypeNotAvailableText = viewModel.getTwoFATypeNotAvailableText();
                    }
                    updateRegistration(9, viewModelTwoFATypeNotAvailableText);


                    if (viewModelTwoFATypeNotAvailableText != null) {
                        // read viewModel.twoFATypeNotAvailableText.get()
                        viewModelTwoFATypeNotAvailableTextGet = viewModelTwoFATypeNotAvailableText.get();
                    }
            }
        }

        // Runs only on a full rebind, so the click wrappers and text watchers are attached once
        // and are not reattached when only the view model changes. Each watcher's last argument is
        // the inverse listener that pushes typed text back to the view model.
        if ((dirtyFlags & 0x800L) != 0) {

            this.altMethod.setOnClickListener(mCallback35);
            this.appCompatButton.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), otpViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recoveryCodeView, ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), recoveryCodeViewandroidTextAttrChanged);
        }
        // Passes an int, so TextView.setText(int) treats the value as a string resource id. The
        // same applies to twoFATextView3 and twoFATextView4 below.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.altMethod.setText(viewModelAlt2FATypeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, viewModelLoginButtonText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the boxed Boolean unchanged, so it is null when the view model or its field
            // is missing.
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.appCompatButton, viewModelIsLoginButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.logo, viewModelLoginDrawableJavaLangObjectNull);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops the loop in which a typed code is written to authenticatorAppCode and then written
        // back to otpView.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelAuthenticatorAppCodeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.otpView, viewModelIsTOTPSelected2FATypeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoveryCodeView, viewModelRecoveryCodeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.recoveryCodeView, viewModelIsRecoveryCodeSelected2FATypeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoFAError, viewModelTwoFAErrorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.twoFATextView3.setText(viewModelEnter2FATextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.twoFATextView4.setText(viewModelTwoFATypeNotAvailableTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from altMethod and id 1 from the login button. Each case reads
        // mViewModel into a local once, so a concurrent setViewModel cannot turn it null between
        // the check and the call. A click does nothing while no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                to.go.bratanix.login.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.alt2FAMethodClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                to.go.bratanix.login.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.twoFAButtonClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads otpView's text and stores it in authenticatorAppCode, or does nothing if the view
        // model or the field is null. The set fires slot 8, which sets bit 0x100 and rebinds the
        // same text into otpView.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticatorAppCode.get()
            //         is viewModel.authenticatorAppCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpView);
            // localize variables for thread safety
            // viewModel.authenticatorAppCode
            androidx.databinding.ObservableField<java.lang.String> viewModelAuthenticatorAppCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel.authenticatorAppCode != null
            boolean viewModelAuthenticatorAppCodeJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAuthenticatorAppCode = viewModel.getAuthenticatorAppCode();

                viewModelAuthenticatorAppCodeJavaLangObjectNull = (viewModelAuthenticatorAppCode) != (null);
                if (viewModelAuthenticatorAppCodeJavaLangObjectNull) {




                    viewModelAuthenticatorAppCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener recoveryCodeViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for recoveryCodeView into recoveryCode. The set fires slot 1, which sets
        // bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.recoveryCode.get()
            //         is viewModel.recoveryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recoveryCodeView);
            // localize variables for thread safety
            // viewModel.recoveryCode != null
            boolean viewModelRecoveryCodeJavaLangObjectNull = false;
            // viewModel.recoveryCode
            androidx.databinding.ObservableField<java.lang.String> viewModelRecoveryCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRecoveryCode = viewModel.getRecoveryCode();

                viewModelRecoveryCodeJavaLangObjectNull = (viewModelRecoveryCode) != (null);
                if (viewModelRecoveryCodeJavaLangObjectNull) {




                    viewModelRecoveryCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecoveryCodeSelected2FAType
        flag 1 (0x2L): viewModel.recoveryCode
        flag 2 (0x4L): viewModel.alt2FAType
        flag 3 (0x8L): viewModel.loginInProgress
        flag 4 (0x10L): viewModel.isLoginButtonEnabled
        flag 5 (0x20L): viewModel.isTOTPSelected2FAType
        flag 6 (0x40L): viewModel.enter2FAText
        flag 7 (0x80L): viewModel.twoFAError
        flag 8 (0x100L): viewModel.authenticatorAppCode
        flag 9 (0x200L): viewModel.twoFATypeNotAvailableText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind
        flag 12 (0x1000L): viewModel.loginInProgress ? @string/logging_button_text : @string/login_button_text
        flag 13 (0x2000L): viewModel.loginInProgress ? @string/logging_button_text : @string/login_button_text
    flag mapping end*/
}
