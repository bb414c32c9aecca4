/*
 * Connects the login screen's views to a LoginViewModel in both directions. setViewModel,
 * invalidateAll and the onChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view-model values whose bits
 * are set, re-registers on the observables it read, and pushes the values into the views. The two
 * inverse listeners copy typed email and password text back into the view model, and the one click
 * callback forwards a login button press to loginButtonClicked. The flag mapping at the end of the
 * class gives the meaning of each bit.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

public class LoginActivityBindingImpl extends LoginActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts are mapped. Five views are looked up by id into slots 10 to 14 of
        // the bindings array, and slots 0 to 9 are found through the tags of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 10);
        sViewsWithIds.put(R.id.userAgreementText, 11);
        sViewsWithIds.put(to.go.bratanix.R.id.divider_1, 12);
        sViewsWithIds.put(R.id.forgot_password, 13);
        sViewsWithIds.put(R.id.contact_support, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener emailViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when emailView's text changes, because executeBindings attaches it as that view's
        // text watcher under flag 0x100. It reads the current text and stores it into
        // viewModel.titanEmail. If the view model or its titanEmail field is null, the typed text
        // is dropped. Once titanEmail is registered, the set arrives at onFieldChange case 5 and
        // sets flag 0x20, and a later pass writes the same text back to emailView.
        @Override
        public void onChange() {
            // Inverse of viewModel.titanEmail.get()
            //         is viewModel.titanEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailView);
            // localize variables for thread safety
            // viewModel.titanEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelTitanEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titanEmail != null
            boolean viewModelTitanEmailJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitanEmail = viewModel.getTitanEmail();

                viewModelTitanEmailJavaLangObjectNull = (viewModelTitanEmail) != (null);
                if (viewModelTitanEmailJavaLangObjectNull) {

                    viewModelTitanEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for the password: it copies passwordView's text into viewModel.password, drops
     * it when either is null, and the set arrives at onFieldChange case 6 and sets flag 0x40.
     */
    private androidx.databinding.InverseBindingListener passwordViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per entry of the flag mapping, and after construction it is read and written
     * only inside synchronized(this). The starting value of -1L has every bit set, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces the value
     * with 0x100.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 15 views into an array, by tag for
        // bound views and through sViewsWithIds for the rest. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding listens to, matching registration ids 0
        // to 6 in updateRegistration and onFieldChange. The order of the slots must match the
        // parameter order of the superclass constructor, and slot 7, passwordView, is kept only in
        // this class.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tag on each bound view is cleared once that view is located, and setRootTag then
        // ties this binding to the root view.
        this.appCompatButton.setTag(null);
        this.emailView.setTag(null);
        this.imageView10.setTag(null);
        this.imageView12.setTag(null);
        this.loginActivityFrame.setTag(null);
        this.passwordView = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.passwordView.setTag(null);
        this.textInputLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textView20.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Flag 8 alone is enough for a full first pass, because every mask in executeBindings
        // includes 0x100, and the 0x100 block also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are overwritten, and
                // nothing is lost because flag 8 already selects every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. An object of another type under id 27 fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.login.LoginViewModel ViewModel) {
        // The assignment comes before flag 7 is set, so the next pass reads the new model. Flag 7
        // (0x80) appears in every value group's mask, so every field is re-read and re-registered
        // from the new model, while the listener wiring under 0x100 is not redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration for that
        // observable. Each handler sets its single bit, for example id 3 (passwordErrorText) sets
        // 0x8, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitanEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers follow this pattern: only a change reported with fieldId 0 sets the bit
     * and returns true, which lets the base class request a rebind, and any other fieldId returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolbar(androidx.databinding.ObservableBoolean ViewModelShowToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x184 group, which updates both the button's enabled state and its text.
     */
    private boolean onChangeViewModelLoginInProgress(androidx.databinding.ObservableBoolean ViewModelLoginInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyboardVisible(androidx.databinding.ObservableBoolean ViewModelIsKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitanEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTitanEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets bits in the now-empty mDirtyFlags and gets its own later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.emailErrorText.get()
        java.lang.String viewModelEmailErrorTextGet = null;
        // viewModel.loginInProgress.get() ? @string/logging_button_text : @string/login_button_text
        java.lang.String viewModelLoginInProgressButtonText = null;
        // viewModel.loginDrawable
        int viewModelLoginDrawable = 0;
        // viewModel.passwordErrorText.get()
        java.lang.String viewModelPasswordErrorTextGet = null;
        // !viewModel.isKeyboardVisible.get()
        boolean viewModelIsKeyboardVisibleGetNot = false;
        // viewModel.titanEmail.get()
        java.lang.String viewModelTitanEmailGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.showToolbar.get()
        boolean viewModelShowToolbarGet = false;
        // !viewModel.loginInProgress.get()
        boolean viewModelLoginInProgressGetNot = false;
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;

        // The mask 0x1ff covers flags 0 to 8, and each group below runs when its own bit, flag 7
        // or flag 8 is set. For example, if passwordErrorText changes, the flags are 0x8, and 0x8
        // & 0x188 is non-zero while every other mask gives 0, so only textInputLayout2 is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        // viewModel.emailErrorText
                        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
                        if (viewModel != null) {
                            // read viewModel.emailErrorText
                            viewModelEmailErrorText = viewModel.getEmailErrorText();
                        }
                        // updateRegistration runs even when the field is null, so registration id
                        // 0 follows whichever observable the current view model returns, and it is
                        // dropped when there is none.
                        updateRegistration(0, viewModelEmailErrorText);
                        if (viewModelEmailErrorText != null) {
                            // read viewModel.emailErrorText.get()
                            viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // viewModel.showToolbar
                        androidx.databinding.ObservableBoolean viewModelShowToolbar = null;
                        if (viewModel != null) {
                            // read viewModel.showToolbar
                            viewModelShowToolbar = viewModel.getShowToolbar();
                        }
                        updateRegistration(1, viewModelShowToolbar);
                        if (viewModelShowToolbar != null) {
                            // read viewModel.showToolbar.get()
                            viewModelShowToolbarGet = viewModelShowToolbar.get();
                        }
                }
                // The enabled state and the button text both come from one read. With no view
                // model or a null observable the value is false, which gives an enabled button
                // showing login_button_text.
                if ((dirtyFlags & 0x184L) != 0) {
                        // viewModel.loginInProgress
                        androidx.databinding.ObservableBoolean viewModelLoginInProgress = null;
                        // viewModel.loginInProgress.get()
                        boolean viewModelLoginInProgressGet = false;
                        if (viewModel != null) {
                            // read viewModel.loginInProgress
                            viewModelLoginInProgress = viewModel.getLoginInProgress();
                        }
                        updateRegistration(2, viewModelLoginInProgress);
                        if (viewModelLoginInProgress != null) {
                            // read viewModel.loginInProgress.get()
                            viewModelLoginInProgressGet = viewModelLoginInProgress.get();
                        }
                        if((dirtyFlags & 0x184L) != 0) {
                            if(viewModelLoginInProgressGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read !viewModel.loginInProgress.get()
                        viewModelLoginInProgressGetNot = !viewModelLoginInProgressGet;
                        // read viewModel.loginInProgress.get() ? @string/logging_button_text : @string/login_button_text
                        viewModelLoginInProgressButtonText = ((viewModelLoginInProgressGet) ? (appCompatButton.getResources().getString(to.go.bratanix.R.string.logging_button_text)) : (appCompatButton.getResources().getString(to.go.bratanix.R.string.login_button_text)));
                }
                // loginDrawable is a plain value, not an observable, so it is never registered and
                // is re-read only when flag 7 or 8 is set. A change made on the view model alone
                // does not reach imageView12 until setViewModel or invalidateAll runs, and the
                // value is 0 when there is no view model.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginDrawable
                            viewModelLoginDrawable = viewModel.getLoginDrawable();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        // viewModel.passwordErrorText
                        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordErrorText = null;
                        if (viewModel != null) {
                            // read viewModel.passwordErrorText
                            viewModelPasswordErrorText = viewModel.getPasswordErrorText();
                        }
                        updateRegistration(3, viewModelPasswordErrorText);
                        if (viewModelPasswordErrorText != null) {
                            // read viewModel.passwordErrorText.get()
                            viewModelPasswordErrorTextGet = viewModelPasswordErrorText.get();
                        }
                }
                // A null isKeyboardVisible counts as false, so the negated value passed on is
                // true.
                if ((dirtyFlags & 0x190L) != 0) {
                        // viewModel.isKeyboardVisible
                        androidx.databinding.ObservableBoolean viewModelIsKeyboardVisible = null;
                        if (viewModel != null) {
                            // read viewModel.isKeyboardVisible
                            viewModelIsKeyboardVisible = viewModel.isKeyboardVisible();
                        }
                        updateRegistration(4, viewModelIsKeyboardVisible);
                        // read !viewModel.isKeyboardVisible.get()
                        viewModelIsKeyboardVisibleGetNot = !((viewModelIsKeyboardVisible != null) ? viewModelIsKeyboardVisible.get() : false);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // viewModel.titanEmail
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitanEmail = null;
                        if (viewModel != null) {
                            // read viewModel.titanEmail
                            viewModelTitanEmail = viewModel.getTitanEmail();
                        }
                        updateRegistration(5, viewModelTitanEmail);
                        if (viewModelTitanEmail != null) {
                            // read viewModel.titanEmail.get()
                            viewModelTitanEmailGet = viewModelTitanEmail.get();
                        }
                }
                // The registration id 6 here matches case 6 in onFieldChange and bit 0x40.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // viewModel.password
                        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(6, viewModelPassword);
                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }

        // The view updates below test the same masks as the read groups above, so each view is
        // touched only when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.appCompatButton.setEnabled(viewModelLoginInProgressGetNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, viewModelLoginInProgressButtonText);
        }
        // Flag 8 is set only by invalidateAll, so the click listener and both text watchers are
        // attached once and are not redone by setViewModel. The listeners read mViewModel at the
        // time of each event, so they keep working after the model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            this.appCompatButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Together with emailViewandroidTextAttrChanged this closes the two-way loop, and the
            // library's setText leaves the view alone when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelTitanEmailGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both views get the negated keyboard flag through the project's setVisibility
            // adapter.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView10, viewModelIsKeyboardVisibleGetNot);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView20, viewModelIsKeyboardVisibleGetNot);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs only on flag 7 or 8, the same condition as the read in the 0x180 group.
            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.imageView12, viewModelLoginDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null error text, which is also what a missing view model gives, is passed straight
            // to setError.
            this.textInputLayout.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.textInputLayout2.setError(viewModelPasswordErrorTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With no view model or a null showToolbar observable, false is passed on.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.toolbar, viewModelShowToolbarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. A press reaches
        // loginButtonClicked only while a view model is set, and otherwise it is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.loginButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): viewModel.showToolbar
        flag 2 (0x4L): viewModel.loginInProgress
        flag 3 (0x8L): viewModel.passwordErrorText
        flag 4 (0x10L): viewModel.isKeyboardVisible
        flag 5 (0x20L): viewModel.titanEmail
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loginInProgress.get() ? @string/logging_button_text : @string/login_button_text
        flag 10 (0x400L): viewModel.loginInProgress.get() ? @string/logging_button_text : @string/login_button_text
    flag mapping end*/
}
