/*
 * Keeps the create-event screen's views in step with a CreateEventViewModel through Android data
 * binding. Setting the viewmodel, or a change in any of its observed LiveData, sets bits in one
 * shared dirty-flag word under this object's lock and asks the base class for a rebind.
 * executeBindings then takes and clears those flags, re-reads and re-registers only the LiveData
 * whose bits are set, and writes the values into the views. Four inverse listeners carry data the
 * other way, copying the all-day switch and three text fields into the viewmodel's LiveData, which
 * marks their bits dirty again. The constructor calls invalidateAll last, so the first pass
 * re-reads every value and also attaches those listeners.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import to.go.bratanix.R;

/**
 * Each of the 19 observed LiveData slots (0 to 18) owns one dirty bit, 1 shifted left by the slot
 * number. Bit 19 means the viewmodel reference changed and bit 20 means everything must be redone.
 * Every read and write mask therefore adds 0x180000 to a slot's own bit; for example, slot 5
 * (location) uses 0x180020.
 */
public class CreateEventActivityBindingImpl extends CreateEventActivityBinding  {

    /**
     * There are no included layouts, so mapBindings builds no child bindings and
     * hasPendingBindings has only this object's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that have no binding expression to slots 22 to 46 of the
     * bindings array. Slots 0 to 21 are filled from the bound views' tags, which gives the 47
     * slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the indices the private constructor reads from bindings;
        // if one side changes without the other, a view is cast from the wrong slot.
        sViewsWithIds.put(R.id.activityToolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.backGroundLayout, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.constraintLayout, 26);
        sViewsWithIds.put(R.id.constraintLayout2, 27);
        sViewsWithIds.put(R.id.startTextView, 28);
        sViewsWithIds.put(R.id.constraintLayout3, 29);
        sViewsWithIds.put(R.id.endTextView, 30);
        sViewsWithIds.put(R.id.textView32, 31);
        sViewsWithIds.put(R.id.imageView22, 32);
        sViewsWithIds.put(R.id.textView42, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.textView1, 35);
        sViewsWithIds.put(R.id.imageView1, 36);
        sViewsWithIds.put(R.id.imageView2, 37);
        sViewsWithIds.put(R.id.textView33, 38);
        sViewsWithIds.put(R.id.imageView4, 39);
        sViewsWithIds.put(R.id.textView25, 40);
        sViewsWithIds.put(R.id.imageView5, 41);
        sViewsWithIds.put(R.id.constraintLayout7, 42);
        sViewsWithIds.put(R.id.textView29, 43);
        sViewsWithIds.put(R.id.imageView12, 44);
        sViewsWithIds.put(R.id.constraintLayout9, 45);
        sViewsWithIds.put(R.id.imageView13, 46);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Bound views with no field in the base class are kept privately. mboundView10 shows guest
     * names (slot 2), and this one shows the guest-access text read through the nested
     * guest-access dialog viewmodel (slot 8).
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The location field: the location LiveData (slot 5) sets its text and its own watcher writes
     * edits back. Like most inputs here, it is also enabled or disabled by enableModification.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * The description field: the description LiveData (slot 10) sets its text, and edits flow back
     * through mboundView15androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * Shows the calendar name from slot 7; it is display-only, with no inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the notify-timing text from slot 6; it is display-only.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    // Inverse Binding Event Handlers
    private InverseBindingListener allDaySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called through the checked-change listener attached in executeBindings. It reads the
        // switch's current state and stores it in the viewmodel's all-day LiveData.
        @Override
        public void onChange() {
            // Pushes the switch state back into viewmodel.isEventAllDay()
            boolean callbackArg_0 = allDaySwitch.isChecked();
            // localize variables for thread safety
            // viewmodel.isEventAllDay()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsEventAllDay = null;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.isEventAllDay() != null
            boolean viewmodelIsEventAllDayJavaLangObjectNull = false;



            // mViewmodel is read once into a local. If it is null, the user's toggle is kept
            // nowhere, and a later setViewmodel overwrites the switch with the viewmodel's value.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIsEventAllDay = viewmodel.isEventAllDay();

                viewmodelIsEventAllDayJavaLangObjectNull = (viewmodelIsEventAllDay) != (null);
                if (viewmodelIsEventAllDayJavaLangObjectNull) {
                    // setValue notifies the observer in slot 0, which sets bit 0x1 and schedules a
                    // rebind. setChecked then finds the switch already in that state and leaves
                    // it, so the round trip stops after one pass. LiveData.setValue is meant for
                    // the main thread, where view callbacks normally run.
                    viewmodelIsEventAllDay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the title field. The text watcher attached in executeBindings calls this
     * after each edit, and getTextString turns the field's current text into a String.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.getTitle()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
            // viewmodel.getTitle() != null
            boolean viewmodelTitleJavaLangObjectNull = false;



            // If either the viewmodel or its title LiveData is null, the typed title is dropped
            // rather than stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {
                    // setValue fires slot 1, which sets bit 0x2 and leads to setText on editText
                    // with the same text. setText returns without touching the field when the
                    // content is unchanged, so typing does not feed back into this listener again.
                    viewmodelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit in the location field (mboundView14) into the viewmodel's location
     * LiveData; the write-back later dirties slot 5 (bit 0x20).
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.getLocation()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewmodel.getLocation()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLocation = null;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.getLocation() != null
            boolean viewmodelLocationJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // The viewmodel and its location LiveData are both checked first; with either one
            // missing, the edit is not stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLocation = viewmodel.getLocation();

                viewmodelLocationJavaLangObjectNull = (viewmodelLocation) != (null);
                if (viewmodelLocationJavaLangObjectNull) {
                    // The value stored is exactly the field's text, so an emptied field stores the
                    // String getTextString returns for it, not necessarily null.
                    viewmodelLocation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in the description field (mboundView15) into the description LiveData; the
     * write-back dirties slot 10 (bit 0x400).
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewmodel.getDescription()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.getDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
            // viewmodel.getDescription() != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;



            // With no viewmodel or no description LiveData, the edit stays only in the view.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDescription = viewmodel.getDescription();

                viewmodelDescriptionJavaLangObjectNull = (viewmodelDescription) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {
                    // The resulting rebind writes the same text back with setText, which leaves an
                    // unchanged field alone.
                    viewmodelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1L, with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. It is read and changed only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's views under root into a 47-slot array, indexed by binding tag or by
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public CreateEventActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * 19 is the number of local observable slots, matching slots 0 to 18 used by
     * updateLiveDataRegistration and onFieldChange. The casts must agree with the view types at
     * each slot or construction fails with a ClassCastException.
     */
    private CreateEventActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Switch) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find the bound views, so those tags don't stay on
        // the views after mapping.
        this.addGuestLayout.setTag(null);
        this.allDaySwitch.setTag(null);
        this.calendarIcon.setTag(null);
        this.calendarLayout.setTag(null);
        this.editText.setTag(null);
        this.endDateTextView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.fragmentDisplayLayout.setTag(null);
        this.guestAccessLayout.setTag(null);
        this.imageView3.setTag(null);
        // Slots 10, 13, 14, 15, 17 and 20 hold bound views with no base-class field, so they are
        // cast and stored here.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.notifyLayout.setTag(null);
        this.progressBar.setTag(null);
        this.repeatLayout.setTag(null);
        this.startDateTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.textView44.setTag(null);
        // Records this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it sets bit 20 and requests a
        // rebind that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which discards any other pending bits. Nothing is lost,
        // because every read and write mask in executeBindings includes 0x100000.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the initial -1L. The lock keeps the read
        // consistent with concurrent flag updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 is the same variable ID that setViewmodel passes to notifyPropertyChanged. Any other ID
     * returns false, telling the caller this layout has no such variable. A non-null object of the
     * wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 19 (0x80000), which is in every read mask, so the next pass re-reads and
     * re-registers all 19 LiveData against the new viewmodel. With null, every read yields null
     * and each slot's old observer is dropped. Listeners are not re-attached, because bit 20 is
     * not set.
     */
    public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // The binding is itself observable, so this tells anything observing it that the viewmodel
        // property changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEventAllDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGuestNames((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEnableGuestInvite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCalendarIconBackGroundTint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelNotifyTiming((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelCalendarName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelCreateEventGuestAccessDialogViewModelGuestAccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelGuestAccessVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelEnableModification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. That sets bit 0x1 and returns true so the base
     * class schedules a rebind; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewmodelIsEventAllDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsEventAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestNames(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGuestNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableGuestInvite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableGuestInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCalendarIconBackGroundTint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCalendarIconBackGroundTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNotifyTiming(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNotifyTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCalendarName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCalendarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes the guest-access LiveData of the nested dialog viewmodel, not the outer
     * viewmodel. Its change sets 0x100 and refreshes only mboundView13.
     */
    private boolean onChangeViewmodelCreateEventGuestAccessDialogViewModelGuestAccess(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventGuestAccessDialogViewModelGuestAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestAccessVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGuestAccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 observes the repeat text of the nested repeat dialog viewmodel and sets 0x2000,
     * which refreshes textView44.
     */
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventRepeatDialogViewModelRepeatText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000; one change here re-applies the enabled state to twelve views in
     * executeBindings.
     */
    private boolean onChangeViewmodelEnableModification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableModification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, the highest slot bit; bits 19 and 20 are set only by setViewmodel and
     * invalidateAll.
     */
    private boolean onChangeViewmodelTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so every read in this pass uses the same viewmodel even if
        // setViewmodel runs at the same time.
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
        // The locals start as null or false. A missing viewmodel, a missing LiveData, or a
        // LiveData with no value all leave them that way, and those nulls are what reach the
        // views.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsEventAllDay = null;
        java.lang.Boolean viewmodelIsEventAllDayGetValue = null;
        boolean viewmodelIsEventAllDayUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGuestNames = null;
        java.lang.String viewmodelGuestNamesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableGuestInvite = null;
        java.lang.Boolean viewmodelEnableGuestInviteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCalendarIconBackGroundTint = null;
        java.lang.String viewmodelCalendarIconBackGroundTintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLocation = null;
        java.lang.String viewmodelLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNotifyTiming = null;
        java.lang.String viewmodelNotifyTimingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCalendarName = null;
        java.lang.String viewmodelCalendarNameGetValue = null;
        to.go.bratanix.calendar.CreateEventGuestAccessDialogViewModel viewmodelCreateEventGuestAccessDialogViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventGuestAccessDialogViewModelGuestAccess = null;
        java.lang.String createEventGuestAccessDialogViewModelGuestAccessGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStartDate = null;
        java.lang.String viewmodelStartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowProgressBar = null;
        java.lang.Boolean viewmodelShowProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGuestAccessVisibility = null;
        java.lang.Boolean viewmodelGuestAccessVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEnableModification = null;
        java.lang.Boolean viewmodelEnableModificationGetValue = null;
        to.go.bratanix.calendar.CreateEventRepeatDialogViewModel viewmodelCreateEventRepeatDialogViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventRepeatDialogViewModelRepeatText = null;
        java.lang.String createEventRepeatDialogViewModelRepeatTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEndDate = null;
        java.lang.String viewmodelEndDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEndTime = null;
        java.lang.String viewmodelEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStartTime = null;
        java.lang.String viewmodelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelTimeVisibility = null;
        java.lang.Boolean viewmodelTimeVisibilityGetValue = null;

        // 0x1fffff covers bits 0 to 20, so the read phase is skipped only when no flag at all was
        // set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180001 is bit 20, bit 19 and bit 0. A full invalidation, a new viewmodel, or an
            // all-day change each re-read this value.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewmodel.isEventAllDay()
                    viewmodelIsEventAllDay = (viewmodel != null) ? viewmodel.isEventAllDay() : null;
                    // This points slot 0's observer at the current LiveData, replacing any earlier
                    // one; passing null only drops the old observer.
                    updateLiveDataRegistration(0, viewmodelIsEventAllDay);
                    if (viewmodelIsEventAllDay != null) {
                        // read viewmodel.isEventAllDay().getValue()
                        viewmodelIsEventAllDayGetValue = viewmodelIsEventAllDay.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so the switch shows unchecked
                    // until a value exists.
                    viewmodelIsEventAllDayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEventAllDayGetValue);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    // read viewmodel.getTitle()
                    viewmodelTitle = (viewmodel != null) ? viewmodel.getTitle() : null;
                    updateLiveDataRegistration(1, viewmodelTitle);
                    if (viewmodelTitle != null) {
                        // read viewmodel.getTitle().getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    // read viewmodel.getGuestNames()
                    viewmodelGuestNames = (viewmodel != null) ? viewmodel.getGuestNames() : null;
                    updateLiveDataRegistration(2, viewmodelGuestNames);
                    if (viewmodelGuestNames != null) {
                        // read viewmodel.getGuestNames().getValue()
                        viewmodelGuestNamesGetValue = viewmodelGuestNames.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    // read viewmodel.getEnableGuestInvite()
                    viewmodelEnableGuestInvite = (viewmodel != null) ? viewmodel.getEnableGuestInvite() : null;
                    updateLiveDataRegistration(3, viewmodelEnableGuestInvite);
                    if (viewmodelEnableGuestInvite != null) {
                        // read viewmodel.getEnableGuestInvite().getValue()
                        viewmodelEnableGuestInviteGetValue = viewmodelEnableGuestInvite.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    // read viewmodel.getCalendarIconBackGroundTint()
                    viewmodelCalendarIconBackGroundTint = (viewmodel != null) ? viewmodel.getCalendarIconBackGroundTint() : null;
                    updateLiveDataRegistration(4, viewmodelCalendarIconBackGroundTint);
                    if (viewmodelCalendarIconBackGroundTint != null) {
                        // read viewmodel.getCalendarIconBackGroundTint().getValue()
                        viewmodelCalendarIconBackGroundTintGetValue = viewmodelCalendarIconBackGroundTint.getValue();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    // read viewmodel.getLocation()
                    viewmodelLocation = (viewmodel != null) ? viewmodel.getLocation() : null;
                    updateLiveDataRegistration(5, viewmodelLocation);
                    if (viewmodelLocation != null) {
                        // read viewmodel.getLocation().getValue()
                        viewmodelLocationGetValue = viewmodelLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    // read viewmodel.getNotifyTiming()
                    viewmodelNotifyTiming = (viewmodel != null) ? viewmodel.getNotifyTiming() : null;
                    updateLiveDataRegistration(6, viewmodelNotifyTiming);
                    if (viewmodelNotifyTiming != null) {
                        // read viewmodel.getNotifyTiming().getValue()
                        viewmodelNotifyTimingGetValue = viewmodelNotifyTiming.getValue();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                    // read viewmodel.getCalendarName()
                    viewmodelCalendarName = (viewmodel != null) ? viewmodel.getCalendarName() : null;
                    updateLiveDataRegistration(7, viewmodelCalendarName);
                    if (viewmodelCalendarName != null) {
                        // read viewmodel.getCalendarName().getValue()
                        viewmodelCalendarNameGetValue = viewmodelCalendarName.getValue();
                    }
            }
            // The nested dialog viewmodel is reached through the outer one. If the outer viewmodel
            // later returns a different dialog viewmodel, it is picked up only on a pass with bit
            // 19 or 20 set.
            if ((dirtyFlags & 0x180100L) != 0) {
                    // read viewmodel.getCreateEventGuestAccessDialogViewModel()
                    viewmodelCreateEventGuestAccessDialogViewModel = (viewmodel != null) ? viewmodel.getCreateEventGuestAccessDialogViewModel() : null;
                    // read viewmodel.getCreateEventGuestAccessDialogViewModel().getGuestAccess()
                    viewmodelCreateEventGuestAccessDialogViewModelGuestAccess = (viewmodelCreateEventGuestAccessDialogViewModel != null) ? viewmodelCreateEventGuestAccessDialogViewModel.getGuestAccess() : null;
                    updateLiveDataRegistration(8, viewmodelCreateEventGuestAccessDialogViewModelGuestAccess);
                    if (viewmodelCreateEventGuestAccessDialogViewModelGuestAccess != null) {
                        // read viewmodel.getCreateEventGuestAccessDialogViewModel().getGuestAccess().getValue()
                        createEventGuestAccessDialogViewModelGuestAccessGetValue = viewmodelCreateEventGuestAccessDialogViewModelGuestAccess.getValue();
                    }
            }
            // Slot 9 is read for bits 0x200, 19 or 20, and its value goes to startDateTextView.
            if ((dirtyFlags & 0x180200L) != 0) {
                    // read viewmodel.getStartDate()
                    viewmodelStartDate = (viewmodel != null) ? viewmodel.getStartDate() : null;
                    updateLiveDataRegistration(9, viewmodelStartDate);
                    if (viewmodelStartDate != null) {
                        // read viewmodel.getStartDate().getValue()
                        viewmodelStartDateGetValue = viewmodelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    // read viewmodel.getDescription()
                    viewmodelDescription = (viewmodel != null) ? viewmodel.getDescription() : null;
                    updateLiveDataRegistration(10, viewmodelDescription);
                    if (viewmodelDescription != null) {
                        // read viewmodel.getDescription().getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    // read viewmodel.getShowProgressBar()
                    viewmodelShowProgressBar = (viewmodel != null) ? viewmodel.getShowProgressBar() : null;
                    updateLiveDataRegistration(11, viewmodelShowProgressBar);
                    if (viewmodelShowProgressBar != null) {
                        // read viewmodel.getShowProgressBar().getValue()
                        viewmodelShowProgressBarGetValue = viewmodelShowProgressBar.getValue();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                    // read viewmodel.getGuestAccessVisibility()
                    viewmodelGuestAccessVisibility = (viewmodel != null) ? viewmodel.getGuestAccessVisibility() : null;
                    updateLiveDataRegistration(12, viewmodelGuestAccessVisibility);
                    if (viewmodelGuestAccessVisibility != null) {
                        // read viewmodel.getGuestAccessVisibility().getValue()
                        viewmodelGuestAccessVisibilityGetValue = viewmodelGuestAccessVisibility.getValue();
                    }
            }
            // Enable-modification uses slot 14 and is read before the repeat text in slot 13. The
            // order does not matter, because each block reads only its own LiveData.
            if ((dirtyFlags & 0x184000L) != 0) {
                    // read viewmodel.getEnableModification()
                    viewmodelEnableModification = (viewmodel != null) ? viewmodel.getEnableModification() : null;
                    updateLiveDataRegistration(14, viewmodelEnableModification);
                    if (viewmodelEnableModification != null) {
                        // read viewmodel.getEnableModification().getValue()
                        viewmodelEnableModificationGetValue = viewmodelEnableModification.getValue();
                    }
            }
            // Same nested pattern as guest access: repeat dialog viewmodel, then its repeat text,
            // registered in slot 13.
            if ((dirtyFlags & 0x182000L) != 0) {
                    // read viewmodel.getCreateEventRepeatDialogViewModel()
                    viewmodelCreateEventRepeatDialogViewModel = (viewmodel != null) ? viewmodel.getCreateEventRepeatDialogViewModel() : null;
                    // read viewmodel.getCreateEventRepeatDialogViewModel().getRepeatText()
                    viewmodelCreateEventRepeatDialogViewModelRepeatText = (viewmodelCreateEventRepeatDialogViewModel != null) ? viewmodelCreateEventRepeatDialogViewModel.getRepeatText() : null;
                    updateLiveDataRegistration(13, viewmodelCreateEventRepeatDialogViewModelRepeatText);
                    if (viewmodelCreateEventRepeatDialogViewModelRepeatText != null) {
                        // read viewmodel.getCreateEventRepeatDialogViewModel().getRepeatText().getValue()
                        createEventRepeatDialogViewModelRepeatTextGetValue = viewmodelCreateEventRepeatDialogViewModelRepeatText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    // read viewmodel.getEndDate()
                    viewmodelEndDate = (viewmodel != null) ? viewmodel.getEndDate() : null;
                    updateLiveDataRegistration(15, viewmodelEndDate);
                    if (viewmodelEndDate != null) {
                        // read viewmodel.getEndDate().getValue()
                        viewmodelEndDateGetValue = viewmodelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                    // read viewmodel.getEndTime()
                    viewmodelEndTime = (viewmodel != null) ? viewmodel.getEndTime() : null;
                    updateLiveDataRegistration(16, viewmodelEndTime);
                    if (viewmodelEndTime != null) {
                        // read viewmodel.getEndTime().getValue()
                        viewmodelEndTimeGetValue = viewmodelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read viewmodel.getStartTime()
                    viewmodelStartTime = (viewmodel != null) ? viewmodel.getStartTime() : null;
                    updateLiveDataRegistration(17, viewmodelStartTime);
                    if (viewmodelStartTime != null) {
                        // read viewmodel.getStartTime().getValue()
                        viewmodelStartTimeGetValue = viewmodelStartTime.getValue();
                    }
            }
            // 0x1c0000 includes bit 18; the one value read here drives the visibility of both time
            // text views.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    // read viewmodel.getTimeVisibility()
                    viewmodelTimeVisibility = (viewmodel != null) ? viewmodel.getTimeVisibility() : null;
                    updateLiveDataRegistration(18, viewmodelTimeVisibility);
                    if (viewmodelTimeVisibility != null) {
                        // read viewmodel.getTimeVisibility().getValue()
                        viewmodelTimeVisibilityGetValue = viewmodelTimeVisibility.getValue();
                    }
            }
        }
        // Write phase: each block runs only when its mask matches. The values, which may be null,
        // go to BindingAdaptersKt helpers or to the standard text and checked adapters.
        if ((dirtyFlags & 0x180008L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.addGuestLayout, viewmodelEnableGuestInviteGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // setChecked changes the switch only when its state differs, so re-applying an equal
            // value fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, viewmodelIsEventAllDayUnboxed);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // One enableModification value, possibly null, goes to all twelve editable views and
            // layouts, including the three two-way text fields and the all-day switch.
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.allDaySwitch, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.calendarLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.editText, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.endDateTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.endTimeTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.guestAccessLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.mboundView14, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.mboundView15, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.notifyLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.repeatLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.startDateTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.startTimeTextView, viewmodelEnableModificationGetValue);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // two-way binding listeners, attached once after invalidateAll()

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allDaySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, allDaySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // The tint comes from the viewmodel as a String and is passed unchanged, including
            // null.
            to.go.bratanix.util.BindingAdaptersKt.setBackGroundTint(this.calendarIcon, viewmodelCalendarIconBackGroundTintGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // The title goes to editText, whose watcher is already attached; setText skips fields
            // whose content already matches, which keeps the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTextView, viewmodelEndDateGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, viewmodelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // Start and end time views share the same visibility value, so they are always shown
            // or hidden together.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.endTimeTextView, viewmodelTimeVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.startTimeTextView, viewmodelTimeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // The guest-access layout and imageView3 follow the same visibility value from slot
            // 12.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.guestAccessLayout, viewmodelGuestAccessVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView3, viewmodelGuestAccessVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // mboundView10 takes the guest names string from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelGuestNamesGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // mboundView13 shows the nested guest-access text, which is null when either dialog
            // viewmodel or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, createEventGuestAccessDialogViewModelGuestAccessGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelLocationGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelCalendarNameGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelNotifyTimingGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // The progress bar's visibility follows showProgressBar from slot 11.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewmodelShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTextView, viewmodelStartDateGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, viewmodelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // textView44 shows the repeat text from the nested repeat dialog viewmodel; it is null
            // when the chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, createEventRepeatDialogViewModelRepeatTextGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.isEventAllDay()
        flag 1 (0x2L): viewmodel.getTitle()
        flag 2 (0x4L): viewmodel.getGuestNames()
        flag 3 (0x8L): viewmodel.getEnableGuestInvite()
        flag 4 (0x10L): viewmodel.getCalendarIconBackGroundTint()
        flag 5 (0x20L): viewmodel.getLocation()
        flag 6 (0x40L): viewmodel.getNotifyTiming()
        flag 7 (0x80L): viewmodel.getCalendarName()
        flag 8 (0x100L): viewmodel.getCreateEventGuestAccessDialogViewModel().getGuestAccess()
        flag 9 (0x200L): viewmodel.getStartDate()
        flag 10 (0x400L): viewmodel.getDescription()
        flag 11 (0x800L): viewmodel.getShowProgressBar()
        flag 12 (0x1000L): viewmodel.getGuestAccessVisibility()
        flag 13 (0x2000L): viewmodel.getCreateEventRepeatDialogViewModel().getRepeatText()
        flag 14 (0x4000L): viewmodel.getEnableModification()
        flag 15 (0x8000L): viewmodel.getEndDate()
        flag 16 (0x10000L): viewmodel.getEndTime()
        flag 17 (0x20000L): viewmodel.getStartTime()
        flag 18 (0x40000L): viewmodel.getTimeVisibility()
        flag 19 (0x80000L): viewmodel
        flag 20 (0x100000L): null
    flag mapping end*/
}
