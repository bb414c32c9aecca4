/*
 * Binds a mail composer screen to a ComposerViewModel: it pushes view-model state into the header,
 * recipient, subject, attachment and toolbar views, and pushes user edits in the recipient and
 * subject views back into the view model. Each observable the view model exposes owns one local
 * slot and one dirty bit; onFieldChange sets that bit when the observable reports a change, and
 * the base class then asks for a rebind. executeBindings takes and clears the pending bits under
 * the object lock, re-reads only what those bits cover, and then applies the results to the views.
 * The inverse listeners and the click callback read mViewModel at the moment they fire, so they
 * keep working after setViewModel swaps the model.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Implementing the callback Listener interface lets the shared OnClickListener object in
 * mCallback2 route clicks back here through _internalCallbackOnClick, together with the source id
 * it was built with.
 */
public class ComposerActivityBindingImpl extends ComposerActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts through the binding; the views named
     * include to include5 are located by resource id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills, for
     * views that carry no binding expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 32 are reserved for views found by id; slots 0 to 16 are reserved for views
        // the layout marks for binding, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 17);
        sViewsWithIds.put(R.id.include2, 18);
        sViewsWithIds.put(R.id.include3, 19);
        sViewsWithIds.put(R.id.include4, 20);
        sViewsWithIds.put(R.id.include5, 21);
        // Some ids come from a second R class; mapBindings only needs the integer id to match a
        // view in the inflated tree.
        sViewsWithIds.put(space.neo.app.R.id.rootView, 22);
        sViewsWithIds.put(space.neo.app.R.id.toolbar, 23);
        sViewsWithIds.put(space.neo.app.R.id.from_address_container, 24);
        sViewsWithIds.put(R.id.toolbar_title, 25);
        sViewsWithIds.put(space.neo.app.R.id.scrollview, 26);
        sViewsWithIds.put(space.neo.app.R.id.emptyView, 27);
        sViewsWithIds.put(R.id.textView15, 28);
        sViewsWithIds.put(space.neo.app.R.id.snackbarContainer, 29);
        sViewsWithIds.put(space.neo.app.R.id.attachmentButton, 30);
        sViewsWithIds.put(space.neo.app.R.id.emailTemplate, 31);
        sViewsWithIds.put(R.id.paywall_container, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bccContactsaddressListAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when bccContacts reports that its address list changed, through the listener
        // attached in the full-invalidation block of executeBindings, and copies the view's
        // current list into viewModel.bccList.
        @Override
        public void onChange() {
            // Inverse of viewModel.bccList
            //         is viewModel.bccList.set((java.util.List<to.go.ixvatra.poko.Address>) BindingAdaptersKt.getAddressList(bccContacts))
            java.util.List<to.go.ixvatra.poko.Address> valueInListAddress = BindingAdaptersKt.getAddressList(bccContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().bccList != null
            boolean viewModelBccListJavaLangObjectNull = false;
            // getViewModel().bccList
            to.go.bratanix.composer.GroupObservableField viewModelBccList = null;



            // mViewModel is read once into a local, so the null check and the later calls use the
            // same instance even if setViewModel runs on another thread in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBccList = viewModel.getBccList();

                viewModelBccListJavaLangObjectNull = (viewModelBccList) != (null);
                if (viewModelBccListJavaLangObjectNull) {




                    // When either the view model or bccList is null, the edit is dropped without
                    // error; otherwise the set fires a change that comes back as dirty bit 0x8 and
                    // is pushed into the view again.
                    viewModelBccList.set(valueInListAddress);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener bccContactscontactGroupAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when bccContacts reports that a contact group was added, and copies that group into
        // viewModel.bccLastContactGroupAdded so the two stay in step.
        @Override
        public void onChange() {
            // Inverse of viewModel.bccLastContactGroupAdded
            //         is viewModel.bccLastContactGroupAdded.set((to.go.zentarel.ContactInfo) BindingAdaptersKt.getContactGroup(bccContacts))
            to.go.zentarel.ContactInfo contactInfo = BindingAdaptersKt.getContactGroup(bccContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().bccLastContactGroupAdded != null
            boolean viewModelBccLastContactGroupAddedJavaLangObjectNull = false;
            // getViewModel().bccLastContactGroupAdded
            androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> viewModelBccLastContactGroupAdded = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelBccLastContactGroupAdded = viewModel.getBccLastContactGroupAdded();

                viewModelBccLastContactGroupAddedJavaLangObjectNull = (viewModelBccLastContactGroupAdded) != (null);
                if (viewModelBccLastContactGroupAddedJavaLangObjectNull) {


                    // Setting the field feeds back through slot 13 as bit 0x2000, which makes
                    // executeBindings call setContactGroup on bccContacts with the same value.
                    viewModelBccLastContactGroupAdded.set(contactInfo);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ccContactsaddressListAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the bcc address listener, but reads from ccContacts and writes to
        // viewModel.ccList, and does nothing when either of them is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ccList
            //         is viewModel.ccList.set((java.util.List<to.go.ixvatra.poko.Address>) BindingAdaptersKt.getAddressList(ccContacts))
            java.util.List<to.go.ixvatra.poko.Address> valueInListAddress = BindingAdaptersKt.getAddressList(ccContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().ccList != null
            boolean viewModelCcListJavaLangObjectNull = false;
            // getViewModel().ccList
            to.go.bratanix.composer.GroupObservableField viewModelCcList = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCcList = viewModel.getCcList();

                viewModelCcListJavaLangObjectNull = (viewModelCcList) != (null);
                if (viewModelCcListJavaLangObjectNull) {




                    // The write fires ccList's change callback, which sets dirty bit 0x20 and
                    // later hands the field back to ccContacts through setAddressList.
                    viewModelCcList.set(valueInListAddress);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ccContactscontactGroupAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the bcc group listener, but reads the contact group from ccContacts and
        // stores it in viewModel.ccLastContactGroupAdded.
        @Override
        public void onChange() {
            // Inverse of viewModel.ccLastContactGroupAdded
            //         is viewModel.ccLastContactGroupAdded.set((to.go.zentarel.ContactInfo) BindingAdaptersKt.getContactGroup(ccContacts))
            to.go.zentarel.ContactInfo contactInfo = BindingAdaptersKt.getContactGroup(ccContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().ccLastContactGroupAdded != null
            boolean viewModelCcLastContactGroupAddedJavaLangObjectNull = false;
            // getViewModel().ccLastContactGroupAdded
            androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> viewModelCcLastContactGroupAdded = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCcLastContactGroupAdded = viewModel.getCcLastContactGroupAdded();

                viewModelCcLastContactGroupAddedJavaLangObjectNull = (viewModelCcLastContactGroupAdded) != (null);
                if (viewModelCcLastContactGroupAddedJavaLangObjectNull) {


                    // The stored value returns through slot 1 as bit 0x2 and is then applied with
                    // ccContacts.setContactGroup.
                    viewModelCcLastContactGroupAdded.set(contactInfo);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subjectTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings attaches to subjectText, after each
        // edit, and copies the current text as a String into viewModel.subjectString.
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectString
            //         is viewModel.subjectString.set((java.lang.String) TextViewBindingAdapter.getTextString(subjectText))
            java.lang.String valueInSubjectTextTextString = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subjectText);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel().subjectString != null
            boolean viewModelSubjectStringJavaLangObjectNull = false;
            // getViewModel().subjectString
            androidx.databinding.ObservableField<java.lang.String> viewModelSubjectString = null;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSubjectString = viewModel.getSubjectString();

                viewModelSubjectStringJavaLangObjectNull = (viewModelSubjectString) != (null);
                if (viewModelSubjectStringJavaLangObjectNull) {




                    // This set raises bit 0x1000 and leads to TextViewBindingAdapter.setText on
                    // the same view; that adapter skips the write when the text is already equal,
                    // so the round trip does not move the cursor or loop.
                    viewModelSubjectString.set(((java.lang.String) (valueInSubjectTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener toContactsaddressListAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the bcc address listener for the To field, copying toContacts' list into
        // viewModel.toList when both the model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.toList
            //         is viewModel.toList.set((java.util.List<to.go.ixvatra.poko.Address>) BindingAdaptersKt.getAddressList(toContacts))
            java.util.List<to.go.ixvatra.poko.Address> valueInListAddress = BindingAdaptersKt.getAddressList(toContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().toList != null
            boolean viewModelToListJavaLangObjectNull = false;
            // getViewModel().toList
            to.go.bratanix.composer.GroupObservableField viewModelToList = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToList = viewModel.getToList();

                viewModelToListJavaLangObjectNull = (viewModelToList) != (null);
                if (viewModelToListJavaLangObjectNull) {




                    // The change comes back through slot 10 as bit 0x400, and setAddressList then
                    // receives the toList field again.
                    viewModelToList.set(valueInListAddress);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener toContactscontactGroupAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the bcc group listener for the To field, storing the group reported by
        // toContacts in viewModel.toLastContactGroupAdded.
        @Override
        public void onChange() {
            // Inverse of viewModel.toLastContactGroupAdded
            //         is viewModel.toLastContactGroupAdded.set((to.go.zentarel.ContactInfo) BindingAdaptersKt.getContactGroup(toContacts))
            to.go.zentarel.ContactInfo contactInfo = BindingAdaptersKt.getContactGroup(toContacts);
            // getViewModel() != null
            boolean viewModelJavaLangObjectNull = false;
            // getViewModel()
            to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
            // getViewModel().toLastContactGroupAdded != null
            boolean viewModelToLastContactGroupAddedJavaLangObjectNull = false;
            // getViewModel().toLastContactGroupAdded
            androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> viewModelToLastContactGroupAdded = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelToLastContactGroupAdded = viewModel.getToLastContactGroupAdded();

                viewModelToLastContactGroupAddedJavaLangObjectNull = (viewModelToLastContactGroupAdded) != (null);
                if (viewModelToLastContactGroupAddedJavaLangObjectNull) {


                    // The write returns through slot 9 as bit 0x200, and executeBindings then
                    // passes the value to toContacts.setContactGroup.
                    viewModelToLastContactGroupAdded.set(contactInfo);
                }
            }
        }
    };


    /**
     * 33 is the size of the bindings array, one entry per slot from 0 to 32; mapBindings walks the
     * root view and fills each slot, either from a binding tag or from sViewsWithIds.
     */
    public ComposerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ComposerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange; the views
        // follow in the order of the base constructor's parameters, so each array index must line
        // up with the view field it fills.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[5]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ScrollView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[14]
            );
        // The tags that let mapBindings find these views are cleared once the views are stored,
        // which frees the tag for other uses.
        this.actionsLayout.setTag(null);
        this.attachmentsView.setTag(null);
        this.bccContacts.setTag(null);
        this.bodyQuotedText.setTag(null);
        this.ccContacts.setTag(null);
        this.discardDraft.setTag(null);
        this.emailText.setTag(null);
        this.followupReminder.setTag(null);
        this.fragmentView.setTag(null);
        this.iconDropdown.setTag(null);
        this.imageView7.setTag(null);
        // Slot 3 has no field in the base class, so it is kept here only so its tag can be
        // cleared.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.subjectText.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.toContacts.setTag(null);
        this.trackingButton.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation bit
        // and schedules the first pass, which also attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because bit 0x8000 is part of every
                // mask tested in executeBindings and covers every other bit.
                mDirtyFlags = 0x8000L;
        }
        // The rebind is requested outside the lock, so the lock only guards the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, and executeBindings resets the word to zero, so this stays
            // true from a change until the next binding pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged; a value of another type under this id fails at the cast.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.composer.ComposerViewModel) variable);
        }
        else {
            // Any other id returns false and leaves state unchanged, which lets the caller see
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.composer.ComposerViewModel ViewModel) {
        // The reference is stored before the lock is taken, and bit 0x4000 is in every observable
        // mask, so the next pass re-reads and re-registers every observable against the new model,
        // or unregisters them all when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Listeners observing this binding object are told that the variable with id 27 changed.
        notifyPropertyChanged(27);
        // A new model always triggers a rebind, even when the same instance is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; slot n maps to bit 1 << n, so these
        // cases, those calls and the flag mapping must be changed together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFromAddress((androidx.lifecycle.MutableLiveData<to.go.ixvatra.poko.Address>) object, fieldId);
            case 1 :
                return onChangeViewModelCcLastContactGroupAdded((androidx.databinding.ObservableField<to.go.zentarel.ContactInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentItems((DiffObservableList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelBccList((to.go.bratanix.composer.GroupObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAliasPresent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCcList((to.go.bratanix.composer.GroupObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelFollowupReminderObservable((androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder>) object, fieldId);
            case 7 :
                return onChangeViewModelWebViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMailTrackingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelToLastContactGroupAdded((androidx.databinding.ObservableField<to.go.zentarel.ContactInfo>) object, fieldId);
            case 10 :
                return onChangeViewModelToList((to.go.bratanix.composer.GroupObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelAddressExpended((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSubjectString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBccLastContactGroupAdded((androidx.databinding.ObservableField<to.go.zentarel.ContactInfo>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelSelectedFromAddress(androidx.lifecycle.MutableLiveData<to.go.ixvatra.poko.Address> ViewModelSelectedFromAddress, int fieldId) {
        // Field id 0 is what an ObservableField or LiveData reports for a change of its whole
        // value; any other property id from the object is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule executeBindings; the bit set above
            // limits that pass to the views that depend on selectedFromAddress.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCcLastContactGroupAdded(androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelCcLastContactGroupAdded, int fieldId) {
        // Slot 1 sets bit 0x2, which the 0xc002 block reads to refresh ccContacts' contact group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttachmentItems(DiffObservableList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems, int fieldId) {
        // Slot 2 sets bit 0x4; a DiffObservableList counts as changed only for field id 0, and
        // that is what leads to the attachment list and its visibility being refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBccList(to.go.bratanix.composer.GroupObservableField ViewModelBccList, int fieldId) {
        // Slot 3 sets bit 0x8, which refreshes bccContacts' address list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAliasPresent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAliasPresent, int fieldId) {
        // Slot 4 sets bit 0x10, which recomputes iconDropdown's visibility from aliasPresent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCcList(to.go.bratanix.composer.GroupObservableField ViewModelCcList, int fieldId) {
        // Slot 5 sets bit 0x20, which refreshes ccContacts' address list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowupReminderObservable(androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder> ViewModelFollowupReminderObservable, int fieldId) {
        // Slot 6 sets bit 0x40, which recomputes the reminder icon from whether a reminder is
        // present.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWebViewUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelWebViewUrl, int fieldId) {
        // Slot 7 sets bit 0x80, which loads the new URL into bodyQuotedText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMailTrackingEnabled(androidx.databinding.ObservableBoolean ViewModelMailTrackingEnabled, int fieldId) {
        // Slot 8 sets bit 0x100, which swaps trackingButton's drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToLastContactGroupAdded(androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelToLastContactGroupAdded, int fieldId) {
        // Slot 9 sets bit 0x200, which refreshes toContacts' contact group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToList(to.go.bratanix.composer.GroupObservableField ViewModelToList, int fieldId) {
        // Slot 10 sets bit 0x400, which refreshes toContacts' address list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressExpended(androidx.databinding.ObservableBoolean ViewModelAddressExpended, int fieldId) {
        // Slot 11 sets bit 0x800; this single bit drives the visibility of six views and the arrow
        // icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubjectString(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectString, int fieldId) {
        // Slot 12 sets bit 0x1000, which matches the 0xd000 mask that rewrites the subject text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBccLastContactGroupAdded(androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelBccLastContactGroupAdded, int fieldId) {
        // Slot 13 sets bit 0x2000, which matches the 0xe000 mask that refreshes bccContacts'
        // contact group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local copy of the bits and zeroes the shared word under the lock, so
        // a change that arrives while the views are being updated sets a fresh bit and is handled
        // by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        androidx.lifecycle.MutableLiveData<to.go.ixvatra.poko.Address> ViewModelSelectedFromAddress = null;
        to.go.ixvatra.poko.Address ViewModelSelectedFromAddressValue = null;
        java.lang.String ViewModelSelectedFromAddressEmail = null;
        to.go.zentarel.ContactInfo ViewModelCcLastContactGroupAddedGet = null;
        androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelCcLastContactGroupAdded = null;
        // True only when there is at least one attachment, and it drives attachmentsView's
        // visibility.
        boolean Boolean0 = false;
        DiffObservableList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems = null;
        int intViewModelAttachmentItemsSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding androidObservableCollectionsPrimitiveArrayOrReferenceItemBinding = null;
        to.go.bratanix.composer.GroupObservableField ViewModelBccList = null;
        java.util.List<? extends to.go.ixvatra.poko.Address> ViewModelBccListList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAliasPresent = null;
        java.lang.Boolean ViewModelAliasPresentValue = null;
        boolean viewModelTitanMaxExperimentEnabled0 = false;
        int integer1 = 0;
        boolean Boolean1 = false;
        // Despite its name this holds a drawable resource id for the reminder icon, picked
        // according to whether a reminder is present.
        int Boolean2 = 0;
        to.go.bratanix.composer.GroupObservableField ViewModelCcList = null;
        java.util.List<? extends to.go.ixvatra.poko.Address> ViewModelCcListList = null;
        androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder> ViewModelFollowupReminderObservable = null;
        to.go.quamerel.poko.FollowupReminder ViewModelFollowupReminderObservableGet = null;
        android.graphics.drawable.Drawable drawableGetDrawable0 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWebViewUrl = null;
        String ViewModelWebViewUrlGet = null;
        androidx.databinding.ObservableBoolean ViewModelMailTrackingEnabled = null;
        boolean viewModelMailTrackingEnabledGet = false;
        int Boolean5 = 0;
        android.content.Context context0 = null;
        androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelToLastContactGroupAdded = null;
        to.go.zentarel.ContactInfo ViewModelToLastContactGroupAddedGet = null;
        to.go.bratanix.composer.GroupObservableField ViewModelToList = null;
        java.util.List<? extends to.go.ixvatra.poko.Address> ViewModelToListList = null;
        androidx.databinding.ObservableBoolean ViewModelAddressExpended = null;
        android.graphics.drawable.Drawable drawableGetDrawable2 = null;
        android.graphics.drawable.Drawable drawableGetDrawable3 = null;
        boolean viewModelAddressExpended0 = false;
        int Boolean9 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectString = null;
        java.lang.String ViewModelSubjectStringGet = null;
        androidx.databinding.ObservableField<to.go.zentarel.ContactInfo> ViewModelBccLastContactGroupAdded = null;
        to.go.zentarel.ContactInfo ViewModelBccLastContactGroupAddedGet = null;

        // Bits 0 to 15 are the observable, model and full-invalidation bits; when none is set,
        // every read below is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is bit 0 plus the model bit 0x4000 and the full bit 0x8000; for example,
            // after a setViewModel call the copy is 0x4000, so this and every other observable
            // block runs.
            if ((dirtyFlags & 0xc001L) != 0) {
                        // read viewModel.selectedFromAddress
                        ViewModelSelectedFromAddress = null;
                    if((dirtyFlags & 0xc001L) != 0) {
                    if(mViewModel != null) {
                        // When the model is null the registration below receives null, which drops
                        // the observer from whatever LiveData was in slot 0 before.
                        ViewModelSelectedFromAddress = mViewModel.getSelectedFromAddress();
                    }
                    // LiveData slots deliver changes only while a lifecycle owner is set on the
                    // binding; without one, the value is read on each pass but later changes do
                    // not mark the slot dirty.
                    updateLiveDataRegistration(0, ViewModelSelectedFromAddress);
                }


                        // read viewModel.selectedFromAddress.value
                        ViewModelSelectedFromAddressValue = (ViewModelSelectedFromAddress != null) ? ViewModelSelectedFromAddress.getValue() : null;


                        if((dirtyFlags & 0xc001L) != 0) {
                        // With no selected address, or none loaded yet, the email stays null and
                        // emailText is given null text.
                        if(ViewModelSelectedFromAddressValue != null) {
                            // read viewModel.selectedFromAddress.value.email
                            ViewModelSelectedFromAddressEmail = ViewModelSelectedFromAddressValue.getEmail();
                        }
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                        // read viewModel.ccLastContactGroupAdded
                        ViewModelCcLastContactGroupAdded = null;
                    if((dirtyFlags & 0xc002L) != 0) {
                    if(mViewModel != null) {
                        // The model's field object is fetched afresh on each pass, so a model that
                        // replaces the field object is followed by re-registering slot 1.
                        ViewModelCcLastContactGroupAdded = mViewModel.getCcLastContactGroupAdded();
                    }
                    updateRegistration(1, ViewModelCcLastContactGroupAdded);
                }


                        // read viewModel.ccLastContactGroupAdded.get()
                        ViewModelCcLastContactGroupAddedGet = null;
                    if((dirtyFlags & 0xc002L) != 0) {
                    if(ViewModelCcLastContactGroupAdded != null) {
                        // The current group value, possibly null, is what
                        // ccContacts.setContactGroup receives later.
                        ViewModelCcLastContactGroupAddedGet = ViewModelCcLastContactGroupAdded.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                        // read viewModel.attachmentItems
                        ViewModelAttachmentItems = null;
                        androidObservableCollectionsPrimitiveArrayOrReferenceItemBinding = null;
                    if((dirtyFlags & 0xc004L) != 0) {
                    if(mViewModel != null) {
                        // The item binding is read together with the list, so both reach the
                        // RecyclerView adapter as a pair; both stay null when there is no model.
                        ViewModelAttachmentItems = mViewModel.getAttachmentItems();
                        androidObservableCollectionsPrimitiveArrayOrReferenceItemBinding = mViewModel.getAttachmentItemBinding();
                    }
                    updateRegistration(2, ViewModelAttachmentItems);
                }


                        // read viewModel.attachmentItems.size()
                        intViewModelAttachmentItemsSize = (ViewModelAttachmentItems != null) ? ViewModelAttachmentItems.size() : 0;


                        // read viewModel.attachmentItems.size() > 0
                        Boolean0 = (intViewModelAttachmentItemsSize) > (0);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                        // read viewModel.bccList
                        ViewModelBccList = null;
                    if((dirtyFlags & 0xc008L) != 0) {
                    if(mViewModel != null) {
                        ViewModelBccList = mViewModel.getBccList();
                    }
                    updateRegistration(3, ViewModelBccList);
                }


                        // read viewModel.bccList.get()
                        ViewModelBccListList = null;
                    if((dirtyFlags & 0xc008L) != 0) {
                    if(ViewModelBccList != null) {
                        // The list value is read here, but the apply step passes the
                        // GroupObservableField itself to setAddressList.
                        ViewModelBccListList = (java.util.List) ViewModelBccList.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                        // read viewModel.aliasPresent
                        ViewModelAliasPresent = null;
                    if((dirtyFlags & 0xc010L) != 0) {
                    if(mViewModel != null) {
                        ViewModelAliasPresent = mViewModel.getAliasPresent();
                    }
                    updateLiveDataRegistration(4, ViewModelAliasPresent);
                }


                        // read viewModel.aliasPresent.value
                        ViewModelAliasPresentValue = (ViewModelAliasPresent != null) ? ViewModelAliasPresent.getValue() : null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                        // read viewModel.ccList
                        ViewModelCcList = null;
                    if((dirtyFlags & 0xc020L) != 0) {
                    if(mViewModel != null) {
                        ViewModelCcList = mViewModel.getCcList();
                    }
                    updateRegistration(5, ViewModelCcList);
                }


                        // read viewModel.ccList.get()
                        ViewModelCcListList = null;
                    if((dirtyFlags & 0xc020L) != 0) {
                    if(ViewModelCcList != null) {
                        ViewModelCcListList = (java.util.List) ViewModelCcList.get();
                    }
                }
            }
                        // read viewModel.titanMaxExperimentEnabled()
                    if((dirtyFlags & 0xc000L) != 0) {
                    // This value is not observable, so it is read only when the model bit or the
                    // full bit is set; a change inside the model shows only after setViewModel or
                    // invalidateAll. With no model it stays false, and discardDraft becomes GONE.
                    if(mViewModel != null) {
                        viewModelTitanMaxExperimentEnabled0 = mViewModel.isTitanMaxExperimentEnabled();
                    }
                    dirtyFlags |= viewModelTitanMaxExperimentEnabled0 ? 0x80000L : 0x40000L;
                }


                        // read (viewModel.titanMaxExperimentEnabled()) ? (View.VISIBLE) : (View.GONE)
                        integer1 = ((viewModelTitanMaxExperimentEnabled0 ? android.view.View.VISIBLE : android.view.View.GONE));

            if ((dirtyFlags & 0xc040L) != 0) {
                        // read viewModel.followupReminderObservable
                        ViewModelFollowupReminderObservable = null;
                    if((dirtyFlags & 0xc040L) != 0) {
                    if(mViewModel != null) {
                        // The reminder value is read below; its null state alone picks between the
                        // active and inactive icon resources.
                        ViewModelFollowupReminderObservable = mViewModel.getFollowupReminderObservable();
                    }
                    updateRegistration(6, ViewModelFollowupReminderObservable);
                }


                        // read viewModel.followupReminderObservable.get()
                        ViewModelFollowupReminderObservableGet = null;
                    if((dirtyFlags & 0xc040L) != 0) {
                    if(ViewModelFollowupReminderObservable != null) {
                        // A non-null reminder gives the active icon with background; null,
                        // including the case with no model, gives the inactive icon.
                        ViewModelFollowupReminderObservableGet = ViewModelFollowupReminderObservable.get();
                    }
                }
                        // read viewModel.followupReminderObservable.get() != null
                        Boolean1 = (ViewModelFollowupReminderObservableGet) != (null);
                        dirtyFlags |= Boolean1 ? 0x200000L : 0x100000L;


                        // read (viewModel.followupReminderObservable.get() != null) ? (R.drawable.active_reminder_with_bg) : (R.drawable.inactive_reminder)
                        Boolean2 = ((Boolean1) ? (R.drawable.active_reminder_with_bg) : (R.drawable.inactive_reminder));


                        // read AppCompatResources.getDrawable(followupReminder.getContext(), (viewModel.followupReminderObservable.get() != null) ? (R.drawable.active_reminder_with_bg) : (R.drawable.inactive_reminder))
                        drawableGetDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followupReminder.getContext(), Boolean2);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                        // read viewModel.webViewUrl
                        ViewModelWebViewUrl = null;
                    if((dirtyFlags & 0xc080L) != 0) {
                    if(mViewModel != null) {
                        // The URL is forwarded to loadUrl as read, including null when the model
                        // or the field is missing.
                        ViewModelWebViewUrl = mViewModel.getWebViewUrl();
                    }
                    updateRegistration(7, ViewModelWebViewUrl);
                }


                        // read viewModel.webViewUrl.get()
                        ViewModelWebViewUrlGet = null;
                    if((dirtyFlags & 0xc080L) != 0) {
                    if(ViewModelWebViewUrl != null) {
                        ViewModelWebViewUrlGet = ViewModelWebViewUrl.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                        // read viewModel.mailTrackingEnabled
                        ViewModelMailTrackingEnabled = null;
                    if((dirtyFlags & 0xc100L) != 0) {
                    if(mViewModel != null) {
                        // The tracking flag defaults to false, so the disabled drawable is shown
                        // when there is no model or no field.
                        ViewModelMailTrackingEnabled = mViewModel.getMailTrackingEnabled();
                    }
                    updateRegistration(8, ViewModelMailTrackingEnabled);
                }


                        // read viewModel.mailTrackingEnabled.get()
                        viewModelMailTrackingEnabledGet = false;
                    if((dirtyFlags & 0xc100L) != 0) {
                    if(ViewModelMailTrackingEnabled != null) {
                        viewModelMailTrackingEnabledGet = ViewModelMailTrackingEnabled.get();
                    }
                }
                        dirtyFlags |= viewModelMailTrackingEnabledGet ? 0x20000L : 0x10000L;


                        // read (viewModel.mailTrackingEnabled.get()) ? (R.drawable.tracking_enabled) : (R.drawable.tracking_disabled)
                        Boolean5 = ((viewModelMailTrackingEnabledGet ? R.drawable.tracking_enabled : R.drawable.tracking_disabled));


                        // The drawable is resolved through AppCompatResources with the button's
                        // own context, so the theme that applies to that view is used.
                        context0 = this.trackingButton.getContext();
                        // read AppCompatResources.getDrawable(trackingButton.getContext(), (viewModel.mailTrackingEnabled.get()) ? (R.drawable.tracking_enabled) : (R.drawable.tracking_disabled))
                        drawableGetDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(context0, Boolean5);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                        // read viewModel.toLastContactGroupAdded
                        ViewModelToLastContactGroupAdded = null;
                    if((dirtyFlags & 0xc200L) != 0) {
                    if(mViewModel != null) {
                        // The To group follows the same read-and-register pattern as the cc and
                        // bcc groups, in slot 9.
                        ViewModelToLastContactGroupAdded = mViewModel.getToLastContactGroupAdded();
                    }
                    updateRegistration(9, ViewModelToLastContactGroupAdded);
                }


                        // read viewModel.toLastContactGroupAdded.get()
                        ViewModelToLastContactGroupAddedGet = null;
                    if((dirtyFlags & 0xc200L) != 0) {
                    if(ViewModelToLastContactGroupAdded != null) {
                        ViewModelToLastContactGroupAddedGet = ViewModelToLastContactGroupAdded.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                        // read viewModel.toList
                        ViewModelToList = null;
                    if((dirtyFlags & 0xc400L) != 0) {
                    if(mViewModel != null) {
                        // Slot 10 is re-registered on each pass that covers it, so a replaced
                        // toList field object is observed from then on.
                        ViewModelToList = mViewModel.getToList();
                    }
                    updateRegistration(10, ViewModelToList);
                }


                        // read viewModel.toList.get()
                        ViewModelToListList = null;
                    if((dirtyFlags & 0xc400L) != 0) {
                    if(ViewModelToList != null) {
                        ViewModelToListList = (java.util.List) ViewModelToList.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                        // read viewModel.addressExpended
                        ViewModelAddressExpended = null;
                    if((dirtyFlags & 0xc800L) != 0) {
                    if(mViewModel != null) {
                        // The expanded flag defaults to false, which collapses the cc and bcc
                        // section and shows the dropdown_content arrow.
                        ViewModelAddressExpended = mViewModel.getAddressExpended();
                    }
                    updateRegistration(11, ViewModelAddressExpended);
                }


                        // read viewModel.addressExpended.get()
                        viewModelAddressExpended0 = false;
                    if((dirtyFlags & 0xc800L) != 0) {
                    if(ViewModelAddressExpended != null) {
                        // For example, a value of true gives the dropdown_inverted drawable and
                        // makes the six dependent views visible in the apply step below.
                        viewModelAddressExpended0 = ViewModelAddressExpended.get();
                    }
                }
                        dirtyFlags |= viewModelAddressExpended0 ? 0x800000L : 0x400000L;


                        // read (viewModel.addressExpended.get()) ? (R.drawable.dropdown_inverted) : (R.drawable.dropdown_content)
                        Boolean9 = ((viewModelAddressExpended0 ? R.drawable.dropdown_inverted : R.drawable.dropdown_content));


                        // read AppCompatResources.getDrawable(imageView7.getContext(), (viewModel.addressExpended.get()) ? (R.drawable.dropdown_inverted) : (R.drawable.dropdown_content))
                        drawableGetDrawable3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView7.getContext(), Boolean9);
            }
            // 0xd000 is bit 0x1000 plus the model and full bits; a subject-only change such as
            // 0x1000 enters here but fails the 0xc001 test, so emailText is left alone.
            if ((dirtyFlags & 0xd000L) != 0) {
                        // read viewModel.subjectString
                        ViewModelSubjectString = null;
                    if((dirtyFlags & 0xd000L) != 0) {
                    if(mViewModel != null) {
                        ViewModelSubjectString = mViewModel.getSubjectString();
                    }
                    updateRegistration(12, ViewModelSubjectString);
                }


                        // read viewModel.subjectString.get()
                        ViewModelSubjectStringGet = null;
                    if((dirtyFlags & 0xd000L) != 0) {
                    if(ViewModelSubjectString != null) {
                        ViewModelSubjectStringGet = ViewModelSubjectString.get();
                    }
                }
            }
            // 0xe000 is bit 0x2000 plus the model and full bits, which keeps bcc group updates
            // apart from every other block.
            if ((dirtyFlags & 0xe000L) != 0) {
                        // read viewModel.bccLastContactGroupAdded
                        ViewModelBccLastContactGroupAdded = null;
                    if((dirtyFlags & 0xe000L) != 0) {
                    if(mViewModel != null) {
                        ViewModelBccLastContactGroupAdded = mViewModel.getBccLastContactGroupAdded();
                    }
                    updateRegistration(13, ViewModelBccLastContactGroupAdded);
                }


                        // read viewModel.bccLastContactGroupAdded.get()
                        ViewModelBccLastContactGroupAddedGet = null;
                    if((dirtyFlags & 0xe000L) != 0) {
                    if(ViewModelBccLastContactGroupAdded != null) {
                        ViewModelBccLastContactGroupAddedGet = ViewModelBccLastContactGroupAdded.get();
                    }
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only with
        // values computed in this pass and never with a stale default.
        if ((dirtyFlags & 0xc004L) != 0) {

            BindingAdaptersKt.setVisibility(this.attachmentsView, Boolean0);
            // The three trailing nulls leave the adapter, item ids and view holder factory to the
            // library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.attachmentsView, androidObservableCollectionsPrimitiveArrayOrReferenceItemBinding, ViewModelAttachmentItems, null, null, null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // One value drives bccContacts, ccContacts, include, include2, textView16 and
            // textView17 together, so all of them hide or show at once.
            BindingAdaptersKt.setVisibility(this.bccContacts, viewModelAddressExpended0);
            BindingAdaptersKt.setVisibility(this.ccContacts, viewModelAddressExpended0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView7, drawableGetDrawable3);
            BindingAdaptersKt.setVisibility(this.include, viewModelAddressExpended0);
            BindingAdaptersKt.setVisibility(this.include2, viewModelAddressExpended0);
            BindingAdaptersKt.setVisibility(this.textView16, viewModelAddressExpended0);
            BindingAdaptersKt.setVisibility(this.textView17, viewModelAddressExpended0);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The field object itself, not its list, is handed to the view, so the adapter decides
            // how to read the field.
            BindingAdaptersKt.setAddressList(this.bccContacts, ViewModelBccList);
        }
        // Listener wiring happens only with the full bit, which is set at construction and by
        // invalidateAll, because the listeners look up mViewModel each time they fire and need no
        // re-wiring on setViewModel.
        if ((dirtyFlags & 0x8000L) != 0) {

            BindingAdaptersKt.setListener(this.bccContacts, bccContactsaddressListAttrChanged);
            BindingAdaptersKt.setContactGroupAttrListener(this.bccContacts, bccContactscontactGroupAttrChanged);
            // Each recipient view is given the mail-compose flow type, and it is reapplied on each
            // full invalidation.
            BindingAdaptersKt.setFlowType(this.bccContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
            BindingAdaptersKt.setListener(this.ccContacts, ccContactsaddressListAttrChanged);
            BindingAdaptersKt.setContactGroupAttrListener(this.ccContacts, ccContactscontactGroupAttrChanged);
            BindingAdaptersKt.setFlowType(this.ccContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
                // Clicks on the arrow icon go through mCallback2 to _internalCallbackOnClick.
                this.imageView7.setOnClickListener(mCallback2);
            // Only the after-change inverse listener is installed; the three null hooks mean no
            // before, during or after callbacks are passed on.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectTextandroidTextAttrChanged);
            BindingAdaptersKt.setListener(this.toContacts, toContactsaddressListAttrChanged);
            BindingAdaptersKt.setContactGroupAttrListener(this.toContacts, toContactscontactGroupAttrChanged);
            BindingAdaptersKt.setFlowType(this.toContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Pushes the bcc group value, null included, into the view that reported it, which
            // completes the two-way link for bcc groups.
            this.bccContacts.setContactGroup(ViewModelBccLastContactGroupAddedGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The quoted body WebView is given the URL whenever the URL field or the model
            // changes.
            BindingAdaptersKt.loadUrl(this.bodyQuotedText, ViewModelWebViewUrlGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Same as the bcc case: the cc field object is given to ccContacts.
            BindingAdaptersKt.setAddressList(this.ccContacts, ViewModelCcList);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Refreshes ccContacts' group from the value read under mask 0xc002.
            this.ccContacts.setContactGroup(ViewModelCcLastContactGroupAddedGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // integer1 is VISIBLE or GONE, taken from the experiment flag read above.
            this.discardDraft.setVisibility(integer1);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The adapter skips the write when the text is unchanged, so repeated passes do not
            // reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, ViewModelSelectedFromAddressEmail);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Applies the reminder drawable that was resolved against followupReminder's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followupReminder, drawableGetDrawable0);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The boxed value may be null when aliasPresent has no value yet; its meaning is left
            // to setVisibility.
            BindingAdaptersKt.setVisibility(this.iconDropdown, ViewModelAliasPresentValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Runs only for the 0xd000 mask; this is the forward half of the subject's two-way
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, ViewModelSubjectStringGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The To field object is given to toContacts under mask 0xc400.
            BindingAdaptersKt.setAddressList(this.toContacts, ViewModelToList);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // toContacts' group is refreshed from the value read under mask 0xc200.
            this.toContacts.setContactGroup(ViewModelToLastContactGroupAddedGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Applies the tracking icon chosen from mailTrackingEnabled, which is the disabled one
            // when the flag is false or missing.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trackingButton, drawableGetDrawable2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because the only callback built here uses id 1 and is attached
        // only to imageView7; clicks made while there is no model are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Any change the model makes to addressExpended comes back through slot 11 and
            // refreshes the expanded section on the next pass.
            viewModel.addressExpandClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFromAddress
        flag 1 (0x2L): viewModel.ccLastContactGroupAdded
        flag 2 (0x4L): viewModel.attachmentItems
        flag 3 (0x8L): viewModel.bccList
        flag 4 (0x10L): viewModel.aliasPresent
        flag 5 (0x20L): viewModel.ccList
        flag 6 (0x40L): viewModel.followupReminderObservable
        flag 7 (0x80L): viewModel.webViewUrl
        flag 8 (0x100L): viewModel.mailTrackingEnabled
        flag 9 (0x200L): viewModel.toLastContactGroupAdded
        flag 10 (0x400L): viewModel.toList
        flag 11 (0x800L): viewModel.addressExpended
        flag 12 (0x1000L): viewModel.subjectString
        flag 13 (0x2000L): viewModel.bccLastContactGroupAdded
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): (viewModel.mailTrackingEnabled.get()) ? (R.drawable.tracking_enabled) : (R.drawable.tracking_disabled)
        flag 17 (0x20000L): (viewModel.mailTrackingEnabled.get()) ? (R.drawable.tracking_enabled) : (R.drawable.tracking_disabled)
        flag 18 (0x40000L): viewModel.titanMaxExperimentEnabled()?View.VISIBLE:View.GONE
        flag 19 (0x80000L): viewModel.titanMaxExperimentEnabled()?View.VISIBLE:View.GONE
        flag 20 (0x100000L): (viewModel.followupReminderObservable.get() != null) ? (R.drawable.active_reminder_with_bg) : (R.drawable.inactive_reminder)
        flag 21 (0x200000L): (viewModel.followupReminderObservable.get() != null) ? (R.drawable.active_reminder_with_bg) : (R.drawable.inactive_reminder)
        flag 22 (0x400000L): (viewModel.addressExpended.get()) ? (R.drawable.dropdown_inverted) : (R.drawable.dropdown_content)
        flag 23 (0x800000L): (viewModel.addressExpended.get()) ? (R.drawable.dropdown_inverted) : (R.drawable.dropdown_content)
    flag mapping end*/
}
