/*
 * Keeps the alternate-email screen in step with AlternateEmailViewModel in both directions. Five
 * observable fields of the model are registered as local fields 0 to 4. A change in one of them
 * sets its own dirty bit, and executeBindings then recomputes only the view properties whose masks
 * include that bit. Edits in the email field flow back through an inverse listener into the
 * model's email field, and a click on the submit button calls the model's onSubmitEmailClicked.
 * Dirty bits are read and cleared under a lock on this object, so a change that arrives while
 * binding runs again on the next pass.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import space.neo.app.R;

public class AlternateEmailActivityBindingImpl extends AlternateEmailActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id rather than by tag: heading, subheading and
        // do_later land in slots 5, 6 and 7, which the constructor passes on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(to.go.bratanix.R.id.subheading, 6);
        sViewsWithIds.put(to.go.bratanix.R.id.do_later, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailView);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AlternateEmailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: slots 0 to 4 come from tags in the layout, and slots 5 to 7 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlternateEmailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tag-found views have their tags cleared; the three found by id keep theirs.
        this.alternateEmail.setTag(null);
        this.appCompatButton.setTag(null);
        this.emailView.setTag(null);
        this.logo.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, the full-rebind bit. It is part of every mask in
                // executeBindings and is the only bit that attaches the click listener and the
                // text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled, and it is routed to setViewModel; any other id returns
        // false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.account.alternateEmail.AlternateEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.account.alternateEmail.AlternateEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only one. A new model therefore rereads
            // and re-registers all five observables and the logo, but the listeners are left as
            // they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is error
        // text, 1 helper text, 2 button text, 3 email and 4 the update flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmailHelperText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Other ids are ignored and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHelperText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateInProgress(androidx.databinding.ObservableBoolean ViewModelUpdateInProgress, int fieldId) {
        // Sets 0x10, which only the 0x70 mask contains, so only the button's enabled state is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-bind set a fresh
            // bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorTextGet = null;
        java.lang.String viewModelEmailHelperTextGet = null;
        java.lang.String viewModelSubmitButtonTextGet = null;
        boolean viewModelUpdateInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        int viewModelFlockLogo = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHelperText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
        to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgress1 = false;
        androidx.databinding.ObservableBoolean viewModelUpdateInProgress = null;

        // 0x61 is the error-text bit plus the model and full-rebind bits. For example, after only
        // the error text changes, dirtyFlags is 0x1: this block and the setError call run, while
        // every other mask ANDs to zero and those views are left untouched.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = viewModel.getEmailErrorText();
                }
                // Registering, even with null, moves the listener from any old observable to the
                // current one, so a replaced model's fields stop triggering rebinds.
                updateRegistration(0, viewModelEmailErrorText);

                if (viewModelEmailErrorText != null) {
                    // read viewModel.emailErrorText.get()
                    viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                }
        }
        // The logo id is a plain value rather than an observable, so it is reread only when the
        // model is replaced or on a full rebind; with no model it stays 0.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flockLogo
                    viewModelFlockLogo = viewModel.getFlockLogo();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailHelperText
                    viewModelEmailHelperText = viewModel.getEmailHelperText();
                }
                updateRegistration(1, viewModelEmailHelperText);

                if (viewModelEmailHelperText != null) {
                    // read viewModel.emailHelperText.get()
                    viewModelEmailHelperTextGet = viewModelEmailHelperText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // With no model the flag stays false, so the button ends up enabled.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateInProgress
                    viewModelUpdateInProgress = viewModel.getUpdateInProgress();
                }
                updateRegistration(4, viewModelUpdateInProgress);

                if (viewModelUpdateInProgress != null) {
                    // read viewModel.updateInProgress.get()
                    viewModelUpdateInProgressGet = viewModelUpdateInProgress.get();
                }
            // the submit button is enabled only while no update is in progress
            androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgress1 = !androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelUpdateInProgressGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonText
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
                updateRegistration(2, viewModelSubmitButtonText);

                if (viewModelSubmitButtonText != null) {
                    // read viewModel.submitButtonText.get()
                    viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.alternateEmail.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.alternateEmail.setHelperText(viewModelEmailHelperTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.appCompatButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgress1);
        }
        // The listener and text watcher are attached only on a full rebind, not when the model
        // changes. The watcher has no before, on or after callbacks of its own and only feeds
        // emailViewandroidTextAttrChanged.
        if ((dirtyFlags & 0x40L) != 0) {
            this.appCompatButton.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, viewModelSubmitButtonTextGet);
        }
        // Runs on bit 0x8, which the inverse listener's own write sets, so the text comes back to
        // the field it came from.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no model this passes 0 as the resource id.
            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.logo, viewModelFlockLogo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both sourceId and the clicked view are ignored; with a null model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubmitEmailClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): viewModel.emailHelperText
        flag 2 (0x4L): viewModel.submitButtonText
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.updateInProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
