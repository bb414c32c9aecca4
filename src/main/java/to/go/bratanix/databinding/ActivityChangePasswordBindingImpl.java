/*
 * Binds a change-password screen to a ChangePasswordViewModel in both directions. Nine observable
 * fields of the view model drive the views' text, error messages, enabled state and visibility.
 * Text typed into the three password boxes is written back through inverse listeners, and a button
 * click calls changePassword. Each observable change or new view model sets one bit in mDirtyFlags
 * (through onFieldChange or setViewModel) and requests a rebind; executeBindings then takes and
 * clears the bits under the lock, re-reads only the marked fields, re-registers observers on them
 * and pushes the values into the views. The constructor ends with invalidateAll so the first pass
 * sets every view and attaches the listeners.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

import to.go.bratanix.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor can route
 * button taps back into _internalCallbackOnClick.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has this layout's own views to locate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by resource id rather than by binding tag: the toolbar goes to slot 9
     * of the bindings array, which the constructor hands to the superclass as the toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Single click listener with source id 1. It is built once in the constructor and attached to
     * the button only in the full-refresh pass, so swapping the view model needs no new listener.
     */
    private final android.view.View.OnClickListener changePasswordClickListener;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm-password box's text changes and copies that text into
        // viewModel.confirmPassword. If the view model or its field is null, the typed text is
        // dropped rather than kept for later. The set comes back through onFieldChange case 1
        // (flag 0x2) and a rebind, where TextViewBindingAdapter.setText finds the text already
        // equal and leaves the box alone, so no edit loop starts.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {


                // viewModel.confirmPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-step null check as the confirm-password listener, but writes the
        // current-password box's text into viewModel.currentPassword. That change returns through
        // onFieldChange case 4 (flag 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.get()
            //         is viewModel.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEditText);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelCurrentPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCurrentPasswordJavaLangObjectNull) {


                // viewModel.currentPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    viewModelCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the new-password box's text into viewModel.newPassword under the same null
        // checks. The change returns through onFieldChange case 6 (flag 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {


                // viewModel.newPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 10-slot array (indices 0 to 9), using
     * sViewsWithIds for the toolbar. The private constructor then casts each slot to its view
     * type.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots this binding uses, matching the localFieldId values 0
        // to 8 handled in onFieldChange. Each array index cast here must match the view type the
        // layout puts in that slot.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been located, so the tags used for
        // mapping don't stay on the views.
        this.changePasswordButton.setTag(null);
        this.changePasswordErrorText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.currentPasswordEditText.setTag(null);
        this.currentPasswordLayout.setTag(null);
        // The root LinearLayout is slot 0 and is held only in this class, not in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.newPasswordLayout.setTag(null);
        setRootTag(root);
        // listeners
        changePasswordClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which gives every view its initial value and attaches the
        // text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x400 is the full-refresh bit, and every mask in
                // executeBindings includes it (for example 0x601 and 0x7ff), so this one bit makes
                // every field be re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and the value is cast without a type check, so a wrong
        // type throws ClassCastException. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.account.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.account.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x200 marks a new view model. Because it is part of every field mask (such as
            // 0x602), every field is re-read from the new object and its observer moved over by
            // updateRegistration.
            mDirtyFlags |= 0x200L;
        }
        // Notifies with the same id 27 that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // newPasswordError, 1 confirmPassword, 2 changeInProgress, 3 confirmPasswordError, 4
        // currentPassword, 5 failureTextVisibility, 6 newPassword, 7 changePasswordButtonText, 8
        // currentPasswordError. Slot n sets bit 1 << n, so slot 8 sets 0x100.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelChangeInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelFailureTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelChangePasswordButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelCurrentPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        // Unknown slots are reported as unhandled and mark nothing.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report. Any
     * other id returns false and leaves the flags alone. The eight helpers below follow the same
     * shape, each with its own bit.
     */
    private boolean onChangeViewModelNewPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the one executeBindings uses to recompute the button's enabled state.
     */
    private boolean onChangeViewModelChangeInProgress(androidx.databinding.ObservableBoolean ViewModelChangeInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureTextVisibility(androidx.databinding.ObservableBoolean ViewModelFailureTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePasswordButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePasswordButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.newPasswordError.get()
        java.lang.String viewModelNewPasswordErrorGet = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;
        // !viewModel.changeInProgress.get()
        boolean viewModelChangeInProgressGetNot = false;
        // viewModel.confirmPasswordError.get()
        java.lang.String viewModelConfirmPasswordErrorGet = null;
        // viewModel.currentPassword.get()
        java.lang.String viewModelCurrentPasswordGet = null;
        // viewModel.failureTextVisibility.get()
        boolean viewModelFailureTextVisibilityGet = false;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet = null;
        // viewModel.changePasswordButtonText.get()
        java.lang.String viewModelChangePasswordButtonTextGet = null;
        // viewModel.currentPasswordError.get()
        java.lang.String viewModelCurrentPasswordErrorGet = null;
        // viewModel
        to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits. Each inner mask is the field's own bit plus 0x200 (new
        // view model) and 0x400 (full refresh). For example, a newPasswordError change sets 0x1;
        // 0x1 & 0x601 is non-zero while 0x1 & 0x602 is zero, so only that read and its setError
        // run. With a null view model every local keeps its null or false default.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.newPasswordError
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordError = null;
                if (viewModel != null) {
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                // Registers slot 0 on the field just read, moving the observer off any earlier
                // field. A null field only drops the old observer.
                updateRegistration(0, viewModelNewPasswordError);
                if (viewModelNewPasswordError != null) {
                    viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.confirmPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(1, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.changeInProgress
                androidx.databinding.ObservableBoolean viewModelChangeInProgress = null;
                boolean viewModelChangeInProgressGet = false;
                if (viewModel != null) {
                    viewModelChangeInProgress = viewModel.getChangeInProgress();
                }
                updateRegistration(2, viewModelChangeInProgress);
                if (viewModelChangeInProgress != null) {
                    viewModelChangeInProgressGet = viewModelChangeInProgress.get();
                }
                // With no view model or no field, the value stays false, so the negation leaves
                // the button enabled.
                viewModelChangeInProgressGetNot = !viewModelChangeInProgressGet;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.confirmPasswordError
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordError = null;
                if (viewModel != null) {
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                updateRegistration(3, viewModelConfirmPasswordError);
                if (viewModelConfirmPasswordError != null) {
                    viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.currentPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
                if (viewModel != null) {
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
                updateRegistration(4, viewModelCurrentPassword);
                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.failureTextVisibility
                androidx.databinding.ObservableBoolean viewModelFailureTextVisibility = null;
                if (viewModel != null) {
                    viewModelFailureTextVisibility = viewModel.getFailureTextVisibility();
                }
                updateRegistration(5, viewModelFailureTextVisibility);
                if (viewModelFailureTextVisibility != null) {
                    viewModelFailureTextVisibilityGet = viewModelFailureTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.newPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateRegistration(6, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.changePasswordButtonText
                androidx.databinding.ObservableField<java.lang.String> viewModelChangePasswordButtonText = null;
                if (viewModel != null) {
                    viewModelChangePasswordButtonText = viewModel.getChangePasswordButtonText();
                }
                updateRegistration(7, viewModelChangePasswordButtonText);
                if (viewModelChangePasswordButtonText != null) {
                    viewModelChangePasswordButtonTextGet = viewModelChangePasswordButtonText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.currentPasswordError
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPasswordError = null;
                if (viewModel != null) {
                    viewModelCurrentPasswordError = viewModel.getCurrentPasswordError();
                }
                updateRegistration(8, viewModelCurrentPasswordError);
                if (viewModelCurrentPasswordError != null) {
                    viewModelCurrentPasswordErrorGet = viewModelCurrentPasswordError.get();
                }
            }
        }

        // The setters below use the same masks as the reads above, so a view is written only when
        // its source was re-read in this pass. Writing outside those masks would push an unread
        // default into the view.
        if ((dirtyFlags & 0x604L) != 0) {

            this.changePasswordButton.setEnabled(viewModelChangeInProgressGetNot);
        }
        // Listeners are attached only in the full-refresh pass. setTextWatcher hooks each inverse
        // listener to its box so typed text flows back to the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.changePasswordButton.setOnClickListener(changePasswordClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordButton, viewModelChangePasswordButtonTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Passes the boolean to the app's own setVisibility adapter; with no view model it
            // passes false.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.changePasswordErrorText, viewModelFailureTextVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the box already holds the same
            // text, so echoing back what the user just typed does not reset the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null error string, as when the view model or its field is null, is passed to
            // setError and clears the layout's error.
            this.confirmPasswordLayout.setError(viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEditText, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.currentPasswordLayout.setError(viewModelCurrentPasswordErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.newPasswordLayout.setError(viewModelNewPasswordErrorGet);
        }
    }
    /**
     * Click callback for changePasswordClickListener. sourceId is not checked because 1 is the
     * only source id, and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordError
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.changeInProgress
        flag 3 (0x8L): viewModel.confirmPasswordError
        flag 4 (0x10L): viewModel.currentPassword
        flag 5 (0x20L): viewModel.failureTextVisibility
        flag 6 (0x40L): viewModel.newPassword
        flag 7 (0x80L): viewModel.changePasswordButtonText
        flag 8 (0x100L): viewModel.currentPasswordError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
