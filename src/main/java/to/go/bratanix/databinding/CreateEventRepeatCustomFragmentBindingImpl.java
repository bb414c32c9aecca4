/*
 * Keeps a custom-repeat form in step with a CreateEventViewModel and its nested
 * CreateEventCustomRepeatViewModel, in both directions. Setting the viewmodel, invalidating, or a
 * change in any observed LiveData sets bits in mDirtyFlags and schedules a pass. executeBindings
 * takes and clears those bits, re-reads only the values whose masks match, registers observers on
 * the LiveData it reads, and pushes the results into the checkboxes, text views, radio buttons and
 * visibility setters. User input flows back: the seven day checkboxes and two EditTexts write into
 * the nested viewmodel through inverse listeners, and clicks reach it through
 * _internalCallbackOnClick. Each read and write goes through viewmodel, then the nested viewmodel,
 * then the field, with a null check at each step.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Implementing the Listener interface lets each of the nine OnClickListener objects built in the
 * constructor hand its numeric id back to _internalCallbackOnClick. One switch there then routes
 * every clickable view, instead of one anonymous class per view.
 */
public class CreateEventRepeatCustomFragmentBindingImpl extends CreateEventRepeatCustomFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts, so mapBindings has no include slots to
     * fill and only view tags and the id map below decide where each view lands in the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. mapBindings drops each such view into its slot, 24 to 30, and the private constructor
     * passes those slots to the superclass. None of these views is touched again in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor, for example
        // the toolbar at 24 and the spinner at 26. Changing one without the other hands the
        // superclass the wrong view, and a type mismatch fails the cast with a ClassCastException
        // when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentToolbar, 24);
        sViewsWithIds.put(R.id.textView34, 25);
        sViewsWithIds.put(R.id.repeatTypeSpinner, 26);
        sViewsWithIds.put(R.id.textView35, 27);
        sViewsWithIds.put(R.id.imageView14, 28);
        sViewsWithIds.put(R.id.textView37, 29);
        sViewsWithIds.put(R.id.textView41, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageView taken from slot 17 and kept here because the superclass has no field for it. Its
     * visibility is driven by the month flag combined with the first month option flag, never by
     * either one alone.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * ImageView taken from slot 20, bound like the one above but from the month flag combined with
     * the second month option flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each click callback field wraps this binding plus a fixed id from 1 to 9 assigned in the
     * constructor. The number in a field name is not that id: mCallback27 carries id 6 and
     * mCallback22 carries id 1, so the switch in _internalCallbackOnClick must be read by id, not
     * by field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback22 is attached to checkBoxS on the initial pass and reports id 1, which
     * _internalCallbackOnClick turns into a changeDaysList call on the nested viewmodel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxFandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBoxF's checked state changes, because executeBindings installs it through
        // CompoundButtonBindingAdapter.setListeners. It copies the new state into index 5 of
        // customDaySelect; that entry is observed in slot 7, so the write raises dirty bit 0x80
        // and checkBoxF is re-bound from the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_5
            boolean checkBoxFandroidChecked = ((android.widget.CheckBox) checkBoxF).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[5] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[5]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5 = null;

            // Each level is null-checked before the next getter, so a toggle that happens before
            // setViewmodel, or while the nested viewmodel or its list is missing, is dropped
            // instead of throwing a NullPointerException.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        // ViewDataBinding.getFromList returns null instead of throwing when the
                        // list is too short, so a list of five entries turns this write for index
                        // 5 into a no-op rather than an IndexOutOfBoundsException.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 5);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5JavaLangObjectNull) {




                            // The primitive isChecked result is boxed before setValue, so this
                            // path never stores null into the list entry; the LiveData then
                            // notifies its observers, including this binding's own registration.
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5.setValue(((java.lang.Boolean) (checkBoxFandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the checkBoxF listener, for checkBoxM and list index 1. Its LiveData is
     * observed in slot 14, so a write here lands as dirty bit 0x4000 and re-binds only checkBoxM.
     */
    private androidx.databinding.InverseBindingListener checkBoxMandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_1
            boolean checkBoxMandroidChecked = ((android.widget.CheckBox) checkBoxM).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[1] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[1]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1 = null;

            // mViewmodel is read when the event fires, not when the listener was installed, so
            // after setViewmodel this listener writes into the new viewmodel without being
            // re-installed.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        // Index 1 here must stay paired with the index read in the 0x1c000 block
                        // of executeBindings; if the two differed, checkBoxM would show one list
                        // entry but write into another.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 1);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1JavaLangObjectNull) {




                            // setValue runs on the thread that delivered the checked-change event,
                            // which is the thread LiveData.setValue requires for its observers to
                            // fire right away.
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1.setValue(((java.lang.Boolean) (checkBoxMandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Write-back for checkBoxS into customDaySelect index 0, the first entry; that entry is
     * observed in slot 8, so a toggle raises dirty bit 0x100.
     */
    private androidx.databinding.InverseBindingListener checkBoxSandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_0
            boolean checkBoxSandroidChecked = ((android.widget.CheckBox) checkBoxS).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[0] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[0]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        // Index 0 pairs with the forward read in the 0x18100 block of
                        // executeBindings and with the checkBoxS setter under the same mask.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 0);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0JavaLangObjectNull) {




                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0.setValue(((java.lang.Boolean) (checkBoxSandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Write-back for checkBoxSA into index 6, the highest index any checkbox uses; the entry is
     * observed in slot 12, dirty bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener checkBoxSAandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_6
            boolean checkBoxSAandroidChecked = ((android.widget.CheckBox) checkBoxSA).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[6] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[6]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        // With a seven-entry list, indices 0 to 6 are each claimed by exactly one
                        // checkbox. A shorter list leaves the later boxes unbound in both
                        // directions, because getFromList yields null both here and in the forward
                        // read.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 6);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6JavaLangObjectNull) {




                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6.setValue(((java.lang.Boolean) (checkBoxSAandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Write-back for checkBoxT into index 2; the entry is observed in slot 5, so a toggle raises
     * dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener checkBoxTandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_2
            boolean checkBoxTandroidChecked = ((android.widget.CheckBox) checkBoxT).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[2] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[2]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2 = null;

            // As in the other day listeners, a null viewmodel at this point means the user's
            // change stays only in the CheckBox and is overwritten by the next forward pass.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 2);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2JavaLangObjectNull) {




                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2.setValue(((java.lang.Boolean) (checkBoxTandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Write-back for checkBoxTH into index 4, observed in slot 0 with dirty bit 0x1. Slot numbers
     * follow no list order: index 4 uses slot 0 while index 0 uses slot 8.
     */
    private androidx.databinding.InverseBindingListener checkBoxTHandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_4
            boolean checkBoxTHandroidChecked = ((android.widget.CheckBox) checkBoxTH).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[4] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[4]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 4);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4JavaLangObjectNull) {




                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4.setValue(((java.lang.Boolean) (checkBoxTHandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Write-back for checkBoxW into index 3; the entry is observed in slot 10, so a toggle raises
     * dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener checkBoxWandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.customDaySelect_3
            boolean checkBoxWandroidChecked = ((android.widget.CheckBox) checkBoxW).isChecked();
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[3] != null
            boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3JavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect[3]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3 = null;

            // Same null chain as the other day listeners; only the list index and the LiveData it
            // reaches differ.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectJavaLangObjectNull) {


                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 3);

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3JavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3) != (null);
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3JavaLangObjectNull) {




                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3.setValue(((java.lang.Boolean) (checkBoxWandroidChecked)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Fires on each text change of intervalEditText, because executeBindings installs it through
     * TextViewBindingAdapter.setTextWatcher on the initial pass. It stores the whole current text
     * as a String in the nested viewmodel's interval.
     */
    private androidx.databinding.InverseBindingListener intervalEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.interval
            java.lang.String viewmodelCreateEventCustomRepeatViewModelInterval = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intervalEditText);
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1 = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

            // This binding registers no observer for interval, so the write raises no dirty bit
            // here; intervalEditText is pushed from interval again only on a pass with bit 0x8000
            // or 0x10000.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1 = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1) {




                    // The text is stored as typed, with no parsing or trimming at this layer, and
                    // each keystroke triggers a separate setInterval call.
                    viewmodelCreateEventCustomRepeatViewModel.setInterval(((java.lang.String) (viewmodelCreateEventCustomRepeatViewModelInterval)));
                }
            }
        }
    };
    /**
     * Counterpart for occurrenceEditText, copying its full text into count on each change. Like
     * interval, count has no observer slot and is read back only on a viewmodel or initial pass.
     */
    private androidx.databinding.InverseBindingListener occurrenceEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.createEventCustomRepeatViewModel.count
            java.lang.String viewmodelCreateEventCustomRepeatViewModelCount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occurrenceEditText);
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.createEventCustomRepeatViewModel != null
            boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1 = false;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1 = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull_1) {




                    // Count is kept as a String, the same type executeBindings later hands to
                    // TextViewBindingAdapter.setText for occurrenceEditText, so the round trip
                    // needs no conversion.
                    viewmodelCreateEventCustomRepeatViewModel.setCount(((java.lang.String) (viewmodelCreateEventCustomRepeatViewModelCount)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an array of 31 slots,
     * indices 0 to 30, from view tags and from sViewsWithIds, before the private constructor picks
     * the views out of it.
     */
    public CreateEventRepeatCustomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; it can only run after mapBindings because every view field is
     * cast straight out of that array, and an empty slot would leave a null view.
     */
    private CreateEventRepeatCustomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observed-field slots, 0 to 14, matching the cases in onFieldChange;
        // adding another LiveData read means raising it too. The views follow the superclass
        // constructor's parameter order, which is why the slot indices are not sorted.
        super(bindingComponent, root, 15
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag no
        // longer carries the layout marker once the binding exists.
        this.checkBoxF.setTag(null);
        this.checkBoxM.setTag(null);
        this.checkBoxS.setTag(null);
        this.checkBoxSA.setTag(null);
        this.checkBoxT.setTag(null);
        this.checkBoxTH.setTag(null);
        this.checkBoxW.setTag(null);
        this.constraintLayout8.setTag(null);
        this.customEndDateTextView.setTag(null);
        this.customRepeatEveryMonthDateTextView.setTag(null);
        this.customRepeatEveryMonthDayTextView.setTag(null);
        this.doesNotRepeatRadioButton.setTag(null);
        this.intervalEditText.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept in this class because the superclass
        // has no field for it; slots 17 and 20 are handled the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.occurrenceEditText.setTag(null);
        this.occurrenceRepeatRadioButton.setTag(null);
        this.onADateRepeatRadioButton.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView43.setTag(null);
        this.textView45.setTag(null);
        // setRootTag attaches this binding to the root view, which is how the data-binding library
        // finds the binding again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new to.go.bratanix.generated.callback.OnClickListener(this, 6);
        // Ids 1 to 9 decide the case taken in _internalCallbackOnClick. For example mCallback30
        // carries id 9 and ends up on customRepeatEveryMonthDayTextView, which calls
        // changeMonthChoiceView(false, true).
        mCallback30 = new to.go.bratanix.generated.callback.OnClickListener(this, 9);
        mCallback28 = new to.go.bratanix.generated.callback.OnClickListener(this, 7);
        mCallback25 = new to.go.bratanix.generated.callback.OnClickListener(this, 4);
        mCallback26 = new to.go.bratanix.generated.callback.OnClickListener(this, 5);
        mCallback23 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback24 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback29 = new to.go.bratanix.generated.callback.OnClickListener(this, 8);
        mCallback22 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings pass finds every view and callback already in
        // place; it replaces the starting value -1 with the initial-binding bit alone.
        invalidateAll();
    }

    /**
     * Marks only bit 0x10000, yet every top-level mask in executeBindings includes that bit, so
     * the next pass re-reads every value, re-registers every observer and also installs the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending bits are replaced; nothing is lost
                // because 0x10000 already matches every read and every setter.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the pass; until it runs, no view changes and hasPendingBindings returns
        // true.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the initial-binding bit from the
     * constructor until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. 28 is the same id setViewmodel
     * passes to notifyPropertyChanged, and it is the only id this layout accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException rather than
            // being ignored.
            setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; the value is not
            // stored and no rebind is scheduled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the viewmodel and then marks bit 0x8000. Every top-level read mask in executeBindings
     * includes 0x8000, so a new or null viewmodel re-reads and re-registers everything, but skips
     * the one-time listener setup guarded by 0x10000 alone.
     */
    @Override
    public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel Viewmodel) {
        // Null is accepted: the next pass then reads every value as null, so the radio buttons are
        // unchecked, the texts get null, and every observer slot is unregistered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding object that variable 28 changed; this is separate from
        // the rebind request that follows and does not itself update any view.
        notifyPropertyChanged(28);
        // Only schedules the pass, so several setter calls made before it runs are served by a
        // single executeBindings.
        super.requestRebind();
    }

    /**
     * Receives changes from the LiveData observers that executeBindings registers: localFieldId is
     * the slot passed to updateLiveDataRegistration, and each handler turns it into a dirty bit.
     * Returning true makes the library schedule a rebind; an unknown slot returns false and
     * nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n; for example slot 9, customRepeatEveryMonthDate, maps to
        // 0x200. The table at the end of the class lists every slot and bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelRepeatDayList((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler for customDaySelect[4]. LiveData changes arrive with fieldId 0, so only that
     * value marks bit 0x1; any other fieldId is reported as not handled and triggers no rebind.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // In executeBindings bit 0x1 matches only the 0x18001 read and the checkBoxTH setter,
            // so a change of this entry re-binds one checkbox.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, customRepeatEveryMonthDay, bit 0x2; in executeBindings it reaches only the 0x18002
     * read and the text of customRepeatEveryMonthDayTextView.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, customEndDate, bit 0x4; it drives only the end-date text through the 0x18004 masks.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewmodelCreateEventCustomRepeatViewModelCustomEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, first month option flag, bit 0x8. Besides its own read it forces a re-read of the
     * month flag through mask 0x1a818, because mboundView17's value needs both flags.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the month flag, bit 0x10. It feeds three derived values, so one change can touch the
     * five month views, mboundView17, mboundView20 and textView39's visibility in a single pass.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, customDaySelect[2], bit 0x20; it re-binds checkBoxT only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, repeatDayList, bit 0x40; it reaches only textView39's text, not its visibility.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelRepeatDayList(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelRepeatDayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, customDaySelect[5], bit 0x80; it re-binds checkBoxF only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, customDaySelect[0], bit 0x100; it re-binds checkBoxS only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, customRepeatEveryMonthDate, bit 0x200; it sets the text of
     * customRepeatEveryMonthDateTextView but not its visibility, which follows the month flag.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, customDaySelect[3], bit 0x400; it re-binds checkBoxW only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, second month option flag, bit 0x800; like slot 3 it also forces a re-read of the
     * month flag, here for mboundView20.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, customDaySelect[6], bit 0x1000; it re-binds checkBoxSA only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, week visibility, bit 0x2000; it reaches constraintLayout8, textView38 and, through
     * the third derived value, textView39's visibility.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, customDaySelect[1], bit 0x4000; it re-binds checkBoxM only.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. It snapshots the dirty bits, reads only the viewmodel
     * values whose masks overlap them, registers observers on the LiveData it reads, derives three
     * month-dependent booleans, and then calls the view setters whose masks match. Reading and
     * writing are separate steps so a value that feeds several views is fetched once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a change raised
        // while this pass runs is not lost: it sets a fresh bit in mDirtyFlags and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        // viewmodel
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
        // viewmodel.createEventCustomRepeatViewModel
        to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[0].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[1].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[2].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[3].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[4].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[5].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customDaySelect[6].getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6Value = null;
        // viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay.getValue()
        java.lang.String viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayValue = null;
        // viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate.getValue()
        java.lang.String viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateValue = null;
        // viewmodel.createEventCustomRepeatViewModel.repeatDayList.getValue()
        java.lang.String viewmodelCreateEventCustomRepeatViewModelRepeatDayListValue = null;
        // viewmodel.createEventCustomRepeatViewModel.customEndDate.getValue()
        java.util.Date viewmodelCreateEventCustomRepeatViewModelCustomEndDateValue = null;
        // viewmodel.createEventCustomRepeatViewModel.customMonthVisibility.getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue = null;
        // viewmodel.createEventCustomRepeatViewModel.customMonthVisibility.onValue
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue = false;
        // viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility = null;
        // viewmodel.createEventCustomRepeatViewModel.customWeekVisibility.getValue()
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue = null;
        // viewmodel.createEventCustomRepeatViewModel.customWeekVisibility.onValue
        boolean viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityOnValue = false;
        // viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.onValue
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibilityOnValue = false;
        // viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.onValue
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibilityOnValue = false;
        // viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.NEVER
        boolean viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull = false;
        // viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.AFTER_OCCURRENCES
        boolean viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_1 = false;
        // viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.AFTER_DATE
        boolean viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_2 = false;
        // viewmodel.createEventCustomRepeatViewModel.interval
        java.lang.String viewmodelCreateEventCustomRepeatViewModelInterval = null;
        // viewmodel.createEventCustomRepeatViewModel.count
        java.lang.String viewmodelCreateEventCustomRepeatViewModelCount = null;

        // 0x1ffff covers bits 0 to 16. The branch bits 17 to 22 are never in mDirtyFlags after
        // construction; they are only added to the local copy below, once the month flag is known.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x1aa5e gathers bits 1, 2, 3, 4, 6, 9, 11, 13, 15 and 16: the LiveData that are
            // not day checkboxes, plus viewmodel and initial binding. The checkbox bits go to the
            // second block at 0x1d5a1.
            if ((dirtyFlags & 0x1aa5eL) != 0) {

                    // The nested viewmodel is fetched once here and reused by the month-option and
                    // week reads after both blocks. Those reads run only on branch bits set inside
                    // this block, so this variable is filled whenever they need it.
                    if (viewmodel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel
                        viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();
                    }

                // Mask 0x18002 re-reads the month-day text on its own bit 0x2 or on a viewmodel or
                // initial pass.
                if ((dirtyFlags & 0x18002L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay = null;
                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay = viewmodelCreateEventCustomRepeatViewModel.getCustomRepeatEveryMonthDay();
                        }
                        // Registering in slot 1 replaces any observer on an earlier LiveData in
                        // that slot. Passing null when the nested viewmodel is missing drops the
                        // old observer, so the previous LiveData can no longer dirty this binding.
                        updateLiveDataRegistration(1, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay);


                        // A missing LiveData leaves the value null, and that null is what reaches
                        // customRepeatEveryMonthDayTextView.
                        if (viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay.getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayValue = viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay.getValue();
                        }
                }
                // Mask 0x18004 re-reads the end Date on bit 0x4 or a full pass; a null LiveData or
                // an unset value both leave it null.
                if ((dirtyFlags & 0x18004L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customEndDate
                        androidx.lifecycle.MutableLiveData<java.util.Date> viewmodelCreateEventCustomRepeatViewModelCustomEndDate = null;
                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomEndDate = viewmodelCreateEventCustomRepeatViewModel.getCustomEndDate();
                        }
                        // Slot 2 is re-registered on every pass that reaches here, so switching
                        // viewmodels moves the observer to the new customEndDate.
                        updateLiveDataRegistration(2, viewmodelCreateEventCustomRepeatViewModelCustomEndDate);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomEndDate != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customEndDate.getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomEndDateValue = viewmodelCreateEventCustomRepeatViewModelCustomEndDate.getValue();
                        }
                }
                // Mask 0x1a818 reads the month flag whenever it or any value combined with it
                // changes, bits 3, 4, 11 and 13, because each derived visibility below needs the
                // current month flag.
                if ((dirtyFlags & 0x1a818L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customMonthVisibility
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility = null;
                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthVisibility();
                        }
                        updateLiveDataRegistration(4, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customMonthVisibility.getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue = viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility.getValue();
                        }
                        // read viewmodel.createEventCustomRepeatViewModel.customMonthVisibility.onValue
                        viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
                    // safeUnbox above turns a null Boolean into false, so a missing month flag
                    // counts as off. The branch bits then record which side of each ternary is
                    // live: month on sets 0x40000, 0x100000 and 0x400000, so both option flags are
                    // read and the week flag is skipped for textView39.
                    if ((dirtyFlags & 0x18018L) != 0) {
                        if (viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Mask 0x18810 decides whether the second-option flag must be read, triggered
                    // by the month flag or by that option's own bit 0x800.
                    if ((dirtyFlags & 0x18810L) != 0) {
                        if (viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Mask 0x1a010 covers the third ternary, which depends on the month flag and,
                    // only when that flag is false, on week visibility; month off sets 0x200000
                    // and causes the week read further down.
                    if ((dirtyFlags & 0x1a010L) != 0) {
                        if (viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // Mask 0x18040 reads repeatDayList, whose value becomes textView39's text, on bit
                // 0x40 or a full pass.
                if ((dirtyFlags & 0x18040L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.repeatDayList
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelRepeatDayList = null;
                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            viewmodelCreateEventCustomRepeatViewModelRepeatDayList = viewmodelCreateEventCustomRepeatViewModel.getRepeatDayList();
                        }
                        updateLiveDataRegistration(6, viewmodelCreateEventCustomRepeatViewModelRepeatDayList);


                        if (viewmodelCreateEventCustomRepeatViewModelRepeatDayList != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.repeatDayList.getValue()
                            viewmodelCreateEventCustomRepeatViewModelRepeatDayListValue = viewmodelCreateEventCustomRepeatViewModelRepeatDayList.getValue();
                        }
                }
                // Mask 0x18200 reads the month-date text, registering slot 9 so later changes
                // arrive as bit 0x200.
                if ((dirtyFlags & 0x18200L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate = null;
                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate = viewmodelCreateEventCustomRepeatViewModel.getCustomRepeatEveryMonthDate();
                        }
                        updateLiveDataRegistration(9, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate.getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateValue = viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate.getValue();
                        }
                }
                // Week visibility is read here for constraintLayout8 and textView38, and may be
                // read again below under 0x200000 for textView39; both reads register the same
                // slot 13 with the same LiveData.
                if ((dirtyFlags & 0x1a000L) != 0) {

                        if (viewmodelCreateEventCustomRepeatViewModel != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
                            viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomWeekVisibility();
                        }
                        updateLiveDataRegistration(13, viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility.getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue = viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility.getValue();
                        }
                }
            }
            // Mask 0x1d5a1 gathers the seven checkbox bits 0, 5, 7, 8, 10, 12 and 14 plus 0x8000
            // and 0x10000. The nested viewmodel is fetched again into its own variable because the
            // first block may have been skipped on this pass.
            if ((dirtyFlags & 0x1d5a1L) != 0) {

                    // read viewmodel.createEventCustomRepeatViewModel
                    to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel1 = (viewmodel) == null ? null : viewmodel.getCreateEventCustomRepeatViewModel();

                // End state, interval and count are read only on 0x18000, a viewmodel or initial
                // pass. None of them has an observer slot, so changing them in the viewmodel
                // raises no bit in this binding.
                if ((dirtyFlags & 0x18000L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customEndState
                        to.go.bratanix.calendar.CustomEndState viewmodelCreateEventCustomRepeatViewModelCustomEndState = null;
                        // With no nested viewmodel, the end state stays null and all three
                        // comparisons below are false, so every end-state radio button ends up
                        // unchecked; interval and count stay null.
                        if (viewmodelCreateEventCustomRepeatViewModel1 != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomEndState = viewmodelCreateEventCustomRepeatViewModel1.getCustomEndState();
                            // read viewmodel.createEventCustomRepeatViewModel.interval
                            viewmodelCreateEventCustomRepeatViewModelInterval = viewmodelCreateEventCustomRepeatViewModel1.getInterval();
                            // read viewmodel.createEventCustomRepeatViewModel.count
                            viewmodelCreateEventCustomRepeatViewModelCount = viewmodelCreateEventCustomRepeatViewModel1.getCount();
                        }


                        // read viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.AFTER_OCCURRENCES
                        viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_1 = (viewmodelCreateEventCustomRepeatViewModelCustomEndState) == (to.go.bratanix.calendar.CustomEndState.AFTER_OCCURRENCES);
                        // read viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.NEVER
                        viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomEndState) == (to.go.bratanix.calendar.CustomEndState.NEVER);
                        // read viewmodel.createEventCustomRepeatViewModel.customEndState == CustomEndState.AFTER_DATE
                        viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_2 = (viewmodelCreateEventCustomRepeatViewModelCustomEndState) == (to.go.bratanix.calendar.CustomEndState.AFTER_DATE);
                }

                    // read viewmodel.createEventCustomRepeatViewModel.customDaySelect
                    java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
                    // The list is fetched once and shared by the seven index reads that follow;
                    // each index read runs only when its own bit or 0x18000 is set.
                    if (viewmodelCreateEventCustomRepeatViewModel1 != null) {
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel1.getCustomDaySelect();
                    }

                // Index 4, observed in slot 0, feeds checkBoxTH; mask 0x18001 is its own bit plus
                // the full-pass bits.
                if ((dirtyFlags & 0x18001L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[4]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            // getFromList returns null past the end of the list, so a short list
                            // leaves the value null and registers null in slot 0, dropping any
                            // earlier observer.
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 4);
                        }
                        updateLiveDataRegistration(0, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[4].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4.getValue();
                        }
                }
                // Index 2, slot 5, feeds checkBoxT under mask 0x18020.
                if ((dirtyFlags & 0x18020L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[2]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 2);
                        }
                        updateLiveDataRegistration(5, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[2].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2.getValue();
                        }
                }
                // Index 5, slot 7, feeds checkBoxF under mask 0x18080.
                if ((dirtyFlags & 0x18080L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[5]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 5);
                        }
                        updateLiveDataRegistration(7, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[5].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5.getValue();
                        }
                }
                // Index 0, slot 8, feeds checkBoxS under mask 0x18100.
                if ((dirtyFlags & 0x18100L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[0]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 0);
                        }
                        updateLiveDataRegistration(8, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[0].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0.getValue();
                        }
                }
                // Index 3, slot 10, feeds checkBoxW under mask 0x18400.
                if ((dirtyFlags & 0x18400L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[3]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 3);
                        }
                        updateLiveDataRegistration(10, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[3].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3.getValue();
                        }
                }
                // Index 6, slot 12, feeds checkBoxSA under mask 0x19000.
                if ((dirtyFlags & 0x19000L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[6]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 6);
                        }
                        updateLiveDataRegistration(12, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[6].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6.getValue();
                        }
                }
                // Index 1, slot 14, feeds checkBoxM. Example: toggling checkBoxM writes this
                // LiveData, slot 14 marks 0x4000, and on the next pass 0x4000 misses 0x1aa5e but
                // hits 0x1d5a1, so only this read and the checkBoxM setter run.
                if ((dirtyFlags & 0x1c000L) != 0) {

                        // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[1]
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1 = null;
                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 1);
                        }
                        updateLiveDataRegistration(14, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1);


                        if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1 != null) {
                            // read viewmodel.createEventCustomRepeatViewModel.customDaySelect[1].getValue()
                            viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1Value = viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1.getValue();
                        }
                }
            }
        }
        // read viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility only while the month view is shown
        if ((dirtyFlags & 0x40000L) != 0) {

                // A null LiveData gives a null value, which safeUnbox below turns into false, so
                // mboundView17 is then passed false.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility = null;
                if (viewmodelCreateEventCustomRepeatViewModel != null) {
                    viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthFirstOptionVisibility();
                }
                // Registering here means a later change of the first-option flag marks bit 0x8
                // even though the flag is read only while the month flag is true.
                updateLiveDataRegistration(3, viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility);


                // read viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.onValue
                viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibilityOnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility != null ? viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility.getValue() : null);
        }
        // read viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility only while the month view is shown
        if ((dirtyFlags & 0x100000L) != 0) {

                // Same conditional read for the second option, triggered by bit 0x100000, with
                // slot 11 and bit 0x800.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility = null;
                if (viewmodelCreateEventCustomRepeatViewModel != null) {
                    viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthSecondOptionVisibility();
                }
                updateLiveDataRegistration(11, viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility);


                // read viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.onValue
                viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibilityOnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility != null ? viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility.getValue() : null);
        }
        // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility only while the month view is hidden
        if ((dirtyFlags & 0x200000L) != 0) {

                // Runs only when the month flag is false, bit 0x200000. The shared week variable
                // may already hold the LiveData from the 0x1a000 read; it is fetched again and its
                // value reloaded.
                if (viewmodelCreateEventCustomRepeatViewModel != null) {
                    viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomWeekVisibility();
                }
                updateLiveDataRegistration(13, viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility);


                if (viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility != null) {
                    viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue = viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility.getValue();
                }
                // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility.onValue
                viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityOnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue);
        }

        // customMonthVisibility.onValue ? customMonthFirstOptionVisibility.onValue : false
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthFirstOptionVisibilityOnValueBooleanFalse = false;
        // Example: month flag true and first option false gives false; month flag false gives
        // false without the option flag being read. The result goes to mboundView17.
        if ((dirtyFlags & 0x18018L) != 0) {
            viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthFirstOptionVisibilityOnValueBooleanFalse = ((viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) ? (viewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibilityOnValue) : (false));
        }
        // customMonthVisibility.onValue ? customMonthSecondOptionVisibility.onValue : false
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthSecondOptionVisibilityOnValueBooleanFalse = false;
        // Same pattern for the second option: true only when both the month flag and the
        // second-option flag are true, for mboundView20.
        if ((dirtyFlags & 0x18810L) != 0) {
            viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthSecondOptionVisibilityOnValueBooleanFalse = ((viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) ? (viewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibilityOnValue) : (false));
        }
        // customMonthVisibility.onValue ? true : customWeekVisibility.onValue
        boolean viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueBooleanTrueCustomWeekVisibilityOnValue = false;
        // Month flag true forces true; otherwise week visibility decides, so month false and week
        // true gives true, and month false with week null gives false after safeUnbox.
        if ((dirtyFlags & 0x1a010L) != 0) {
            viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueBooleanTrueCustomWeekVisibilityOnValue = ((viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValue) ? (true) : (viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityOnValue));
        }

        // Each checkbox setter runs only on its own mask. BindingAdaptersKt.setChecked receives
        // the Boolean as read, which is null when the list, the entry or its value is missing.
        if ((dirtyFlags & 0x18080L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxF, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect5Value);
        }
        // Bit 0x10000 comes only from invalidateAll, so these listeners are installed on the
        // initial pass and on full invalidations but not when just the viewmodel changes. They
        // read mViewmodel when they fire, so they need no re-install.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Each day box has both a click listener and a checked-change inverse listener.
            // CompoundButton toggles its state, firing the inverse listener and updating the list
            // entry, before its click listener runs, so changeDaysList sees the new value.
            this.checkBoxF.setOnClickListener(mCallback27);
            // The null second argument means no plain OnCheckedChangeListener is chained; only the
            // inverse listener is called when the checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxF, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFandroidCheckedAttrChanged);
            this.checkBoxM.setOnClickListener(mCallback23);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxM, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxMandroidCheckedAttrChanged);
            this.checkBoxS.setOnClickListener(mCallback22);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxS, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxSandroidCheckedAttrChanged);
            this.checkBoxSA.setOnClickListener(mCallback28);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSA, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxSAandroidCheckedAttrChanged);
            this.checkBoxT.setOnClickListener(mCallback24);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxT, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxTandroidCheckedAttrChanged);
            this.checkBoxTH.setOnClickListener(mCallback26);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTH, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxTHandroidCheckedAttrChanged);
            this.checkBoxW.setOnClickListener(mCallback25);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxW, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxWandroidCheckedAttrChanged);
            // A click on customRepeatEveryMonthDateTextView goes to id 8, calling
            // changeMonthChoiceView(true, false); the day text view below goes to id 9 with the
            // two arguments swapped.
            this.customRepeatEveryMonthDateTextView.setOnClickListener(mCallback29);
            this.customRepeatEveryMonthDayTextView.setOnClickListener(mCallback30);
            // Only the inverse listener is given to the text watcher, so each text change in
            // intervalEditText writes the whole text into interval and nothing else runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intervalEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, intervalEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occurrenceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, occurrenceEditTextandroidTextAttrChanged);
        }
        // Mask 0x1c000, index 1's bit 0x4000 plus the full-pass bits, pushes the read value into
        // checkBoxM.
        if ((dirtyFlags & 0x1c000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxM, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect1Value);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxS, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect0Value);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxSA, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect6Value);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxT, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect2Value);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxTH, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect4Value);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxW, viewmodelCreateEventCustomRepeatViewModelCustomDaySelectCustomDaySelect3Value);
        }
        // Mask 0x1a000 hands the raw week Boolean, null included, to both constraintLayout8 and
        // textView38, while textView39 uses the derived value further down.
        if ((dirtyFlags & 0x1a000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.constraintLayout8, viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView38, viewmodelCreateEventCustomRepeatViewModelCustomWeekVisibilityValue);
        }
        // Runs on bit 0x4 or a full pass; formatting the Date with the given pattern is left to
        // BindingAdaptersKt.setText.
        if ((dirtyFlags & 0x18004L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setText(this.customEndDateTextView, viewmodelCreateEventCustomRepeatViewModelCustomEndDateValue, "dd-MMM-yyyy");
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text has not changed,
        // so re-binding the same month date does not reset the view.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customRepeatEveryMonthDateTextView, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateValue);
        }
        // Mask 0x18010 matches only the month flag's own bit and full passes; the five month views
        // take the raw Boolean, null included, not the unboxed value used by the ternaries.
        if ((dirtyFlags & 0x18010L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customRepeatEveryMonthDateTextView, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customRepeatEveryMonthDayTextView, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView40, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView43, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView45, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityValue);
        }
        // Month-day text is pushed on bit 0x2 or a full pass; its visibility is handled by the
        // month-flag block above.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customRepeatEveryMonthDayTextView, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayValue);
        }
        // Full-pass only, mask 0x18000. The end state equals at most one of NEVER,
        // AFTER_OCCURRENCES and AFTER_DATE, so at most one of the three radio buttons is checked.
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doesNotRepeatRadioButton, viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull);
            // Writing interval into intervalEditText can fire its text watcher and the inverse
            // listener; because the library setter skips unchanged text, pushing back the same
            // value does not trigger another write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalEditText, viewmodelCreateEventCustomRepeatViewModelInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occurrenceEditText, viewmodelCreateEventCustomRepeatViewModelCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.occurrenceRepeatRadioButton, viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onADateRepeatRadioButton, viewmodelCreateEventCustomRepeatViewModelCustomEndStateJavaLangObjectNull_2);
        }
        // Mask 0x18018 covers the month flag and the first-option flag, the two inputs of this
        // derived visibility.
        if ((dirtyFlags & 0x18018L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView17, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthFirstOptionVisibilityOnValueBooleanFalse);
        }
        // Mask 0x18810 covers the month flag and the second-option flag, the two inputs of
        // mboundView20's visibility.
        if ((dirtyFlags & 0x18810L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView20, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueCustomMonthSecondOptionVisibilityOnValueBooleanFalse);
        }
        // textView39's text comes from repeatDayList here, while its visibility is set separately
        // under mask 0x1a010, so either can change without the other.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewmodelCreateEventCustomRepeatViewModelRepeatDayListValue);
        }
        // textView39 gets the combined month-or-week value, so it stays visible whenever the month
        // flag is true, whatever week visibility holds.
        if ((dirtyFlags & 0x1a010L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView39, viewmodelCreateEventCustomRepeatViewModelCustomMonthVisibilityOnValueBooleanTrueCustomWeekVisibilityOnValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor. Every case re-reads
        // mViewmodel at click time and calls nothing if it or the nested viewmodel is null; the
        // clicked view argument is never used.
        switch(sourceId) {
            // Id 6 comes from checkBoxF. Ids 1 to 7, one per day checkbox, all call changeDaysList
            // with no argument, so which box was clicked is not passed on; only the list entries
            // written by the inverse listeners differ.
            case 6: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 9 comes from customRepeatEveryMonthDayTextView and passes false then true to
            // changeMonthChoiceView.
            case 9: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeMonthChoiceView(false, true);
                    }
                }
                break;
            }
            // Id 7 comes from checkBoxSA and, like the other day boxes, calls changeDaysList after
            // its list entry has been updated.
            case 7: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 4 comes from checkBoxW.
            case 4: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 5 comes from checkBoxTH.
            case 5: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 2 comes from checkBoxM.
            case 2: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 3 comes from checkBoxT.
            case 3: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
            // Id 8 comes from customRepeatEveryMonthDateTextView and passes true then false, the
            // reverse of id 9.
            case 8: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeMonthChoiceView(true, false);
                    }
                }
                break;
            }
            // Id 1 comes from checkBoxS, the box bound to list index 0.
            case 1: {
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel != null
                boolean viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = false;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                    if (viewmodelCreateEventCustomRepeatViewModelJavaLangObjectNull) {




                        viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[4]
        flag 1 (0x2L): viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay
        flag 2 (0x4L): viewmodel.createEventCustomRepeatViewModel.customEndDate
        flag 3 (0x8L): viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility
        flag 4 (0x10L): viewmodel.createEventCustomRepeatViewModel.customMonthVisibility
        flag 5 (0x20L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[2]
        flag 6 (0x40L): viewmodel.createEventCustomRepeatViewModel.repeatDayList
        flag 7 (0x80L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[5]
        flag 8 (0x100L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[0]
        flag 9 (0x200L): viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate
        flag 10 (0x400L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[3]
        flag 11 (0x800L): viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility
        flag 12 (0x1000L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[6]
        flag 13 (0x2000L): viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
        flag 14 (0x4000L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[1]
        flag 15 (0x8000L): viewmodel
        flag 16 (0x10000L): initial binding
        flag 17 (0x20000L): customMonthVisibility.onValue ? customMonthFirstOptionVisibility.onValue : false, false branch
        flag 18 (0x40000L): customMonthVisibility.onValue ? customMonthFirstOptionVisibility.onValue : false, true branch
        flag 19 (0x80000L): customMonthVisibility.onValue ? customMonthSecondOptionVisibility.onValue : false, false branch
        flag 20 (0x100000L): customMonthVisibility.onValue ? customMonthSecondOptionVisibility.onValue : false, true branch
        flag 21 (0x200000L): customMonthVisibility.onValue ? true : customWeekVisibility.onValue, false branch
        flag 22 (0x400000L): customMonthVisibility.onValue ? true : customWeekVisibility.onValue, true branch
    flag mapping end*/
}
