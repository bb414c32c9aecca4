/*
 * Binds a password-reset screen to its view model. Observable fields of the model drive the email
 * input, its error prompt, the next button, a progress bar and two layout sections, and text typed
 * into the email input is written back into the model's email field. All pending work is kept as
 * bits in one dirty-flag word. setViewModel, invalidateAll and the field-change handlers set bits
 * and request a rebind. executeBindings later takes and clears the word under the instance lock,
 * re-reads only the flagged model fields, re-registers its listeners on them and updates only the
 * matching views. Next-button clicks pass through a shared click wrapper into
 * _internalCallbackOnClick, which forwards them to the model.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

/**
 * Implementing the click Listener lets one wrapper object, created with source id 1, route the
 * next button's clicks back into this binding.
 */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so null is passed to mapBindings for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers views that have ids but no binding expressions: the toolbar goes to slot 8 and
        // the description text to slot 9, which the constructor reads back as bindings[8] and
        // bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(to.go.bratanix.R.id.description_text, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Section whose visibility input is true only while successCount equals 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Section whose visibility input is true only while successCount is above 0, so the two
     * sections swap once a success is counted.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Progress bar whose visibility input follows underProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Created once in the constructor but attached to the next button only when flag 0x100 is set,
     * that is, on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // listeners
    private InverseBindingListener forgotPasswordEmailViewandroidTextAttrChanged = new InverseBindingListener() {
        // Receives text changes from the email view once the watcher is installed in
        // executeBindings. It copies the current text into viewModel.email. If the model or its
        // email field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotPasswordEmailView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // When slot 4 is registered on this field, the set raises a change that marks
                    // flag 0x10 through onChangeViewModelEmail.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 10 slots (indices 0 to
        // 9), which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each bound view once the mapped array has been taken.
        this.emailPrompt.setTag(null);
        this.forgotPasswordEmailView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        this.verifyEmailDescTextview.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback21 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass that covers every view, including the one-time listener setup
        // gated on flag 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is needed, because every group mask in executeBindings includes
                // it. For example, 0x100 & 0x181 is nonzero, so the error text is refreshed too.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left over from the initial all-ones value, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the viewModel variable, the same id reported by notifyPropertyChanged
        // below. Any other id returns false, telling the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field group mask, so a new model makes the next pass
            // re-read and re-register all seven fields from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Slots 0
        // to 6 map to flags 0x1 to 0x40, and a true result tells the base class a flag was set.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUnderProgressOrEmailEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyEmailDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSuccessCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelUnderProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its bit only for whole-value notifications. Any other field id is
     * ignored and returns false, so no rebind is triggered by it.
     */
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonText(androidx.databinding.ObservableInt ViewModelNextButtonText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderProgressOrEmailEmpty(androidx.databinding.ObservableBoolean ViewModelUnderProgressOrEmailEmpty, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEmailDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelVerifyEmailDescription, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessCount(androidx.databinding.ObservableInt ViewModelSuccessCount, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderProgress(androidx.databinding.ObservableBoolean ViewModelUnderProgress, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorText = null;
        int viewModelSuccessCount = 0;
        androidx.databinding.ObservableInt viewModelNextButtonText = null;
        int viewModelNextButtonTextGet = 0;
        androidx.databinding.ObservableBoolean viewModelUnderProgressOrEmailEmpty = null;
        android.text.Spannable viewModelVerifyEmailDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorTextJavaLangStringViewModel = null;
        boolean viewModelSuccessCountViewModelSuccessCount1 = false;
        boolean viewModelSuccessCountViewModelSuccessCount = false;
        androidx.databinding.ObservableInt viewModelSuccessCount1 = null;
        boolean viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvoke = false;
        boolean viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvokeViewModelUnderProgressOrEmailEmptyGetOrInvokeNot = false;
        boolean viewModelUnderProgressViewModelUnderProgressGetOrInvoke = false;
        boolean viewModelUnderProgressViewModelUnderProgressGetOrInvokeViewModelUnderProgressGetOrInvokeNot = false;
        androidx.databinding.ObservableBoolean viewModelUnderProgressViewModelUnderProgressGetOrInvoke1 = null;
        // Reading mViewModel once keeps every group in this pass working against the same model,
        // even if setViewModel runs concurrently.
        to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelVerifyEmailDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
        java.lang.String viewModelEmailGet = null;

        // 0x1ff covers all nine flags. With no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask combines its own field bit with 0x80 (new model) and 0x100 (full
            // rebind). Here 0x181 is 0x1 + 0x80 + 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorTextJavaLangStringViewModel = viewModel.getEmailErrorText();
                    }
                    // Moves the slot-0 listener onto the current field, or passes null when there
                    // is no model or field, so later changes to this field reach onFieldChange.
                    updateRegistration(0, viewModelEmailErrorTextJavaLangStringViewModel);


                    // With no field, the error stays null and the prompt's error is cleared.
                    if (viewModelEmailErrorTextJavaLangStringViewModel != null) {
                        // read viewModel.emailErrorText.get()
                        viewModelEmailErrorText = viewModelEmailErrorTextJavaLangStringViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonText
                        viewModelNextButtonText = viewModel.getNextButtonText();
                    }
                    updateRegistration(1, viewModelNextButtonText);


                    if (viewModelNextButtonText != null) {
                        // read viewModel.nextButtonText.get()
                        viewModelNextButtonTextGet = viewModelNextButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underProgressOrEmailEmpty
                        viewModelUnderProgressOrEmailEmpty = viewModel.getUnderProgressOrEmailEmpty();
                    }
                    updateRegistration(2, viewModelUnderProgressOrEmailEmpty);


                    // A null field leaves the flag false, so the negation below enables the next
                    // button.
                    if (viewModelUnderProgressOrEmailEmpty != null) {
                        // read viewModel.underProgressOrEmailEmpty.get()
                        viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvoke = viewModelUnderProgressOrEmailEmpty.get();
                    }


                    // read !viewModel.underProgressOrEmailEmpty.get()
                    viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvokeViewModelUnderProgressOrEmailEmptyGetOrInvokeNot = !viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvoke;
            }
            // A null field leaves the description text null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEmailDescription
                        viewModelVerifyEmailDescription = viewModel.getVerifyEmailDescription();
                    }
                    updateRegistration(3, viewModelVerifyEmailDescription);


                    if (viewModelVerifyEmailDescription != null) {
                        // read viewModel.verifyEmailDescription.get()
                        viewModelVerifyEmailDescriptionGet = viewModelVerifyEmailDescription.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail1 = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail1);


                    if (viewModelEmail1 != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail1.get();
                    }
            }
            // Derives both section inputs from one count. For count 0 the first section gets true
            // and the second false; for count 2 it is the reverse; a negative count gives false to
            // both. With no model the count stays 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successCount
                        viewModelSuccessCount1 = viewModel.getSuccessCount();
                    }
                    updateRegistration(5, viewModelSuccessCount1);


                    if (viewModelSuccessCount1 != null) {
                        // read viewModel.successCount.get()
                        viewModelSuccessCount = viewModelSuccessCount1.get();
                    }


                    // read viewModel.successCount.get() > 0
                    viewModelSuccessCountViewModelSuccessCount1 = (viewModelSuccessCount) > (0);
                    // read viewModel.successCount.get() == 0
                    viewModelSuccessCountViewModelSuccessCount = (viewModelSuccessCount) == (0);
            }
            // When underProgress is true, the email input and description are disabled and the
            // progress bar's input is true. With no model, the value is false and they stay
            // enabled.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underProgress
                        viewModelUnderProgressViewModelUnderProgressGetOrInvoke1 = viewModel.getUnderProgress();
                    }
                    updateRegistration(6, viewModelUnderProgressViewModelUnderProgressGetOrInvoke1);


                    if (viewModelUnderProgressViewModelUnderProgressGetOrInvoke1 != null) {
                        // read viewModel.underProgress.get()
                        viewModelUnderProgressViewModelUnderProgressGetOrInvoke = viewModelUnderProgressViewModelUnderProgressGetOrInvoke1.get();
                    }


                    // read !viewModel.underProgress.get()
                    viewModelUnderProgressViewModelUnderProgressGetOrInvokeViewModelUnderProgressGetOrInvokeNot = !viewModelUnderProgressViewModelUnderProgressGetOrInvoke;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            this.emailPrompt.setError(viewModelEmailErrorText);
        }
        // Updates run in a fixed order after all reads, so every view sees values from the same
        // pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.forgotPasswordEmailView.setEnabled((viewModelUnderProgressViewModelUnderProgressGetOrInvokeViewModelUnderProgressGetOrInvokeNot));
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView7, viewModelUnderProgressViewModelUnderProgressGetOrInvoke);
            this.verifyEmailDescTextview.setEnabled((viewModelUnderProgressViewModelUnderProgressGetOrInvokeViewModelUnderProgressGetOrInvokeNot));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Puts the model's email into the input. A null field passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPasswordEmailView, viewModelEmailGet);
        }
        // Bit 0x100 is set by invalidateAll, so the text watcher and click listener are installed
        // on full rebinds rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change callback is wired, through
            // forgotPasswordEmailViewandroidTextAttrChanged. This closes the two-way loop from
            // view to model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotPasswordEmailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotPasswordEmailViewandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView1, viewModelSuccessCountViewModelSuccessCount);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, viewModelSuccessCountViewModelSuccessCount1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The button is enabled only when underProgressOrEmailEmpty is false.
            this.nextButton.setEnabled(viewModelUnderProgressOrEmailEmptyViewModelUnderProgressOrEmailEmptyGetOrInvokeViewModelUnderProgressOrEmailEmptyGetOrInvokeNot);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The model supplies an int passed to setText(int), so it is treated as a text
            // resource id.
            this.nextButton.setText(viewModelNextButtonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEmailDescTextview, viewModelVerifyEmailDescriptionGet);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one click wrapper, with id 1. With
     * no model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): viewModel.nextButtonText
        flag 2 (0x4L): viewModel.underProgressOrEmailEmpty
        flag 3 (0x8L): viewModel.verifyEmailDescription
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.successCount
        flag 6 (0x40L): viewModel.underProgress
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
