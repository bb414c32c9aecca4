/*
 * Binds a calendar event detail screen's views to a CalendarEventDetailViewModel held in
 * mViewModel. Setting the view model, or a change in any of its eighteen watched observables, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits
 * and clears them. It re-reads only the view model values whose bits are set, re-registers
 * listeners on them, and pushes the results into texts, visibilities, drawables, selection states
 * and the participant list. Three click listeners send taps on the response views back through
 * _internalCallbackOnClick to the view model's going, notGoing and maybe methods. Every method
 * here reads or changes mDirtyFlags inside synchronized(this).
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import space.neo.app.R;

import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Implementing the callback Listener lets the three OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, passing the source id they were created
 * with.
 */
public class CalendarEventDetailActivtiyBindingImpl extends CalendarEventDetailActivtiyBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so the static block leaves this null and mapBindings
     * receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id. The toolbar,
     * imageView8 and the guideline land in slots 22, 23 and 24. The private constructor reads them
     * back by exactly those indexes, so the numbers here and there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(to.go.bratanix.R.id.imageView8, 23);
        sViewsWithIds.put(to.go.bratanix.R.id.guideline, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0), the image in slot 15 and the description text in slot 16 are kept
     * as private fields of this class rather than handed to the parent constructor.
     * executeBindings drives slot 15's visibility and slot 16's text.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The three listeners carry source ids 2, 3 and 1. In executeBindings they are attached to
     * imageView, textView14 and textView13 respectively, and the id decides which view model
     * method runs on a click.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array (indexes 0 to 24).
     * Tagged views go to their tag's slot and id-only views go to the slot given by sViewsWithIds.
     * The private constructor then picks each view out by index.
     */
    public CalendarEventDetailActivtiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and distributes the views between the parent's fields and
     * this class's mboundView fields.
     */
    private CalendarEventDetailActivtiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of observables this binding can watch, matching local field ids 0
        // through 17 used by onFieldChange and updateRegistration. The view arguments follow the
        // order of the parent constructor's parameters, so swapping two slot indexes here would
        // hand the wrong view to a field.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been located through mapBindings.
        this.divider.setTag(null);
        this.footer.setTag(null);
        this.imageView.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView9.setTag(null);
        this.joinMeetingTextView.setTag(null);
        // These assignments come after super because the fields belong to this class. They are
        // final, so they can only be set in the constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.participantList.setTag(null);
        this.progressBar2.setTag(null);
        this.scroll.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView30.setTag(null);
        // Associates the root view with this binding object so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback12 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback10 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones starting value with just 0x80000. That bit is in every
        // mask, so the first pass reads and applies everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment is enough because 0x80000 alone already selects every read block and
        // every apply block. Any bits it overwrites would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass fold into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists from the moment any bit is set until executeBindings copies the
        // field and resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 27 is the only one this layout accepts, and it maps to the view model. Any other
     * id returns false without touching state, which tells the caller this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarEventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarEventDetailViewModel ViewModel) {
        // The reference is stored before the lock is taken. executeBindings reads mViewModel once
        // into a local, so each pass sees either the old or the new instance, never a mix.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is part of every read and apply mask except the listener-only 0x80000 block.
            // A new view model therefore re-reads and re-registers all eighteen observables. The
            // click listeners are not reattached, since they read mViewModel at click time anyway.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 27 changed. Passing null is allowed:
        // the next pass then gives every view its null/false default and clicks are ignored.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each id
        // maps to dirty bit 1 << id. For example, id 7 (title) becomes 0x80. An id outside 0 to 17
        // falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPersonAGuest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecurrenceResponse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConferenceLinkPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGuestResponseString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEventRecurrent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelGuestString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelfResponse((androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse>) object, fieldId);
            case 10 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsDescriptionPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsLocationPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelAreGuestsPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsEventAllDay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, the id BaseObservable.notifyChange reports when set()
     * is called on an ObservableBoolean or ObservableField. Returning true makes the base class
     * schedule a rebind, while any other id leaves the flags alone.
     */
    private boolean onChangeViewModelIsPersonAGuest(androidx.databinding.ObservableBoolean ViewModelIsPersonAGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives only textView30's text.
     */
    private boolean onChangeViewModelRecurrenceResponse(androidx.databinding.ObservableField<java.lang.String> ViewModelRecurrenceResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives the visibility of imageView10 and joinMeetingTextView together.
     */
    private boolean onChangeViewModelConferenceLinkPresent(androidx.databinding.ObservableBoolean ViewModelConferenceLinkPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestResponseString(androidx.databinding.ObservableField<java.lang.String> ViewModelGuestResponseString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls both textView20's text colour and textView30's visibility.
     */
    private boolean onChangeViewModelIsEventRecurrent(androidx.databinding.ObservableBoolean ViewModelIsEventRecurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestString(androidx.databinding.ObservableField<java.lang.String> ViewModelGuestString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single bit (0x200) covers all three response views, because one selfResponse value decides
     * the drawable and selection state of each.
     */
    private boolean onChangeViewModelSelfResponse(androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse> ViewModelSelfResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list listener reports any add, remove or replace with field id 0 as well, so every list
     * mutation sets 0x400 and re-applies the adapter binding.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDescriptionPresent(androidx.databinding.ObservableBoolean ViewModelIsDescriptionPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 toggles progressBar2 and scroll in opposite directions.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationPresent(androidx.databinding.ObservableBoolean ViewModelIsLocationPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreGuestsPresent(androidx.databinding.ObservableBoolean ViewModelAreGuestsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20000 is the highest per-field bit. Field id 18 would map to 0x40000, which already means
     * "view model replaced", and 19 to 0x80000, which means "invalidate all". Adding a watched
     * field would therefore collide with those bits unless they move.
     */
    private boolean onChangeViewModelIsEventAllDay(androidx.databinding.ObservableBoolean ViewModelIsEventAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field is copied and zeroed in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and those defaults are what a view receives when
        // the view model or one of its observables is null.
        int viewModelIsEventRecurrentGetColorFromResourceTextViewTextColorPrimaryViewModelIsEventRecurrentGetColorFromResourceTextViewTextColorSecondary = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecurrenceResponse = null;
        java.lang.String viewModelRecurrenceResponseGet = null;
        android.graphics.drawable.Drawable viewModelSelfResponseGetNotGoingImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNoBlueImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNo = null;
        android.graphics.drawable.Drawable textView13TextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYesBlueTextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        android.graphics.drawable.Drawable textView14TextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBeBlueTextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBe = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        boolean viewModelSelfResponseGetNotGoingProperty = false;
        androidx.databinding.ObservableBoolean viewModelAreGuestsPresent = null;
        boolean viewModelAreGuestsPresentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEventAllDay = null;
        boolean viewModelIsEventAllDayGet = false;
        boolean viewModelIsEventAllDayInvProperty = false;
        boolean viewModelShowProgressInvProperty = false;
        androidx.databinding.ObservableBoolean viewModelIsDescriptionPresent = null;
        boolean viewModelIsDescriptionPresentGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLocationPresent = null;
        boolean viewModelIsLocationPresentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuestResponseString = null;
        java.lang.String viewModelGuestResponseStringGet = null;
        androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse> viewModelSelfResponse = null;
        to.go.ralrazo.poko.EventResponse viewModelSelfResponseGet = null;
        androidx.databinding.ObservableBoolean viewModelConferenceLinkPresent = null;
        boolean viewModelConferenceLinkPresentGet = false;
        boolean viewModelIsPersonAGuestGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuestString = null;
        java.lang.String viewModelGuestStringGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelSelfResponseGetConfirmedProperty = false;
        androidx.databinding.ObservableBoolean viewModelIsEventRecurrent = null;
        boolean viewModelIsEventRecurrentGet = false;
        // The view model is read once into a local so the whole pass uses a single instance even
        // if setViewModel runs on another thread meanwhile.
        to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        boolean viewModelSelfResponseGetMaybeProperty = false;
        androidx.databinding.ObservableBoolean viewModelIsPersonAGuest = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;

        // 0xfffff covers bits 0 to 19: the eighteen field bits plus 0x40000 and 0x80000. A pass
        // with none of them set skips all reads.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read block checks its own field bit combined with 0xc0000, so it runs for that
            // field's change, a new view model, or a full invalidate. For example, when only
            // isPersonAGuest changes, dirtyFlags is 0x1 and only this block and the matching
            // divider/footer apply block run.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPersonAGuest()
                        viewModelIsPersonAGuest = viewModel.isPersonAGuest();
                    }
                    // Links local field 0 to this observable, replacing the listener on whatever
                    // instance was registered before. When the view model is null this receives
                    // null and stops listening, so an old view model's field can no longer trigger
                    // rebinds.
                    updateRegistration(0, viewModelIsPersonAGuest);


                    if (viewModelIsPersonAGuest != null) {
                        // read ViewModel.isPersonAGuest().get()
                        viewModelIsPersonAGuestGet = viewModelIsPersonAGuest.get();
                    }
            }
            // recurrenceResponse is only read here; its text is applied to textView30 near the end
            // of the pass.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recurrenceResponse
                        viewModelRecurrenceResponse = viewModel.getRecurrenceResponse();
                    }
                    updateRegistration(1, viewModelRecurrenceResponse);


                    if (viewModelRecurrenceResponse != null) {
                        // read ViewModel.recurrenceResponse.get()
                        viewModelRecurrenceResponseGet = viewModelRecurrenceResponse.get();
                    }
            }
            // A null view model or null observable leaves the flag false, which hides the
            // conference icon and the join text.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.conferenceLinkPresent
                        viewModelConferenceLinkPresent = viewModel.getConferenceLinkPresent();
                    }
                    updateRegistration(2, viewModelConferenceLinkPresent);


                    if (viewModelConferenceLinkPresent != null) {
                        // read ViewModel.conferenceLinkPresent.get()
                        viewModelConferenceLinkPresentGet = viewModelConferenceLinkPresent.get();
                    }
            }
            // The guest response string goes to textView24, which is shown or hidden separately by
            // areGuestsPresent.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.guestResponseString
                        viewModelGuestResponseString = viewModel.getGuestResponseString();
                    }
                    updateRegistration(3, viewModelGuestResponseString);


                    if (viewModelGuestResponseString != null) {
                        // read ViewModel.guestResponseString.get()
                        viewModelGuestResponseStringGet = viewModelGuestResponseString.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEventRecurrent()
                        viewModelIsEventRecurrent = viewModel.isEventRecurrent();
                    }
                    updateRegistration(4, viewModelIsEventRecurrent);


                    if (viewModelIsEventRecurrent != null) {
                        // read ViewModel.isEventRecurrent().get()
                        viewModelIsEventRecurrentGet = viewModelIsEventRecurrent.get();
                    }
                // The 0x1000000 and 0x2000000 bits are set only on the local copy, above the
                // 0xfffff range, and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(viewModelIsEventRecurrentGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read ViewModel.isEventRecurrent().get() ? @color/text_color_primary : @color/text_color_secondary
                viewModelIsEventRecurrentGetColorFromResourceTextViewTextColorPrimaryViewModelIsEventRecurrentGetColorFromResourceTextViewTextColorSecondary = ((viewModelIsEventRecurrentGet) ? (getColorFromResource(textView20, to.go.bratanix.R.color.text_color_primary)) : (getColorFromResource(textView20, to.go.bratanix.R.color.text_color_secondary)));
            }
            // The guest string becomes textView23's text; its visibility follows areGuestsPresent.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.guestString
                        viewModelGuestString = viewModel.getGuestString();
                    }
                    updateRegistration(5, viewModelGuestString);


                    if (viewModelGuestString != null) {
                        // read ViewModel.guestString.get()
                        viewModelGuestStringGet = viewModelGuestString.get();
                    }
            }
            // The date string becomes textView19's text.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(6, viewModelDate);


                    if (viewModelDate != null) {
                        // read ViewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // The title string becomes textView18's text.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Only the description text is read here. The image beside it in slot 15 follows
            // isDescriptionPresent, not this value.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(8, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // One read feeds three views. For example, CONFIRMED makes the confirmed flag true and
            // the other two false, so textView13 shows yes_blue and is selected while imageView
            // shows no and textView14 shows may_be, both unselected. A null response makes all
            // three false.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selfResponse
                        viewModelSelfResponse = viewModel.getSelfResponse();
                    }
                    updateRegistration(9, viewModelSelfResponse);


                    // The response value is compared by reference against the three constants, so
                    // any other value, or null, leaves all three views unselected.
                    if (viewModelSelfResponse != null) {
                        // read ViewModel.selfResponse.get()
                        viewModelSelfResponseGet = viewModelSelfResponse.get();
                    }


                    // read ViewModel.selfResponse.get() == NOT_GOING
                    viewModelSelfResponseGetNotGoingProperty = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.NOT_GOING);
                    // read ViewModel.selfResponse.get() == CONFIRMED
                    viewModelSelfResponseGetConfirmedProperty = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.CONFIRMED);
                    // read ViewModel.selfResponse.get() == MAYBE
                    viewModelSelfResponseGetMaybeProperty = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.MAYBE);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseGetNotGoingProperty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseGetConfirmedProperty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseGetMaybeProperty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read ViewModel.selfResponse.get() == NOT_GOING ? @drawable/no_blue : @drawable/no
                    viewModelSelfResponseGetNotGoingImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNoBlueImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNo = ((viewModelSelfResponseGetNotGoingProperty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), to.go.bratanix.R.drawable.no_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), to.go.bratanix.R.drawable.no)));

                    // read ViewModel.selfResponse.get() == CONFIRMED ? @drawable/yes_blue : @drawable/yes
                    textView13TextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYesBlueTextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYes = ((viewModelSelfResponseGetConfirmedProperty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView13.getContext(), to.go.bratanix.R.drawable.yes_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView13.getContext(), to.go.bratanix.R.drawable.yes)));

                    // read ViewModel.selfResponse.get() == MAYBE ? @drawable/may_be_blue : @drawable/may_be
                    textView14TextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBeBlueTextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBe = ((viewModelSelfResponseGetMaybeProperty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView14.getContext(), to.go.bratanix.R.drawable.may_be_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView14.getContext(), to.go.bratanix.R.drawable.may_be)));
            }
            // items and onItemBind are read together, but only items is registered as a watched
            // field. onItemBind is re-read only when items changes, the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.items
                        viewModelItems = viewModel.getItems();
                        // read ViewModel.onItemBind
                        viewModelOnItemBind = viewModel.getOnItemBind();
                    }
                    updateRegistration(10, viewModelItems);
            }
            // The location string becomes textView21's text; its visibility follows
            // isLocationPresent.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateRegistration(11, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read ViewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
            // Controls only the visibility of the view in slot 15.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isDescriptionPresent()
                        viewModelIsDescriptionPresent = viewModel.isDescriptionPresent();
                    }
                    updateRegistration(12, viewModelIsDescriptionPresent);


                    if (viewModelIsDescriptionPresent != null) {
                        // read ViewModel.isDescriptionPresent().get()
                        viewModelIsDescriptionPresentGet = viewModelIsDescriptionPresent.get();
                    }
            }
            // The time string becomes textView20's text. That view's visibility and colour come
            // from the all-day and recurrence blocks.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(13, viewModelTime);


                    if (viewModelTime != null) {
                        // read ViewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // The inverse is computed so the scroll view is visible exactly when the progress bar
            // is hidden. A null value counts as false, which shows the content and hides the
            // progress bar.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(14, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read ViewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }


                    // read !ViewModel.showProgress.get()
                    viewModelShowProgressInvProperty = !viewModelShowProgressGet;
            }
            // Controls the location icon and location text together.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLocationPresent()
                        viewModelIsLocationPresent = viewModel.isLocationPresent();
                    }
                    updateRegistration(15, viewModelIsLocationPresent);


                    if (viewModelIsLocationPresent != null) {
                        // read ViewModel.isLocationPresent().get()
                        viewModelIsLocationPresentGet = viewModelIsLocationPresent.get();
                    }
            }
            // 0xd0000 is 0xc0000 plus this field's bit 0x10000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areGuestsPresent
                        viewModelAreGuestsPresent = viewModel.getAreGuestsPresent();
                    }
                    updateRegistration(16, viewModelAreGuestsPresent);


                    if (viewModelAreGuestsPresent != null) {
                        // read ViewModel.areGuestsPresent.get()
                        viewModelAreGuestsPresentGet = viewModelAreGuestsPresent.get();
                    }
            }
            // 0xe0000 is 0xc0000 plus bit 0x20000. The inverse hides textView20 for all-day
            // events, and a null value counts as not all-day, which shows it.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEventAllDay()
                        viewModelIsEventAllDay = viewModel.isEventAllDay();
                    }
                    updateRegistration(17, viewModelIsEventAllDay);


                    if (viewModelIsEventAllDay != null) {
                        // read ViewModel.isEventAllDay().get()
                        viewModelIsEventAllDayGet = viewModelIsEventAllDay.get();
                    }


                    // read !ViewModel.isEventAllDay().get()
                    viewModelIsEventAllDayInvProperty = !viewModelIsEventAllDayGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Each apply block uses the same mask as its read block. If the two ever differed, a
            // view could be overwritten with the local's null/false default from a read block that
            // did not run.
            BindingAdaptersKt.setVisibility(this.divider, viewModelIsPersonAGuestGet);
            BindingAdaptersKt.setVisibility(this.footer, viewModelIsPersonAGuestGet);
        }
        // All three response views are refreshed together from the values computed in the
        // selfResponse read block.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.imageView, viewModelSelfResponseGetNotGoingImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNoBlueImageViewAndroidAppCompatResourcesGetDrawableImageViewGetContextNo);
            BindingAdaptersKt.setSelected(this.imageView, viewModelSelfResponseGetNotGoingProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView13, textView13TextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYesBlueTextView13AndroidAppCompatResourcesGetDrawableTextView13GetContextYes);
            BindingAdaptersKt.setSelected(this.textView13, viewModelSelfResponseGetConfirmedProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView14, textView14TextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBeBlueTextView14AndroidAppCompatResourcesGetDrawableTextView14GetContextMayBe);
            BindingAdaptersKt.setSelected(this.textView14, viewModelSelfResponseGetMaybeProperty);
        }
        // Listeners are attached only when the invalidate-all bit is set, which happens on the
        // first pass after construction or after invalidateAll, not on setViewModel alone.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.imageView.setOnClickListener(mCallback11);
            this.textView13.setOnClickListener(mCallback10);
            this.textView14.setOnClickListener(mCallback12);
        }
        // The conference icon and join text share one flag, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0xc0004L) != 0) {

            BindingAdaptersKt.setVisibility(this.imageView10, viewModelConferenceLinkPresentGet);
            BindingAdaptersKt.setVisibility(this.joinMeetingTextView, viewModelConferenceLinkPresentGet);
        }
        // All four participant views follow the single areGuestsPresent flag.
        if ((dirtyFlags & 0xd0000L) != 0) {

            BindingAdaptersKt.setVisibility(this.imageView11, viewModelAreGuestsPresentGet);
            BindingAdaptersKt.setVisibility(this.participantList, viewModelAreGuestsPresentGet);
            BindingAdaptersKt.setVisibility(this.textView23, viewModelAreGuestsPresentGet);
            BindingAdaptersKt.setVisibility(this.textView24, viewModelAreGuestsPresentGet);
        }
        // The location icon and the location text appear together.
        if ((dirtyFlags & 0xc8000L) != 0) {

            BindingAdaptersKt.setVisibility(this.imageView9, viewModelIsLocationPresentGet);
            BindingAdaptersKt.setVisibility(this.textView21, viewModelIsLocationPresentGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // The view in slot 15 is shown or hidden by isDescriptionPresent, independently of the
            // text applied to slot 16.
            BindingAdaptersKt.setVisibility(this.mboundView15, viewModelIsDescriptionPresentGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The adapter is rebuilt from the current onItemBind and items. With a null view model
            // both are null, and that is passed through as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.participantList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The two visibilities are set from opposite values computed in one block, so one
            // refresh always swaps them together.
            BindingAdaptersKt.setVisibility(this.progressBar2, viewModelShowProgressGet);
            BindingAdaptersKt.setVisibility(this.scroll, viewModelShowProgressInvProperty);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // A null title from a missing view model or observable is passed to the text setter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // textView20 gets three independent updates: text from time here, visibility from
            // isEventAllDay below, and colour from isEventRecurrent after that. Each has its own
            // mask, so a change in one does not re-apply the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            BindingAdaptersKt.setVisibility(this.textView20, viewModelIsEventAllDayInvProperty);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // textView30 is shown only for recurrent events; its text comes from
            // recurrenceResponse.
            this.textView20.setTextColor(viewModelIsEventRecurrentGetColorFromResourceTextViewTextColorPrimaryViewModelIsEventRecurrentGetColorFromResourceTextViewTextColorSecondary);
            BindingAdaptersKt.setVisibility(this.textView30, viewModelIsEventRecurrentGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // textView21's text comes from the location string; its visibility was set in the
            // isLocationPresent block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelLocationGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelGuestStringGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // textView24's text comes from the guest response string; whether it shows is decided
            // by areGuestsPresent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelGuestResponseStringGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, viewModelRecurrenceResponseGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        // The source ids match the constructor: 1 is textView13 and calls going, 2 is imageView
        // and calls notGoing, 3 is textView14 and calls maybe. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                viewModelNotNull = (viewModel) != (null);
                // With no view model attached, the click is dropped silently.
                if (viewModelNotNull) {



                    // The clicked view's drawable and selection are not changed here;
                    // executeBindings sets them only from selfResponse.
                    viewModel.going();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    // The not-going state shown on imageView comes from the next bind's
                    // selfResponse value, not from this call.
                    viewModel.notGoing();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    // As with the other two ids, the maybe state on textView14 is drawn only by
                    // executeBindings from selfResponse.
                    viewModel.maybe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
