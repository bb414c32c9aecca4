/*
 * Binds a feedback screen to a FeedbackActivityViewModel. The alternate-email box shows and edits
 * a MutableLiveData string and is shown or hidden by askAlternateEmail. The attachments
 * RecyclerView is filled from an observable list and shown only when that list has items. LiveData
 * and list changes each set a bit in mDirtyFlags through onFieldChange, setViewModel sets 0x4 and
 * invalidateAll sets 0x8; executeBindings takes and clears the bits, re-reads only what is marked
 * and updates the views. Typed email text flows back through an inverse listener attached in the
 * full-refresh pass.
 */
package to.go.bratanix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import space.neo.app.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven views are located by resource id into slots 3 to 9. Slots 0 to 2 hold the root,
        // the email box and the attachments list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.text_field, 5);
        sViewsWithIds.put(R.id.logs_attachments_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.attachmentIcon, 8);
        sViewsWithIds.put(R.id.attachmentText, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener alternateEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email box's text into viewModel.alternateEmail with setValue. If the view
        // model or the LiveData is null, the text is dropped. The new value comes back through
        // onFieldChange case 0 (flag 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.alternateEmail.getValue()
            //         is viewModel.alternateEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alternateEmail);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.feedback.FeedbackActivityViewModel viewModel = mViewModel;
            // viewModel.alternateEmail != null
            boolean viewModelAlternateEmailJavaLangObjectNull = false;
            // viewModel
            viewModelAlternateEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAlternateEmailJavaLangObjectNull) {


                // viewModel.alternateEmail
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateEmail = viewModel.getAlternateEmail();

                viewModelAlternateEmailJavaLangObjectNull = (viewModelAlternateEmail) != (null);
                if (viewModelAlternateEmailJavaLangObjectNull) {




                    viewModelAlternateEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with this layout's views before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: 0 for the alternate-email LiveData and 1 for the
        // attachments list.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (ScrollView) bindings[4]
            , (EditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Tags are cleared once the views have been located.
        this.alternateEmail.setTag(null);
        this.customAttachmentsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it. For
                // example, 0xd = 0x8 | 0x4 | 0x1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 27 is accepted and the value is cast unchecked; any other id returns false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.feedback.FeedbackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.feedback.FeedbackActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so all three reads (masks 0xc, 0xd and 0xe) run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered with updateLiveDataRegistration, and slot 1 is the
        // list registered with updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlternateEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentItems((androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelAlternateEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlternateEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentItems(androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // viewModel.alternateEmail.getValue()
        java.lang.String viewModelAlternateEmailGetValue = null;
        // viewModel.attachmentItems
        androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItems = null;
        // viewModel.attachmentItemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItemBinding = null;
        // viewModel
        to.go.bratanix.feedback.FeedbackActivityViewModel viewModel = mViewModel;
        // viewModel.attachmentItems.size()
        int viewModelAttachmentItemsSize = 0;
        // viewModel.attachmentItems.size() > 0
        boolean viewModelAttachmentItemsSizeInt0 = false;
        // viewModel.askAlternateEmail
        boolean viewModelAskAlternateEmail = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // askAlternateEmail is read as a plain value with no observer. It is re-read only for
            // a new view model or a full refresh (0xc), not when the email or the list changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.askAlternateEmail
                    viewModelAskAlternateEmail = viewModel.getAskAlternateEmail();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.alternateEmail
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateEmail = null;
                if (viewModel != null) {
                    // read viewModel.alternateEmail
                    viewModelAlternateEmail = viewModel.getAlternateEmail();
                }
                // Observes the LiveData in slot 0; a null LiveData only drops the earlier
                // observer.
                updateLiveDataRegistration(0, viewModelAlternateEmail);

                if (viewModelAlternateEmail != null) {
                    // read viewModel.alternateEmail.getValue()
                    viewModelAlternateEmailGetValue = viewModelAlternateEmail.getValue();
                }
            }
            // The item binding is read alongside the list but is not observed. A new item binding
            // shows up only when the list, the view model or a full refresh triggers this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelAttachmentItems = viewModel.getAttachmentItems();
                    viewModelAttachmentItemBinding = viewModel.getAttachmentItemBinding();
                }
                updateRegistration(1, viewModelAttachmentItems);

                if (viewModelAttachmentItems != null) {
                    // read viewModel.attachmentItems.size()
                    viewModelAttachmentItemsSize = viewModelAttachmentItems.size();
                }

                // read viewModel.attachmentItems.size() > 0
                viewModelAttachmentItemsSizeInt0 = (viewModelAttachmentItemsSize) > (0);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternateEmail, viewModelAlternateEmailGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.alternateEmail, viewModelAskAlternateEmail);
        }
        // The text watcher is attached only in the full-refresh pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alternateEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alternateEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customAttachmentsView, viewModelAttachmentItemsSizeInt0);
            // Hands the item binding and the list to the binding-collection adapter helper, with
            // null for the remaining arguments. With no view model both values are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.customAttachmentsView, viewModelAttachmentItemBinding, viewModelAttachmentItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alternateEmail
        flag 1 (0x2L): viewModel.attachmentItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
