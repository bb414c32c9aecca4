/*
 * Connects the login screen's views to a LoginViewModel in both directions. Each observable on the
 * view model owns one bit in mDirtyFlags, and setViewModel and invalidateAll set bits of their
 * own. executeBindings takes and clears those bits, re-reads only the observables they mark, and
 * pushes the values into the views. Four inverse listeners copy what the user types or picks back
 * into the observables, and a click on the login button goes through _internalCallbackOnClick to
 * the view model. Everything on mDirtyFlags is done under the instance lock, so a change that
 * arrives during a bind pass is kept for the next pass.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import space.neo.app.R;

import to.go.bratanix.util.BindingAdaptersKt;

 /**
  * Implementing the click Listener lets one shared callback object send the login button's clicks
  * back into this binding.
  */
 public class NeoLoginActivityBindingImpl extends NeoLoginActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-bindings, so no included-layout table is needed.
        sIncludes = null;
        // Gives view ids their slots in the bindings array. Slots 13 to 16 hold views that only
        // need a field and take no binding expressions. Slots 0 to 12 are found through their tags
        // while mapBindings runs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 13);
        sViewsWithIds.put(to.go.bratanix.R.id.neoEmailTextView, 14);
        sViewsWithIds.put(to.go.bratanix.R.id.emailLinearLayout, 15);
        sViewsWithIds.put(to.go.bratanix.R.id.neoPasswordTextView, 16);
    }
    /**
     * Built once in the constructor and attached to the login button on the first bind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // listeners
    private androidx.databinding.InverseBindingListener emailDomainSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the spinner's selection changes. The new position is written into
        // viewModel.domainSelectedPosition, but only if both the view model and that observable
        // are non-null. Otherwise the selection is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.domainSelectedPosition
            int callbackArg_0 = emailDomainSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.domainSelectedPosition
            androidx.databinding.ObservableInt viewModelDomainSelectedPosition = null;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.domainSelectedPosition != null
            boolean viewModelDomainSelectedPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDomainSelectedPosition = viewModel.getDomainSelectedPosition();

                viewModelDomainSelectedPositionJavaLangObjectNull = (viewModelDomainSelectedPosition) != (null);
                if (viewModelDomainSelectedPositionJavaLangObjectNull) {




                    viewModelDomainSelectedPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Keeps viewModel.neoUserName equal to the email field's text. Writing to the observable
     * reaches onFieldChange slot 3, which sets bit 0x8 and leads to a rebind that sets the text
     * back on the field.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.neoUserName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.neoUserName
            androidx.databinding.ObservableField<java.lang.String> viewModelNeoUserName = null;
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.neoUserName != null
            boolean viewModelNeoUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.neoUserName
                viewModelNeoUserName = viewModel.getNeoUserName();

                viewModelNeoUserNameJavaLangObjectNull = (viewModelNeoUserName) != (null);
                if (viewModelNeoUserNameJavaLangObjectNull) {




                    viewModelNeoUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the error TextView back into viewModel.emailErrorText, in the same way as
     * the other inverse listeners. It is attached only on a full invalidate.
     */
    private androidx.databinding.InverseBindingListener emailErrorTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailErrorText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailErrorTextView);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel.emailErrorText != null
            boolean viewModelEmailErrorTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailErrorText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.emailErrorText
                viewModelEmailErrorText = viewModel.getEmailErrorText();

                viewModelEmailErrorTextJavaLangObjectNull = (viewModelEmailErrorText) != (null);
                if (viewModelEmailErrorTextJavaLangObjectNull) {




                    viewModelEmailErrorText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the password field into viewModel.password. Nothing is written while no
     * view model is set.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings fills a 17-slot array, indexes 0 to 16, with the views found
     * by tag and by the id table.
     */
    public NeoLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array index picks the view passed for each field of the base class. For
     * example, bindings[3] becomes the email edit text and bindings[8] the login button.
     */
    private NeoLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots. It matches localFieldIds 0 to 10 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        // Each view found through its tag gets that tag cleared once it is bound. Views reached
        // through the id table keep theirs.
        this.contactSupport.setTag(null);
        this.divider1.setTag(null);
        this.emailDomainSpinner.setTag(null);
        this.emailEditText.setTag(null);
        this.emailErrorTextView.setTag(null);
        this.forgotPassword.setTag(null);
        this.getNeoAccountButton.setTag(null);
        this.illustrationImageView.setTag(null);
        this.loginActivityFrame.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.signInTitleView.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty and asks for a first bind pass. That pass attaches the
        // listeners and pushes every current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1000, the full-invalidate bit, and drops every other bit. Each
                // section mask in executeBindings includes 0x1000, so every section runs. The
                // listener block also runs, because it is gated on 0x1000 alone.
                mDirtyFlags = 0x1000L;
        }
        // The pass is only scheduled here. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, whether for a field, the view model or a full invalidate, waits for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts. Any other id gives false and changes
        // nothing.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x800. Every section mask includes 0x800, so all eleven
     * observables are re-read and re-registered against the new model. The listener block is gated
     * only on 0x1000, so it is not run again.
     */
    public void setViewModel(@Nullable to.go.bratanix.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding, under id 27, that the view model changed. Then a rebind
        // is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    @MainThread
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n is
        // handled by the method that sets flag bit 1 << n, for example slot 6, the password, sets
        // 0x40. An unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeoSignInButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNeoForgotPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNeoUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNeoLoginButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowNeoSignInLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowNeoAccountButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDomainSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeoSignInButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNeoSignInButtonText, int fieldId) {
        // Only a change reported with BR._all counts. Any other fieldId returns false and leaves
        // the dirty flags alone. The same check guards every handler below.
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            // Returning true after setting the bit tells the base class that the binding needs a
            // rebind pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelShowNeoForgotPassword(androidx.databinding.ObservableBoolean ViewModelShowNeoForgotPassword, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelNeoUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelNeoUserName, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsKeyboardVisible(androidx.databinding.ObservableBoolean ViewModelIsKeyboardVisible, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelNeoLoginButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeoLoginButtonEnabled, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelShowNeoSignInLabel(androidx.databinding.ObservableBoolean ViewModelShowNeoSignInLabel, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelShowNeoAccountButton(androidx.databinding.ObservableBoolean ViewModelShowNeoAccountButton, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelShowToolbar(androidx.databinding.ObservableBoolean ViewModelShowToolbar, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelDomainSelectedPosition(androidx.databinding.ObservableInt ViewModelDomainSelectedPosition, int fieldId) {
        if (fieldId != to.go.bratanix.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in a single locked step. A field that changes while the views
        // are being updated sets a new bit, and that bit is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
        // viewModel.neoSignInButtonText.get()
        java.lang.String viewModelNeoSignInButtonTextGet = null;
        // viewModel.emailErrorText.get()
        java.lang.String viewModelEmailErrorTextGet = null;
        // viewModel.showNeoForgotPassword.get()
        boolean viewModelShowNeoForgotPasswordGet = false;
        // viewModel.neoUserName.get()
        java.lang.String viewModelNeoUserNameGet = null;
        // !viewModel.isKeyboardVisible.get()
        boolean viewModelIsKeyboardVisibleNot = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.neoLoginButtonEnabled.get())
        boolean viewModelNeoLoginButtonEnabledBoolean = false;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.showNeoSignInLabel.get()
        boolean viewModelShowNeoSignInLabelGet = false;
        // viewModel.showNeoAccountButton.get()
        boolean viewModelShowNeoAccountButtonGet = false;
        // viewModel.showNeoAccountButton.get() ? @string/neo_login_title : @string/add_account
        java.lang.String viewModelShowNeoAccountButtonViewResourcesGetStringNeoLoginTitleViewResourcesGetStringAddAccount = null;
        // viewModel.showToolbar.get()
        boolean viewModelShowToolbarGet = false;
        // viewModel.domainSelectedPosition.get()
        int viewModelDomainSelectedPositionGet = 0;

        // 0x1fff covers bits 0 to 12, that is, every observable, the view model and the
        // full-invalidate bit. If none is set, no value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each section mask is the field's own bit ORed with 0x1800, the view-model and
            // full-invalidate bits. For example, 0x1801 is true after setViewModel (0x800), after
            // invalidateAll (0x1000) or after a change to neoSignInButtonText (0x1).
            if ((dirtyFlags & 0x1801L) != 0) {
                // viewModel.neoSignInButtonText
                androidx.databinding.ObservableField<java.lang.String> viewModelNeoSignInButtonText = null;
                if (viewModel != null) {
                    // read viewModel.neoSignInButtonText
                    viewModelNeoSignInButtonText = viewModel.getNeoSignInButtonText();
                }
                // Points slot 0 at the current observable, or at none when there is no view model.
                // Only changes to that object reach onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelNeoSignInButtonText);
                if (viewModelNeoSignInButtonText != null) {
                    // read viewModel.neoSignInButtonText.get()
                    viewModelNeoSignInButtonTextGet = viewModelNeoSignInButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // viewModel.emailErrorText
                androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
                if (viewModel != null) {
                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = viewModel.getEmailErrorText();
                }
                // If there is no model or no observable, the text read stays null, and null is
                // what gets set on the error TextView.
                updateRegistration(1, viewModelEmailErrorText);
                if (viewModelEmailErrorText != null) {
                    // read viewModel.emailErrorText.get()
                    viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // viewModel.showNeoForgotPassword
                androidx.databinding.ObservableBoolean viewModelShowNeoForgotPassword = null;
                if (viewModel != null) {
                    // read viewModel.showNeoForgotPassword
                    viewModelShowNeoForgotPassword = viewModel.getShowNeoForgotPassword();
                }
                updateRegistration(2, viewModelShowNeoForgotPassword);
                if (viewModelShowNeoForgotPassword != null) {
                    // read viewModel.showNeoForgotPassword.get()
                    viewModelShowNeoForgotPasswordGet = viewModelShowNeoForgotPassword.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // viewModel.neoUserName
                androidx.databinding.ObservableField<java.lang.String> viewModelNeoUserName = null;
                if (viewModel != null) {
                    // read viewModel.neoUserName
                    viewModelNeoUserName = viewModel.getNeoUserName();
                }
                updateRegistration(3, viewModelNeoUserName);
                if (viewModelNeoUserName != null) {
                    // read viewModel.neoUserName.get()
                    viewModelNeoUserNameGet = viewModelNeoUserName.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // viewModel.isKeyboardVisible
                androidx.databinding.ObservableBoolean viewModelIsKeyboardVisible = null;
                if (viewModel != null) {
                    // read viewModel.isKeyboardVisible
                    viewModelIsKeyboardVisible = viewModel.isKeyboardVisible();
                }
                // If the observable is missing, the keyboard counts as hidden. The negated value
                // is then true, so the illustration stays visible.
                updateRegistration(4, viewModelIsKeyboardVisible);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeyboardVisible != null ? viewModel.isKeyboardVisible.get() : false)
                viewModelIsKeyboardVisibleNot = !androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsKeyboardVisible != null ? viewModelIsKeyboardVisible.get() : false));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // viewModel.neoLoginButtonEnabled
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelNeoLoginButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.neoLoginButtonEnabled
                    viewModelNeoLoginButtonEnabled = viewModel.getNeoLoginButtonEnabled();
                }
                // safeUnbox turns a null Boolean into false. A missing view model, observable or
                // value therefore leaves the login button disabled.
                updateRegistration(5, viewModelNeoLoginButtonEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.neoLoginButtonEnabled != null ? viewModel.neoLoginButtonEnabled.get() : null)
                viewModelNeoLoginButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeoLoginButtonEnabled != null ? viewModelNeoLoginButtonEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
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
            if ((dirtyFlags & 0x1880L) != 0) {
                // viewModel.showNeoSignInLabel
                androidx.databinding.ObservableBoolean viewModelShowNeoSignInLabel = null;
                if (viewModel != null) {
                    // read viewModel.showNeoSignInLabel
                    viewModelShowNeoSignInLabel = viewModel.getShowNeoSignInLabel();
                }
                updateRegistration(7, viewModelShowNeoSignInLabel);
                if (viewModelShowNeoSignInLabel != null) {
                    // read viewModel.showNeoSignInLabel.get()
                    viewModelShowNeoSignInLabelGet = viewModelShowNeoSignInLabel.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // viewModel.showNeoAccountButton
                androidx.databinding.ObservableBoolean viewModelShowNeoAccountButton = null;
                if (viewModel != null) {
                    // read viewModel.showNeoAccountButton
                    viewModelShowNeoAccountButton = viewModel.getShowNeoAccountButton();
                }
                updateRegistration(8, viewModelShowNeoAccountButton);
                if (viewModelShowNeoAccountButton != null) {
                    // read viewModel.showNeoAccountButton.get()
                    viewModelShowNeoAccountButtonGet = viewModelShowNeoAccountButton.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNeoAccountButton.get())
                boolean viewModelShowNeoAccountButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelShowNeoAccountButtonGet));
                // When showNeoAccountButton is true, bit 0x4000 is set and the title uses
                // neo_login_title. When it is false or missing, bit 0x2000 is set and the title
                // uses add_account. The strings are loaded through signInTitleView's resources.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelShowNeoAccountButtonBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.showNeoAccountButton.get() ? @string/neo_login_title : @string/add_account
                viewModelShowNeoAccountButtonViewResourcesGetStringNeoLoginTitleViewResourcesGetStringAddAccount = ((viewModelShowNeoAccountButtonBoolean) ? (this.signInTitleView.getResources().getString(to.go.bratanix.R.string.neo_login_title)) : (this.signInTitleView.getResources().getString(to.go.bratanix.R.string.add_account)));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // viewModel.showToolbar
                androidx.databinding.ObservableBoolean viewModelShowToolbar = null;
                if (viewModel != null) {
                    // read viewModel.showToolbar
                    viewModelShowToolbar = viewModel.getShowToolbar();
                }
                // A missing showToolbar observable leaves the value false, and that false is
                // passed to the toolbar's setVisibility adapter.
                updateRegistration(9, viewModelShowToolbar);
                if (viewModelShowToolbar != null) {
                    // read viewModel.showToolbar.get()
                    viewModelShowToolbarGet = viewModelShowToolbar.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // viewModel.domainSelectedPosition
                androidx.databinding.ObservableInt viewModelDomainSelectedPosition = null;
                if (viewModel != null) {
                    // read viewModel.domainSelectedPosition
                    viewModelDomainSelectedPosition = viewModel.getDomainSelectedPosition();
                }
                // If there is no observable, position 0 is pushed into the spinner.
                updateRegistration(10, viewModelDomainSelectedPosition);
                if (viewModelDomainSelectedPosition != null) {
                    // read viewModel.domainSelectedPosition.get()
                    viewModelDomainSelectedPositionGet = viewModelDomainSelectedPosition.get();
                }
            }
        }

        // The same showNeoForgotPassword value sets the visibility of three views: contact
        // support, the divider and forgot password.
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingAdaptersKt.setVisibility(this.contactSupport, viewModelShowNeoForgotPasswordGet);
            BindingAdaptersKt.setVisibility(this.divider1, viewModelShowNeoForgotPasswordGet);
            BindingAdaptersKt.setVisibility(this.forgotPassword, viewModelShowNeoForgotPasswordGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.emailDomainSpinner, viewModelDomainSelectedPositionGet);
        }
        // Runs only on a full invalidate, so the listeners and the click callback are attached
        // once after construction. setViewModel alone (0x800) does not run this block, because
        // 0x800 & 0x1000 is 0. The inverse listeners read mViewModel each time they fire, so a
        // later model still gets the user's input.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.emailDomainSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, emailDomainSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailErrorTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailErrorTextViewandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback61);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        // The email field is written only when its value is re-read, so a change to another
        // observable never resets what the user typed.
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelNeoUserNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailErrorTextView, viewModelEmailErrorTextGet);
        }
        // One visibility flag controls both the account button and which title string is shown.
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdaptersKt.setVisibility(this.getNeoAccountButton, viewModelShowNeoAccountButtonGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInTitleView, viewModelShowNeoAccountButtonViewResourcesGetStringNeoLoginTitleViewResourcesGetStringAddAccount);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // the illustration is shown only while the keyboard is hidden
            BindingAdaptersKt.setVisibility(this.illustrationImageView, viewModelIsKeyboardVisibleNot);
        }
        // A value that is null or missing is unboxed to false, and the button is disabled.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.loginButton.setEnabled(viewModelNeoLoginButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelNeoSignInButtonTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdaptersKt.setVisibility(this.signInTitleView, viewModelShowNeoSignInLabelGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdaptersKt.setVisibility(this.toolbar, viewModelShowToolbarGet);
        }
    }
    /**
     * sourceId and the clicked view are not used. Every click that reaches this method goes to the
     * same view model call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.loginButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.neoSignInButtonText
        flag 1 (0x2L): viewModel.emailErrorText
        flag 2 (0x4L): viewModel.showNeoForgotPassword
        flag 3 (0x8L): viewModel.neoUserName
        flag 4 (0x10L): viewModel.isKeyboardVisible
        flag 5 (0x20L): viewModel.neoLoginButtonEnabled
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.showNeoSignInLabel
        flag 8 (0x100L): viewModel.showNeoAccountButton
        flag 9 (0x200L): viewModel.showToolbar
        flag 10 (0x400L): viewModel.domainSelectedPosition
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showNeoAccountButton.get() ? @string/neo_login_title : @string/add_account
        flag 14 (0x4000L): viewModel.showNeoAccountButton.get() ? @string/neo_login_title : @string/add_account
    flag mapping end*/
}
