/*
 * Connects the follow-up reminder dialog's views to a FollowupReminderDialogViewModel through
 * Android data binding. Setting the model, or a change in one of its observed fields, only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads only the model values whose masks match, and updates only the views that depend on them.
 * Observed fields are registered under local ids 0 to 4, and onFieldChange maps each id back to
 * its dirty bit. The three quick-option rows get listeners that pass through
 * _internalCallbackOnClick to the model's remind methods.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the three OnClickListener instances can call back here with
 * their source id.
 */
public class FollowupReminderDialogBindingImpl extends FollowupReminderDialogBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the remaining views, located by resource id, to fixed slots 14 to 22 of the
        // bindings array. Slots 0 to 13 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tomorrow_reminder, 14);
        sViewsWithIds.put(R.id.day_after_tomorrow_reminder, 15);
        sViewsWithIds.put(R.id.next_week_reminder, 16);
        sViewsWithIds.put(R.id.pick_date_time_item, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tomorrow_reminder_divider, 19);
        sViewsWithIds.put(R.id.day_after_tomorrow_reminder_divider, 20);
        sViewsWithIds.put(R.id.next_week_reminder_divider, 21);
        sViewsWithIds.put(R.id.remove_reminder_text, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 0 and 3, the root ScrollView and a LinearLayout, have no public field in the base
     * class, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Created once in the constructor. Source ids 1, 2 and 3 select tomorrow, day after tomorrow
     * and next week in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;

    public FollowupReminderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 23-element array, one entry per slot
        // 0 to 22, before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FollowupReminderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by updateRegistration, local ids 0 to 4. Each
        // cast index must match the slot that view was stored in.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        // Clears the binding tags that marked these views in the layout once they have been
        // located.
        this.customReminder.setTag(null);
        this.customReminderDivider.setTag(null);
        this.customReminderText.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pickDatetimeDivider.setTag(null);
        this.placeholderView.setTag(null);
        this.quickOptionLayout.setTag(null);
        this.removeReminder.setTag(null);
        this.setDatetimeTickCustomReminder.setTag(null);
        this.setDatetimeTickDayAfterTomorrow.setTag(null);
        this.setDatetimeTickNextWeek.setTag(null);
        this.setDatetimeTickTomorrow.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        // Schedules the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with the single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With 0x40 alone the 0x7f test passes and every read
                // mask matches, because each mask includes 0x40, so every value is read and the
                // heading and listeners are also set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.reminder.FollowupReminderDialogViewModel) variable);
        }
        else {
            // Any id other than 27 returns false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.reminder.FollowupReminderDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // refreshes every dependent view. The 0x40-only step that sets the heading and
            // listeners does not run.
            mDirtyFlags |= 0x20L;
        }
        // 27 is the id of the viewModel variable
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slot numbers passed to updateRegistration in executeBindings. An
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTimeCustomReminderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReminderSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSetReminderType((androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReminderSet1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeCustomReminderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeCustomReminderTime, int fieldId) {
        // Only fieldId 0, which is reported when the observable's value changes as a whole, sets
        // the bit. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReminderSet(androidx.databinding.ObservableBoolean ViewModelIsReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetReminderType(androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen> ViewModelSetReminderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same isReminderSet observable is registered a second time under local id 3, bit 0x8. It
     * drives only pickDatetimeDivider, while local id 1 drives removeReminder.
     */
    private boolean onChangeViewModelIsReminderSet1(androidx.databinding.ObservableBoolean ViewModelIsReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: strings stay null and
        // booleans stay false.
        java.lang.String viewModelDateTimeCustomReminderTimeGet = null;
        boolean viewModelIsReminderSetGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeCustomReminderTime = null;
        androidx.databinding.ObservableBoolean viewModelIsReminderSet1 = null;
        boolean viewModelIsReminderSet1Get = false;
        androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen> viewModelSetReminderType = null;
        to.go.quamerel.poko.FollowupTimeChosen viewModelSetReminderTypeGet = null;
        boolean viewModelSetReminderTypeCustomBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsReminderSet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelSetReminderTypeTomorrowBoolean = false;
        boolean viewModelSetReminderTypeNextWeekBoolean = false;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        boolean viewModelSetReminderTypeDayAfterBoolean = false;
        to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to dateTimeCustomReminderTime sets 0x1. Since 0x1 & 0x61 is
            // nonzero, only this read and the customReminderText update run; the 0x62, 0x64, 0x68,
            // 0x70 and 0x40 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTimeCustomReminderTime
                        viewModelDateTimeCustomReminderTime = viewModel.getDateTimeCustomReminderTime();
                    }
                    // Moves the slot-0 listener onto the observable just read, so replacing the
                    // model stops updates arriving from the old one.
                    updateRegistration(0, viewModelDateTimeCustomReminderTime);


                    if (viewModelDateTimeCustomReminderTime != null) {
                        // read viewModel.dateTimeCustomReminderTime.get()
                        viewModelDateTimeCustomReminderTimeGet = viewModelDateTimeCustomReminderTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderSet
                        viewModelIsReminderSet = viewModel.isReminderSet();
                    }
                    updateRegistration(1, viewModelIsReminderSet);


                    if (viewModelIsReminderSet != null) {
                        // read viewModel.isReminderSet.get()
                        viewModelIsReminderSetGet = viewModelIsReminderSet.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setReminderType
                        viewModelSetReminderType = viewModel.getSetReminderType();
                    }
                    updateRegistration(2, viewModelSetReminderType);


                    if (viewModelSetReminderType != null) {
                        // read viewModel.setReminderType.get()
                        viewModelSetReminderTypeGet = viewModelSetReminderType.get();
                    }


                    // read viewModel.setReminderType.get() == FollowupTimeChosen.CUSTOM
                    viewModelSetReminderTypeCustomBoolean = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.CUSTOM);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.NEXT_WEEK
                    viewModelSetReminderTypeNextWeekBoolean = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.NEXT_WEEK);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.DAY_AFTER_TOMORROW
                    viewModelSetReminderTypeDayAfterBoolean = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.DAY_AFTER_TOMORROW);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.TOMORROW
                    viewModelSetReminderTypeTomorrowBoolean = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.TOMORROW);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderSet
                        viewModelIsReminderSet1 = viewModel.isReminderSet();
                    }
                    updateRegistration(3, viewModelIsReminderSet1);


                    if (viewModelIsReminderSet1 != null) {
                        // read viewModel.isReminderSet.get()
                        viewModelIsReminderSet1Get = viewModelIsReminderSet1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    notViewModelIsLoadingGet = !viewModelIsLoadingGet;
            }
        }
        // Each update block uses the same mask as the read block that produced its values, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customReminder, viewModelSetReminderTypeCustomBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customReminderDivider, viewModelSetReminderTypeCustomBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.setDatetimeTickCustomReminder, viewModelSetReminderTypeCustomBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.setDatetimeTickDayAfterTomorrow, viewModelSetReminderTypeDayAfterBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.setDatetimeTickNextWeek, viewModelSetReminderTypeNextWeekBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.setDatetimeTickTomorrow, viewModelSetReminderTypeTomorrowBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null text when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customReminderText, viewModelDateTimeCustomReminderTimeGet);
        }
        // Runs only on full invalidation, so the listeners and the heading's string resource are
        // set once rather than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dayAfterTomorrowReminder.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, heading.getResources().getString(R.string.followup_reminder_dialog_header));
            this.nextWeekReminder.setOnClickListener(mCallback50);
            this.tomorrowReminder.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // pickDatetimeDivider follows isReminderSet through local id 3, not through local id 1
            // as removeReminder does.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.pickDatetimeDivider, viewModelIsReminderSet1Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The two views get opposite booleans: while isLoading is true, placeholderView
            // receives true and quickOptionLayout receives false.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.placeholderView, viewModelIsLoadingGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.quickOptionLayout, notViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.removeReminder, viewModelIsReminderSetGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // The model is read when the click happens, so a model set after binding is used
                // without re-creating the listeners. A click with no model does nothing.
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.remindDayAfterTomorrow();
                }
                break;
            }
            case 3: {
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.remindNextWeek();
                }
                break;
            }
            case 1: {
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.remindTomorrow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
