/*
 * Binds a MessageItemViewModel to a calendar invite card. It fills the date, title, time, location
 * and recurrence texts, shows or hides sections, mirrors three observable RSVP flags into the yes,
 * no and maybe check boxes, and sends subtitle and event-button clicks back to the model.
 * setViewModel, invalidateAll and the observable callbacks in onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views each bit covers.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Implements the click-callback listener so that both mCallback objects report back to
 * _internalCallbackOnClick with their own source id.
 */
public class CalendarInviteBindingImpl extends CalendarInviteBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots in the bindings array, for views found by id rather than
     * by binding tag; the slots match the casts in the private constructor, e.g. barrier goes to
     * slot 18, which is cast to Barrier.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarDateView, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.topSectionBarrier, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.rsvpView, 21);
        sViewsWithIds.put(R.id.divider2, 22);
        sViewsWithIds.put(R.id.whenView, 23);
        sViewsWithIds.put(R.id.whereView, 24);
    }
    /**
     * Click listener for subtitleView, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for eventButton, with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // shared by the yes, no and maybe check boxes
    private OnCheckedChangeListenerImpl mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    /**
     * Change bits: 0x1 rsvpYes, 0x2 rsvpNo, 0x4 rsvpMaybe, 0x8 shouldExpand, 0x10 a new view model
     * and 0x20 a full invalidate; 0x40 and 0x80 are only set on the local copy in executeBindings.
     * It starts at -1 until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    public CalendarInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 25 views (slots 0 to 24) from root and hands them to the private
        // constructor as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CalendarInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration (0 rsvpYes, 1 rsvpNo, 2
        // rsvpMaybe, 3 shouldExpand); each array index must match the view type it is cast to.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.CheckBox) bindings[6]
        );
        // Clears the tags used to locate views while mapping, so they are not left on the views.
        this.calendarInviteLayout.setTag(null);
        this.dateView.setTag(null);
        this.dayView.setTag(null);
        this.eventButton.setTag(null);
        this.locationView.setTag(null);
        this.maybeView.setTag(null);
        this.monthView.setTag(null);
        this.noView.setTag(null);
        this.recurringView.setTag(null);
        this.rsvpGroup.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.timezoneView.setTag(null);
        this.titleView.setTag(null);
        this.whenGroup.setTag(null);
        this.whereGroup.setTag(null);
        this.yesView.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Forces a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies in every mask executeBindings tests
            // (0x30, 0x38, 0x31, 0x32, 0x34, 0x20), so the next pass rereads everything and
            // reattaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the variable id this layout uses for the view model; any other id returns false,
        // which tells the caller the variable was not taken.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.message.MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: the next pass leaves texts null, visibilities false, checks cleared
     * and the check-box listeners null.
     */
    public void setViewModel(@Nullable to.go.bratanix.message.MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that the view model changed; requestRebind
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in updateRegistration;
        // unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRsvpYes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRsvpNo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRsvpMaybe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelShouldExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRsvpYes(androidx.databinding.ObservableBoolean ViewModelRsvpYes, int fieldId) {
        // fieldId 0 means the ObservableBoolean reports a change of its whole value; only then is
        // 0x1 marked so the next pass rereads rsvpYes and rechecks yesView. Returning true asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for rsvpYes, with bit 0x2 for noView.
     */
    private boolean onChangeViewModelRsvpNo(androidx.databinding.ObservableBoolean ViewModelRsvpNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for rsvpYes, with bit 0x4 for maybeView.
     */
    private boolean onChangeViewModelRsvpMaybe(androidx.databinding.ObservableBoolean ViewModelRsvpMaybe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread isInviteCardVisible and shouldExpand and reset the
     * layout's visibility.
     */
    private boolean onChangeViewModelShouldExpand(androidx.databinding.ObservableBoolean ViewModelShouldExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being set marks new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSubtitleColor = 0;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelEventButtonText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelMonth = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelRecurString = null;
        boolean viewModelIsRsvpAllowed = false;
        boolean viewModelRsvpYesGet = false;
        boolean viewModelIsInviteCardVisible = false;
        boolean viewModelRsvpNoGet = false;
        boolean viewModelIsRecurringViewVisible = false;
        boolean viewModelIsWhereGroupVisible = false;
        boolean viewModelRsvpMaybeGet = false;
        java.lang.String viewModelTimezone = null;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelTime = null;
        to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;
        boolean viewModelIsEventButtonVisible = false;
        OnCheckedChangeListenerImpl viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelIsWhenGroupVisible = false;
        androidx.databinding.ObservableBoolean viewModelRsvpYes = null;
        boolean viewModelShouldExpandGet = false;
        androidx.databinding.ObservableBoolean viewModelRsvpNo = null;
        androidx.databinding.ObservableBoolean viewModelRsvpMaybe = null;
        androidx.databinding.ObservableBoolean viewModelShouldExpand = null;
        boolean viewModelIsInviteCardVisibleViewModelShouldExpandGetFalse = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // A new model or a full invalidate rereads every plain getter; these are not
            // observable, so they can change only with the whole model. With a null model they
            // keep their null, 0 or false defaults.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.subtitleColor()
                    viewModelSubtitleColor = viewModel.subtitleColor();
                    // read viewModel.eventButtonText()
                    viewModelEventButtonText = viewModel.eventButtonText();
                    // read viewModel.subtitle()
                    viewModelSubtitle = viewModel.subtitle();
                    // read viewModel.time()
                    viewModelTime = viewModel.time();
                    // read viewModel.isRsvpAllowed()
                    viewModelIsRsvpAllowed = viewModel.isRsvpAllowed();
                    // read viewModel.isEventButtonVisible()
                    viewModelIsEventButtonVisible = viewModel.isEventButtonVisible();
                    // read viewModel.month()
                    viewModelMonth = viewModel.month();
                    // read viewModel.isWhenGroupVisible()
                    viewModelIsWhenGroupVisible = viewModel.isWhenGroupVisible();
                    // read viewModel.location()
                    viewModelLocation = viewModel.location();
                    // read viewModel::onRsvpCheckChanged
                    viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel.recurString()
                    viewModelRecurString = viewModel.recurString();
                    // read viewModel.isRecurringViewVisible()
                    viewModelIsRecurringViewVisible = viewModel.isRecurringViewVisible();
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                    // read viewModel.isWhereGroupVisible()
                    viewModelIsWhereGroupVisible = viewModel.isWhereGroupVisible();
                    // read viewModel.timezone()
                    viewModelTimezone = viewModel.timezone();
                    // read viewModel.day()
                    viewModelDay = viewModel.day();
                    // read viewModel.date()
                    viewModelDate = viewModel.date();
                }
            }
            // When shouldExpand changed or the model is new, isInviteCardVisible is reread, and
            // the branch is recorded as 0x80 (visible) or 0x40 (hidden) so that shouldExpand is
            // only consulted when it matters.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInviteCardVisible()
                    viewModelIsInviteCardVisible = viewModel.isInviteCardVisible();
                }
                if (viewModelIsInviteCardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rsvpYes
                    viewModelRsvpYes = viewModel.getRsvpYes();
                }
                // Moves observer slot 0 onto the current rsvpYes observable, or drops it on null,
                // so later flips reach onFieldChange case 0.
                updateRegistration(0, viewModelRsvpYes);
                if (viewModelRsvpYes != null) {
                    // read viewModel.rsvpYes.get()
                    viewModelRsvpYesGet = viewModelRsvpYes.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rsvpNo
                    viewModelRsvpNo = viewModel.getRsvpNo();
                }
                // Same swap for slot 1, the rsvpNo observable.
                updateRegistration(1, viewModelRsvpNo);
                if (viewModelRsvpNo != null) {
                    // read viewModel.rsvpNo.get()
                    viewModelRsvpNoGet = viewModelRsvpNo.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rsvpMaybe
                    viewModelRsvpMaybe = viewModel.getRsvpMaybe();
                }
                // Same swap for slot 2, the rsvpMaybe observable.
                updateRegistration(2, viewModelRsvpMaybe);
                if (viewModelRsvpMaybe != null) {
                    // read viewModel.rsvpMaybe.get()
                    viewModelRsvpMaybeGet = viewModelRsvpMaybe.get();
                }
            }
        }
        // Only a visible card fetches, observes (slot 3) and reads shouldExpand; when the card is
        // hidden this block is skipped and viewModelShouldExpandGet stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.shouldExpand
                viewModelShouldExpand = viewModel.getShouldExpand();
            }
            updateRegistration(3, viewModelShouldExpand);
            if (viewModelShouldExpand != null) {
                // read viewModel.shouldExpand.get()
                viewModelShouldExpandGet = viewModelShouldExpand.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.isInviteCardVisible() ? viewModel.shouldExpand.get() : false
                viewModelIsInviteCardVisibleViewModelShouldExpandGetFalse = ((viewModelIsInviteCardVisible) ? (viewModelShouldExpandGet) : (false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The whole invite layout shows only when the card is visible and expanded.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.calendarInviteLayout, viewModelIsInviteCardVisibleViewModelShouldExpandGetFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventButton, viewModelEventButtonText);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.eventButton, viewModelIsEventButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelLocation);
            // The same listener instance goes to the maybe, no and yes boxes; it is reused across
            // passes and pointed at the current model by setValue. With a null model it stays
            // null, which removes the box's listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maybeView, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthView, viewModelMonth);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noView, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recurringView, viewModelRecurString);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.recurringView, viewModelIsRecurringViewVisible);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.rsvpGroup, viewModelIsRsvpAllowed);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.subtitleView, viewModelSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneView, viewModelTimezone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.whenGroup, viewModelIsWhenGroupVisible);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.whereGroup, viewModelIsWhereGroupVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesView, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Click listeners are attached only on a full invalidate, because they forward to whatever
        // mViewModel holds at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.eventButton.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback1);
        }
        // Example: rsvpNo flips, so mDirtyFlags becomes 0x2; of the three masks only 0x32 matches,
        // so only noView is rechecked and yesView and maybeView are left alone.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maybeView, viewModelRsvpMaybeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noView, viewModelRsvpNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesView, viewModelRsvpYesGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source 1 (subtitleView) calls onSubtitleClick and source 2 (eventButton) calls
        // onEventButtonClick; a null view model makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubtitleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEventButtonClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Model that receives check changes from all three RSVP boxes.
         */
        private to.go.bratanix.message.MessageItemViewModel value;
        /**
         * Returns null for a null model, so a caller receives no listener in that case; this
         * instance reaches the boxes only through a call with a non-null model.
         */
        public OnCheckedChangeListenerImpl setValue(to.go.bratanix.message.MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the box that changed and its new checked state to the model, which tells yes,
            // no and maybe apart by the box.
            this.value.onRsvpCheckChanged(arg0, arg1);
        }
    }

}
