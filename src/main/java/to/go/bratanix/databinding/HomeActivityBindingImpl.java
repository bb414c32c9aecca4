/*
 * Keeps the home screen's drawer and banner views in step with two models, a home view model and a
 * gift banner view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits, reads only the model values
 * whose bits are set, re-registers the observables it read, and pushes text, colour, visibility
 * and a click listener onto the views. Each observable has a fixed slot number, so
 * updateRegistration and onFieldChange must use the same numbering. A click on the labs row comes
 * back through _internalCallbackOnClick, which calls whatever home view model is current at that
 * moment.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

/**
 * Implements the click callback's listener so that mCallback37 can route clicks back into this
 * object together with its source id.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get fixed slots 9 to 19 in the array that mapBindings fills; the
        // remaining slots 0 to 8 hold the views the constructor reads and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftNeoInboxBanner, 9);
        sViewsWithIds.put(R.id.separtor1, 10);
        sViewsWithIds.put(R.id.separtor2, 11);
        sViewsWithIds.put(space.neo.app.R.id.view_pager, 12);
        sViewsWithIds.put(R.id.placeSnackBar, 13);
        sViewsWithIds.put(R.id.banner_container, 14);
        sViewsWithIds.put(space.neo.app.R.id.bottom_nav_view, 15);
        sViewsWithIds.put(R.id.titan_icon, 16);
        sViewsWithIds.put(space.neo.app.R.id.folderList, 17);
        sViewsWithIds.put(R.id.titanLabsImageView, 18);
        sViewsWithIds.put(R.id.name, 19);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19, the highest slot any cast
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching slots 0 to 6 used by updateRegistration
        // and onFieldChange. The array entries are cast in the order the base constructor declares
        // its view parameters, so reordering either side gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (to.go.bratanix.home.thread.NonSwipeableViewPager) bindings[12]
            );
        // Tags that let these views be found during mapping are cleared once the references are
        // held.
        this.drawerLayout.setTag(null);
        this.giftNeoBadEmailHook.setTag(null);
        this.giftNeoHamburger.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.navEmail.setTag(null);
        this.titanLabsLinearLayout.setTag(null);
        this.titanMaxContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass as a full rebind, so every view, including the click listener,
        // is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 replaces the earlier bits instead of adding to them, which is enough
                // because every mask that guards a view update in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the matching typed setter. An unknown id returns false and
     * leaves both models alone; a known id with an object of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setGiftNeoBannerViewModel((to.go.bratanix.giftNeo.GiftNeoBannerViewModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((to.go.bratanix.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftNeoBannerViewModel(@Nullable to.go.bratanix.giftNeo.GiftNeoBannerViewModel GiftNeoBannerViewModel) {
        // The new model is only read during the next executeBindings; bit 0x80 is part of masks
        // 0x385, 0x290 and 0x3a1, so all three banner observables are re-read and re-registered
        // against the new instance.
        this.mGiftNeoBannerViewModel = GiftNeoBannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under id 15, the same id setVariable accepts for this
        // model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable to.go.bratanix.home.HomeActivityViewModel ViewModel) {
        // Bit 0x100 reaches every block that reads this model, and also 0x385 and 0x3a1 because
        // both banner results depend on onCalendarTab, but not the hamburger block 0x290.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the observable was read; an id
        // outside 0 to 6 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnCalendarTab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitanMaxTrialText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGiftNeoBannerViewModelShouldShowBadEmailHook((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTrialDaysRemaining((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeGiftNeoBannerViewModelShouldShowHamburgerHook((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeGiftNeoBannerViewModelShouldShowGiftNeoInbox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowTitanMaxTrialText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnCalendarTab(androidx.databinding.ObservableBoolean ViewModelOnCalendarTab, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; any other field id returns false and
        // schedules nothing. Each handler below follows the same rule, setting the bit equal to 1
        // shifted left by its slot, e.g. slot 3 sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitanMaxTrialText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitanMaxTrialText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftNeoBannerViewModelShouldShowBadEmailHook(androidx.databinding.ObservableBoolean GiftNeoBannerViewModelShouldShowBadEmailHook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrialDaysRemaining(androidx.databinding.ObservableInt ViewModelTrialDaysRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftNeoBannerViewModelShouldShowHamburgerHook(androidx.databinding.ObservableBoolean GiftNeoBannerViewModelShouldShowHamburgerHook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftNeoBannerViewModelShouldShowGiftNeoInbox(androidx.databinding.ObservableBoolean GiftNeoBannerViewModelShouldShowGiftNeoInbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowTitanMaxTrialText(androidx.databinding.ObservableBoolean ViewModelShouldShowTitanMaxTrialText, int fieldId) {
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
        // Flags are copied and cleared under the lock before any model is read, so a change
        // arriving while views are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftNeoBannerViewModelShouldShowBadEmailHookGetValue = false;
        androidx.databinding.ObservableBoolean viewModelOnCalendarTab = null;
        boolean notViewModelOnCalendarTab = false;
        boolean viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowBadEmailHook = false;
        boolean viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowGiftNeoInbox = false;
        java.lang.String viewModelTitanMaxTrialTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitanMaxTrialText = null;
        to.go.bratanix.giftNeo.GiftNeoBannerViewModel giftNeoBannerViewModel = mGiftNeoBannerViewModel;
        to.go.bratanix.home.HomeActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean giftNeoBannerViewModelShouldShowBadEmailHook = null;
        boolean viewModelOnCalendarTabGetValue = false;
        int viewModelTrialDaysRemainingGetValue = 0;
        boolean viewModelTrialDaysRemainingGetValueInt10 = false;
        boolean giftNeoBannerViewModelShouldShowHamburgerHookGetValue = false;
        androidx.databinding.ObservableBoolean giftNeoBannerViewModelShouldShowHamburgerHook = null;
        boolean giftNeoBannerViewModelShouldShowGiftNeoInboxGetValue = false;
        androidx.databinding.ObservableInt viewModelTrialDaysRemaining = null;
        androidx.databinding.ObservableBoolean giftNeoBannerViewModelShouldShowGiftNeoInbox = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowTitanMaxTrialText = null;
        boolean viewModelShouldShowTitanMaxTrialTextGetValue = false;
        java.lang.String viewModelEmail = null;
        boolean viewModelIsTitanLabsEnabled = false;

        // Banner section, entered when any of its inputs is flagged: bad email hook, hamburger
        // hook, inbox, onCalendarTab, either model, or a full rebind.
        if ((dirtyFlags & 0x3b5L) != 0) {


            if ((dirtyFlags & 0x385L) != 0) {

                    if (giftNeoBannerViewModel != null) {
                        // read giftNeoBannerViewModel.shouldShowBadEmailHook
                        giftNeoBannerViewModelShouldShowBadEmailHook = giftNeoBannerViewModel.getShouldShowBadEmailHook();
                    }
                    // Registration runs even when the observable is null, keeping slot 2 matched
                    // to whatever the current model returns; the later updateRegistration calls
                    // follow the same pattern.
                    updateRegistration(2, giftNeoBannerViewModelShouldShowBadEmailHook);


                    // A null model or null observable leaves the value false, which then counts as
                    // the hook being off.
                    if (giftNeoBannerViewModelShouldShowBadEmailHook != null) {
                        // read giftNeoBannerViewModel.shouldShowBadEmailHook.get()
                        giftNeoBannerViewModelShouldShowBadEmailHookGetValue = giftNeoBannerViewModelShouldShowBadEmailHook.get();
                    }
                if((dirtyFlags & 0x385L) != 0) {
                    // The outcome is kept as bit 0x8000 (true) or 0x4000 (false) in the local
                    // copy; only 0x8000 later triggers reading onCalendarTab, since a false hook
                    // makes the combined AND false anyway.
                    if(giftNeoBannerViewModelShouldShowBadEmailHookGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The hamburger hook depends only on the banner model, so home model changes never
            // enter this block, and its value goes straight to the view without onCalendarTab.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (giftNeoBannerViewModel != null) {
                        // read giftNeoBannerViewModel.shouldShowHamburgerHook
                        giftNeoBannerViewModelShouldShowHamburgerHook = giftNeoBannerViewModel.getShouldShowHamburgerHook();
                    }
                    updateRegistration(4, giftNeoBannerViewModelShouldShowHamburgerHook);


                    if (giftNeoBannerViewModelShouldShowHamburgerHook != null) {
                        // read giftNeoBannerViewModel.shouldShowHamburgerHook.get()
                        giftNeoBannerViewModelShouldShowHamburgerHookGetValue = giftNeoBannerViewModelShouldShowHamburgerHook.get();
                    }
            }
            if ((dirtyFlags & 0x3a1L) != 0) {

                    if (giftNeoBannerViewModel != null) {
                        // read giftNeoBannerViewModel.shouldShowGiftNeoInbox
                        giftNeoBannerViewModelShouldShowGiftNeoInbox = giftNeoBannerViewModel.getShouldShowGiftNeoInbox();
                    }
                    updateRegistration(5, giftNeoBannerViewModelShouldShowGiftNeoInbox);


                    if (giftNeoBannerViewModelShouldShowGiftNeoInbox != null) {
                        // read giftNeoBannerViewModel.shouldShowGiftNeoInbox.get()
                        giftNeoBannerViewModelShouldShowGiftNeoInboxGetValue = giftNeoBannerViewModelShouldShowGiftNeoInbox.get();
                    }
                // Same split as the bad email hook: 0x2000 when the inbox flag is true, 0x1000
                // when false.
                if((dirtyFlags & 0x3a1L) != 0) {
                    if(giftNeoBannerViewModelShouldShowGiftNeoInboxGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Home model section, entered when one of its observables, the model itself or a full
        // rebind is flagged; onCalendarTab is handled separately below.
        if ((dirtyFlags & 0x34aL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titanMaxTrialText
                        viewModelTitanMaxTrialText = viewModel.getTitanMaxTrialText();
                    }
                    updateRegistration(1, viewModelTitanMaxTrialText);


                    // With a null model or null field the string stays null and is passed on to
                    // the text view as null.
                    if (viewModelTitanMaxTrialText != null) {
                        // read viewModel.titanMaxTrialText.get()
                        viewModelTitanMaxTrialTextGet = viewModelTitanMaxTrialText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialDaysRemaining
                        viewModelTrialDaysRemaining = viewModel.getTrialDaysRemaining();
                    }
                    updateRegistration(3, viewModelTrialDaysRemaining);


                    if (viewModelTrialDaysRemaining != null) {
                        // read viewModel.trialDaysRemaining.get()
                        viewModelTrialDaysRemainingGetValue = viewModelTrialDaysRemaining.get();
                    }


                    // read viewModel.trialDaysRemaining.get() > 10
                    viewModelTrialDaysRemainingGetValueInt10 = (viewModelTrialDaysRemainingGetValue) > (10);
                // Example: 11 days gives true and bit 0x800, so the text becomes white; 10 days,
                // or a null observable read as 0, gives 0x400 and the drawer text colour.
                if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelTrialDaysRemainingGetValueInt10) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowTitanMaxTrialText
                        viewModelShouldShowTitanMaxTrialText = viewModel.getShouldShowTitanMaxTrialText();
                    }
                    updateRegistration(6, viewModelShouldShowTitanMaxTrialText);


                    if (viewModelShouldShowTitanMaxTrialText != null) {
                        // read viewModel.shouldShowTitanMaxTrialText.get()
                        viewModelShouldShowTitanMaxTrialTextGetValue = viewModelShouldShowTitanMaxTrialText.get();
                    }
            }
            // email and isTitanLabsEnabled come from plain getters, not observables, so nothing is
            // registered for them; they refresh only when the model is set again or a full rebind
            // runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTitanLabsEnabled
                        viewModelIsTitanLabsEnabled = viewModel.isTitanLabsEnabled();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
        }
        // Entered only when bit 0x2000 or 0x8000 was set above, i.e. the inbox or bad email hook
        // is true. Example: both false skip this block, notViewModelOnCalendarTab stays false, and
        // both combined results are false, matching the ANDs they stand for.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCalendarTab
                    viewModelOnCalendarTab = viewModel.getOnCalendarTab();
                }
                // Watching slot 0 lets a tab change set bit 0x1, which is part of masks 0x385 and
                // 0x3a1 and so recomputes both banner results.
                updateRegistration(0, viewModelOnCalendarTab);


                if (viewModelOnCalendarTab != null) {
                    // read viewModel.onCalendarTab.get()
                    viewModelOnCalendarTabGetValue = viewModelOnCalendarTab.get();
                }


                // read !viewModel.onCalendarTab.get()
                notViewModelOnCalendarTab = !viewModelOnCalendarTabGetValue;
        }

        // Combined results are computed only after onCalendarTab has been read, because each needs
        // its negated value.
        if ((dirtyFlags & 0x385L) != 0) {

                // read (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowBadEmailHook.get())
                viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowBadEmailHook = (notViewModelOnCalendarTab) && (giftNeoBannerViewModelShouldShowBadEmailHookGetValue);
        }
        if ((dirtyFlags & 0x3a1L) != 0) {

                // read (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowGiftNeoInbox.get())
                viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowGiftNeoInbox = (notViewModelOnCalendarTab) && (giftNeoBannerViewModelShouldShowGiftNeoInboxGetValue);
        }
        // Each view group is touched only when its bits are set, so unchanged views keep their
        // current state.
        if ((dirtyFlags & 0x385L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.giftNeoBadEmailHook, viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowBadEmailHook);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.giftNeoHamburger, giftNeoBannerViewModelShouldShowHamburgerHookGetValue);
        }
        if ((dirtyFlags & 0x3a1L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.giftNeoInboxBanner, viewModelOnCalendarTabGiftNeoBannerViewModelShouldShowGiftNeoInbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitanMaxTrialTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The colour is looked up from resources through the text view on every pass through
            // this block.
            this.mboundView6.setTextColor(viewModelTrialDaysRemainingGetValueInt10 ? getColorFromResource(mboundView6, R.color.white) : getColorFromResource(mboundView6, R.color.titan_max_navigation_drawer_text_color));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both depend only on bits 0x300, i.e. the home model being set or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navEmail, viewModelEmail);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.titanLabsLinearLayout, viewModelIsTitanLabsEnabled);
        }
        // The listener is attached only on a full rebind; it reads mViewModel at click time, so
        // replacing the model needs no new listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.titanLabsLinearLayout.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.titanMaxContainer, viewModelShouldShowTitanMaxTrialTextGetValue);
        }
    }
    /**
     * Called from mCallback37 on a click; sourceId is not checked because this binding has a
     * single callback. With no home model set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        to.go.bratanix.home.HomeActivityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTitanLabsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onCalendarTab
        flag 1 (0x2L): viewModel.titanMaxTrialText
        flag 2 (0x4L): giftNeoBannerViewModel.shouldShowBadEmailHook
        flag 3 (0x8L): viewModel.trialDaysRemaining
        flag 4 (0x10L): giftNeoBannerViewModel.shouldShowHamburgerHook
        flag 5 (0x20L): giftNeoBannerViewModel.shouldShowGiftNeoInbox
        flag 6 (0x40L): viewModel.shouldShowTitanMaxTrialText
        flag 7 (0x80L): giftNeoBannerViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.trialDaysRemaining.get() > 10? @color/white : @color/titan_max_navigation_drawer_text_color
        flag 11 (0x800L): viewModel.trialDaysRemaining.get() > 10? @color/white : @color/titan_max_navigation_drawer_text_color
        flag 12 (0x1000L): (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowGiftNeoInbox.get())
        flag 13 (0x2000L): (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowGiftNeoInbox.get())
        flag 14 (0x4000L): (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowBadEmailHook.get())
        flag 15 (0x8000L): (!viewModel.onCalendarTab.get()) && (giftNeoBannerViewModel.shouldShowBadEmailHook.get())
    flag mapping end*/
}
