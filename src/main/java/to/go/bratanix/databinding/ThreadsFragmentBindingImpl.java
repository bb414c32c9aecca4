/*
 * Binds the threads screen layout to a ThreadsFragmentViewModel. The constructor maps the inflated
 * view tree into a 14-slot array, stores the views and four included layout bindings, and forces a
 * first full bind. Each observable on the view model owns one bit of mDirtyFlags: bits 0x1 to
 * 0x1000 stand for local fields 0 to 12, 0x2000 for the view model itself and 0x4000 for
 * invalidateAll. The onChange handlers and setViewModel set those bits. executeBindings takes and
 * clears them, re-reads and re-registers only the observables whose masks match, writes the views,
 * then runs the included bindings.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;

/**
 * Local field ids 0 to 12 name the observables and included bindings this class listens to, and
 * onFieldChange routes each id to its own handler.
 */
public class ThreadsFragmentBindingImpl extends ThreadsFragmentBinding  {

    /**
     * Describes the layouts included in this one for a binding array of 14 slots. The include
     * under slot 0 lands in slot 8, and the three includes under slot 6 land in slots 9, 10 and
     * 11, each paired with the layout resource it is inflated from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"threads_empty_view"},
            new int[] {8},
            new int[] {R.layout.threads_empty_view});
        sIncludes.setIncludes(6, 
            new String[] {"threads_utility_layout", "auto_delete_message", "gmail_link_failed_banner"},
            new int[] {9, 10, 11},
            new int[] {R.layout.threads_utility_layout, R.layout.auto_delete_message, R.layout.gmail_link_failed_banner});
        // Views that have ids but no binding expression get fixed slots: srl at 12 and threadList
        // at 13, the last two of the 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(space.neo.app.R.id.srl, 12);
        sViewsWithIds.put(space.neo.app.R.id.threadList, 13);
    }
    // views
    @NonNull
    private final to.go.bratanix.databinding.ThreadsEmptyViewBinding mboundView0;
    /**
     * The filter label in slot 5 has no public field and is written only through setFilterName in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 14-element array indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ThreadsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ThreadsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local field ids, matching cases 0 to 12 in onFieldChange. Each
        // bindings index is cast to the type expected at that position; for example, index 0 is
        // the root ConstraintLayout and index 7 the emptying-folder TextView.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[7]
            , (to.go.bratanix.databinding.GmailLinkFailedBannerBinding) bindings[11]
            , (to.go.bratanix.databinding.AutoDeleteMessageBinding) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (to.go.bratanix.databinding.ThreadsUtilityLayoutBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clearing a tag removes the marker mapBindings used to find that view. Included bindings
        // are registered with setContainedBinding instead, so their rebind requests pass through
        // this binding.
        this.emptyingFolderMessage.setTag(null);
        setContainedBinding(this.gmailAccessRevokedBanner);
        // The empty-view include has no public field, so this binding keeps it here, taken from
        // slot 8.
        this.mboundView0 = (to.go.bratanix.databinding.ThreadsEmptyViewBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.messagesAutoDeleteLayout);
        this.subToolbar.setTag(null);
        setContainedBinding(this.threadUtilityLayout);
        this.threadsFragmentRoot.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarThreadFilter.setTag(null);
        this.toolbarTitle.setTag(null);
        this.toolbarTitleContainer.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones initial
        // mDirtyFlags with 0x4000 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: 0x4000 matches every view-model mask below (for
        // example 0x6001 and 0x7008), so the next executeBindings re-reads everything. The
        // includes are invalidated too because each holds its own flags.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView0.invalidateAll();
        threadUtilityLayout.invalidateAll();
        messagesAutoDeleteLayout.invalidateAll();
        gmailAccessRevokedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if any of the four included
        // bindings reports its own; the first hit returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (threadUtilityLayout.hasPendingBindings()) {
            return true;
        }
        if (messagesAutoDeleteLayout.hasPendingBindings()) {
            return true;
        }
        if (gmailAccessRevokedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 27, which tells the caller this layout has no such
        // variable. A value of the wrong type for id 27 fails the cast.
        boolean variableSet = true;
        // 27 is the variable id of viewModel
        if (27 == variableId) {
            setViewModel((ThreadsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is part of every re-read mask, so a new view model makes every observable be
     * fetched again and its registration move to the new object. With null, the reads keep their
     * defaults: null text and false flags.
     */
    public void setViewModel(@Nullable ThreadsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        threadUtilityLayout.setLifecycleOwner(lifecycleOwner);
        messagesAutoDeleteLayout.setLifecycleOwner(lifecycleOwner);
        gmailAccessRevokedBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An id outside 0 to 12 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyingFolderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGmailLinkFailedBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowMessagesAutoDeleteText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectionStateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGmailAccessRevokedBanner((to.go.bratanix.databinding.GmailLinkFailedBannerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyFolderInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelThreadSieveUpdated((androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve>) object, fieldId);
            case 7 :
                return onChangeViewModelFolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyViewText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMessagesAutoDeleteLayout((to.go.bratanix.databinding.AutoDeleteMessageBinding) object, fieldId);
            case 10 :
                return onChangeViewModelShouldShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeThreadUtilityLayout((to.go.bratanix.databinding.ThreadsUtilityLayoutBinding) object, fieldId);
            case 12 :
                return onChangeViewModelShowThreadLabel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, sets bit 0x1 and returns true to request a
     * rebind; a change reported with any other property id is ignored. The handlers below follow
     * the same rule, each with its own bit, from 0x2 for field 1 up to 0x1000 for field 12.
     */
    private boolean onChangeViewModelEmptyingFolderText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyingFolderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGmailLinkFailedBanner(androidx.databinding.ObservableBoolean ViewModelShowGmailLinkFailedBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessagesAutoDeleteText(androidx.databinding.ObservableBoolean ViewModelShowMessagesAutoDeleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionStateOn(androidx.databinding.ObservableBoolean ViewModelSelectionStateOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fields 4, 9 and 11 are included bindings. Their bits 0x10, 0x200 and 0x800 match none of the
     * masks in executeBindings, so setting them only leads to the executeBindingsOn calls at its
     * end.
     */
    private boolean onChangeGmailAccessRevokedBanner(to.go.bratanix.databinding.GmailLinkFailedBannerBinding GmailAccessRevokedBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFolderInProgress(androidx.databinding.ObservableBoolean ViewModelEmptyFolderInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreadSieveUpdated(androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve> ViewModelThreadSieveUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFolderName(androidx.databinding.ObservableField<java.lang.String> ViewModelFolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyViewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagesAutoDeleteLayout(to.go.bratanix.databinding.AutoDeleteMessageBinding MessagesAutoDeleteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyView(androidx.databinding.ObservableBoolean ViewModelShouldShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreadUtilityLayout(to.go.bratanix.databinding.ThreadsUtilityLayoutBinding ThreadUtilityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowThreadLabel(androidx.databinding.ObservableBoolean ViewModelShowThreadLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get for any value that is not read. With a null view
        // model, the banner gets View.GONE, the toolbar gets the hamburger icon, and toolbarTitle
        // gets the flag true.
        java.lang.String viewModelEmptyingFolderTextGet = null;
        boolean viewModelSelectionStateOn = false;
        android.graphics.drawable.Drawable viewModelSelectionStateOnToolbarAndroidDrawableCloseTitleToolbarAndroidDrawableHamburgerTitle = null;
        boolean viewModelSelectionStateOnNot = false;
        to.go.bratanix.home.thread.ThreadsFragmentViewModel viewModel = mViewModel;
        to.go.obtelix.poko.ThreadFilter viewModelThreadSieveUpdatedThreadFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyingFolderText = null;
        androidx.databinding.ObservableBoolean viewModelSelectionStateOn1 = null;
        int viewModelShowGmailLinkFailedBannerGmailAccessRevokedBannerRootVisibilityGoneViewVisible = 0;
        boolean viewModelShowGmailLinkFailedBanner = false;
        java.lang.String viewModelFolderNameGet = null;
        boolean viewModelFolderNameGetToolbarTitleContainerGetValue = false;
        java.lang.String viewModelEmptyViewText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFolderName = null;
        androidx.databinding.ObservableBoolean viewModelShowGmailLinkFailedBanner1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyViewText1 = null;
        boolean viewModelEmptyFolderInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyFolderInProgress1 = null;
        androidx.lifecycle.LiveData<to.go.obtelix.ThreadSieve> viewModelThreadSieveUpdated = null;
        to.go.obtelix.ThreadSieve viewModelThreadSieve = null;
        boolean viewModelShouldShowEmptyView = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowEmptyView1 = null;
        boolean viewModelShowMessagesAutoDeleteText = false;
        androidx.databinding.ObservableBoolean viewModelShowMessagesAutoDeleteText1 = null;
        boolean viewModelShowThreadLabelNot = false;
        androidx.databinding.ObservableBoolean viewModelShowThreadLabel1 = null;
        boolean viewModelEmptyFolderInProgressGetViewModelShowMessagesAutoDeleteTextBooleanFalse = false;
        boolean viewModelShowThreadLabelNotViewModelSelectionStateOnNotBooleanFalse = false;

        // 0x75ef is the union of 0x2000, 0x4000 and every observable bit read below. For example,
        // a change of only folderName sets 0x80, so only the 0x6080 block runs.
        if ((dirtyFlags & 0x75efL) != 0) {


            // Each block pairs a field bit with 0x6000. It runs when that observable changed, when
            // the view model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyingFolderText
                        viewModelEmptyingFolderText = viewModel.getEmptyingFolderText();
                    }
                    // updateRegistration points the listener for field 0 at the current object
                    // before its value is read, or drops the listener when that object is null.
                    updateRegistration(0, viewModelEmptyingFolderText);


                    if (viewModelEmptyingFolderText != null) {
                        // read viewModel.emptyingFolderText.get()
                        viewModelEmptyingFolderTextGet = viewModelEmptyingFolderText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGmailLinkFailedBanner
                        viewModelShowGmailLinkFailedBanner1 = viewModel.getShowGmailLinkFailedBanner();
                    }
                    updateRegistration(1, viewModelShowGmailLinkFailedBanner1);


                    if (viewModelShowGmailLinkFailedBanner1 != null) {
                        // read viewModel.showGmailLinkFailedBanner.get()
                        viewModelShowGmailLinkFailedBanner = viewModelShowGmailLinkFailedBanner1.get();
                    }
                // Bits above 0x4000 live only in this local copy and record which branch a
                // condition took: 0x10000 marks the banner shown and 0x8000 marks it hidden.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelShowGmailLinkFailedBanner) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showGmailLinkFailedBanner ? View.VISIBLE : View.GONE
                    viewModelShowGmailLinkFailedBannerGmailAccessRevokedBannerRootVisibilityGoneViewVisible = ((viewModelShowGmailLinkFailedBanner) ? (View.VISIBLE) : (View.GONE));
            }
            // selectionStateOn chooses both the toolbar navigation icon, loaded with the toolbar's
            // context, and the toolbarTitle flag. Its bit 0x8 also appears in mask 0x7008 because
            // the thread filter depends on it.
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectionStateOn
                        viewModelSelectionStateOn1 = viewModel.getSelectionStateOn();
                    }
                    updateRegistration(3, viewModelSelectionStateOn1);


                    if (viewModelSelectionStateOn1 != null) {
                        // read viewModel.selectionStateOn.get()
                        viewModelSelectionStateOn = viewModelSelectionStateOn1.get();
                    }
                // 0x100000 marks selection on and 0x80000 marks it off.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelSelectionStateOn) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.selectionStateOn ? close_title : hamburger_title
                    viewModelSelectionStateOnToolbarAndroidDrawableCloseTitleToolbarAndroidDrawableHamburgerTitle = ((viewModelSelectionStateOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), to.go.bratanix.R.drawable.close_title)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), to.go.bratanix.R.drawable.hamburger_title)));
                    // read !viewModel.selectionStateOn.get()
                    viewModelSelectionStateOnNot = !viewModelSelectionStateOn;
            }
            // Mask 0x6024 adds bit 0x4, so a change of showMessagesAutoDeleteText also re-reads
            // emptyFolderInProgress. The branch bit 0x40000, meaning in progress, then gates the
            // later read of the text flag.
            if ((dirtyFlags & 0x6024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyFolderInProgress
                        viewModelEmptyFolderInProgress1 = viewModel.getEmptyFolderInProgress();
                    }
                    updateRegistration(5, viewModelEmptyFolderInProgress1);


                    if (viewModelEmptyFolderInProgress1 != null) {
                        // read viewModel.emptyFolderInProgress.get()
                        viewModelEmptyFolderInProgressGet = viewModelEmptyFolderInProgress1.get();
                    }
                if((dirtyFlags & 0x6024L) != 0) {
                    if(viewModelEmptyFolderInProgressGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // This value is LiveData rather than an Observable, hence updateLiveDataRegistration.
            // A null LiveData or a null current value leaves the filter null when it is passed to
            // setFilterName.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.threadSieveUpdated
                        viewModelThreadSieveUpdated = viewModel.getThreadSieveUpdated();
                    }
                    updateLiveDataRegistration(6, viewModelThreadSieveUpdated);


                    if (viewModelThreadSieveUpdated != null) {
                        // read viewModel.threadSieveUpdated.getValue()
                        viewModelThreadSieve = viewModelThreadSieveUpdated.getValue();
                    }


                    if (viewModelThreadSieve != null) {
                        // read viewModel.threadSieveUpdated.getValue().getThreadFilter()
                        viewModelThreadSieveUpdatedThreadFilter = viewModelThreadSieve.getThreadFilter();
                    }
            }
            // The container flag is true whenever the name is non-null, including an empty string:
            // "" gives true and null gives false.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.folderName
                        viewModelFolderName = viewModel.getFolderName();
                    }
                    updateRegistration(7, viewModelFolderName);


                    if (viewModelFolderName != null) {
                        // read viewModel.folderName.get()
                        viewModelFolderNameGet = viewModelFolderName.get();
                    }


                    // read viewModel.folderName.get() != null
                    viewModelFolderNameGetToolbarTitleContainerGetValue = (viewModelFolderNameGet) != (null);
            }
            // The empty text goes into the empty-view include rather than into a view of this
            // layout.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewText
                        viewModelEmptyViewText1 = viewModel.getEmptyViewText();
                    }
                    updateRegistration(8, viewModelEmptyViewText1);


                    if (viewModelEmptyViewText1 != null) {
                        // read viewModel.emptyViewText.get()
                        viewModelEmptyViewText = viewModelEmptyViewText1.get();
                    }
            }
            // The visibility flag is likewise handed to the empty-view include through
            // setIsVisible.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyView
                        viewModelShouldShowEmptyView1 = viewModel.getShouldShowEmptyView();
                    }
                    updateRegistration(10, viewModelShouldShowEmptyView1);


                    if (viewModelShouldShowEmptyView1 != null) {
                        // read viewModel.shouldShowEmptyView.get()
                        viewModelShouldShowEmptyView = viewModelShouldShowEmptyView1.get();
                    }
            }
            // Mask 0x7008 runs this block when showThreadLabel (0x1000) or selectionStateOn (0x8)
            // changed. The null check folds a missing observable into false, so its negation is
            // true. 0x400000 marks the label hidden and 0x200000 marks it shown.
            if ((dirtyFlags & 0x7008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showThreadLabel
                        viewModelShowThreadLabel1 = viewModel.getShowThreadLabel();
                    }
                    updateRegistration(12, viewModelShowThreadLabel1);


                    // read !viewModel.showThreadLabel.get()
                    viewModelShowThreadLabelNot = !((viewModelShowThreadLabel1 != null) ? (viewModelShowThreadLabel1.get()) : (false));
                if((dirtyFlags & 0x7008L) != 0) {
                    if(viewModelShowThreadLabelNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // the auto-delete text is only read while a folder is being emptied
        if ((dirtyFlags & 0x40000L) != 0) {

            if (viewModel != null) {
                // read viewModel.showMessagesAutoDeleteText
                viewModelShowMessagesAutoDeleteText1 = viewModel.getShowMessagesAutoDeleteText();
            }
            updateRegistration(2, viewModelShowMessagesAutoDeleteText1);


            if (viewModelShowMessagesAutoDeleteText1 != null) {
                // read viewModel.showMessagesAutoDeleteText.get()
                viewModelShowMessagesAutoDeleteText = viewModelShowMessagesAutoDeleteText1.get();
            }
        }

        // the selection state is only read here while the thread label is hidden
        if ((dirtyFlags & 0x400000L) != 0) {

                // When only showThreadLabel changed, the 0x6008 block did not run. The selection
                // state must therefore be fetched here for the thread-filter flag.
                if (viewModel != null) {
                    // read viewModel.selectionStateOn
                    viewModelSelectionStateOn1 = viewModel.getSelectionStateOn();
                }
                updateRegistration(3, viewModelSelectionStateOn1);


                if (viewModelSelectionStateOn1 != null) {
                    // read viewModel.selectionStateOn.get()
                    viewModelSelectionStateOn = viewModelSelectionStateOn1.get();
                }
            if((dirtyFlags & 0x6008L) != 0) {
                if(viewModelSelectionStateOn) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read !viewModel.selectionStateOn.get()
                viewModelSelectionStateOnNot = !viewModelSelectionStateOn;
        }

        // read viewModel.emptyFolderInProgress.get() ? viewModel.showMessagesAutoDeleteText.get() : false
        viewModelEmptyFolderInProgressGetViewModelShowMessagesAutoDeleteTextBooleanFalse = ((dirtyFlags & 0x6024L) != 0) ? ((viewModelEmptyFolderInProgressGet) ? (viewModelShowMessagesAutoDeleteText) : (false)) : false;
        // read !viewModel.showThreadLabel.get() ? !viewModel.selectionStateOn.get() : false
        viewModelShowThreadLabelNotViewModelSelectionStateOnNotBooleanFalse = ((dirtyFlags & 0x7008L) != 0) ? ((viewModelShowThreadLabelNot) ? (viewModelSelectionStateOnNot) : (false)) : false;

        // Each write below uses the same mask as the read above it, so a view is touched only when
        // one of its inputs changed, the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyingFolderMessage, viewModelEmptyingFolderTextGet);
        }
        // emptyingFolderMessage gets true only when a folder empty is in progress and
        // showMessagesAutoDeleteText is true. For example, in progress with the text flag false
        // gives false, and not in progress gives false without using the text flag.
        if ((dirtyFlags & 0x6024L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.emptyingFolderMessage, viewModelEmptyFolderInProgressGetViewModelShowMessagesAutoDeleteTextBooleanFalse);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The banner root takes View.VISIBLE or View.GONE directly, so a hidden banner takes
            // no space in the layout.
            this.gmailAccessRevokedBanner.getRoot().setVisibility(viewModelShowGmailLinkFailedBannerGmailAccessRevokedBannerRootVisibilityGoneViewVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView0.setEmptyText(viewModelEmptyViewText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mboundView0.setIsVisible(viewModelShouldShowEmptyView);
        }
        // The filter comes from the current ThreadSieve and may be null.
        if ((dirtyFlags & 0x6040L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setFilterName(this.mboundView5, viewModelThreadSieveUpdatedThreadFilter);
        }
        // Only a view-model swap or invalidateAll (0x6000) reaches this write. These two includes
        // receive the whole view model, unlike the empty-view include, which gets single values.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.messagesAutoDeleteLayout.setViewModel(viewModel);
            this.threadUtilityLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The icon and the title flag move together: selection on gives close_title and the
            // flag false; selection off gives hamburger_title and the flag true.
            this.toolbar.setNavigationIcon(viewModelSelectionStateOnToolbarAndroidDrawableCloseTitleToolbarAndroidDrawableHamburgerTitle);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.toolbarTitle, viewModelSelectionStateOnNot);
        }
        // toolbarThreadFilter gets true only when the thread label is hidden and selection is off.
        // For example, label false and selection false give true, while label true gives false
        // whatever the selection.
        if ((dirtyFlags & 0x7008L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.toolbarThreadFilter, viewModelShowThreadLabelNotViewModelSelectionStateOnNotBooleanFalse);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The title text and the container flag both come from the same folderName.get()
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelFolderNameGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.toolbarTitleContainer, viewModelFolderNameGetToolbarTitleContainerGetValue);
        }
        // The included bindings run after their variables were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(threadUtilityLayout);
        executeBindingsOn(messagesAutoDeleteLayout);
        executeBindingsOn(gmailAccessRevokedBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
