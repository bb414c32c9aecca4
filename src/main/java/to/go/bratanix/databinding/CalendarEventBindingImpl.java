/*
 * Drives the calendar_event views from a CalendarEventViewModel and an isVisible flag. Each setter
 * sets one bit in mDirtyFlags and requests a rebind. The view model's isRSVPNotGoing
 * ObservableBoolean is watched as local field 0, and its changes arrive through onFieldChange,
 * which sets a bit of its own. executeBindings takes and clears the mask under the lock. It then
 * re-reads only the inputs whose bits are set and applies only the view updates that depend on
 * them, so a change to one input does not redo the others.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.calendar.CalendarEventViewModel;

public class CalendarEventBindingImpl extends CalendarEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up; the three views come from mapping alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isRSVPNotGoing observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask includes, so the first pass runs all branches. If no view
        // model is set yet, those branches apply null, 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 routes to setIsVisible and id 27 to setViewModel. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (20 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((CalendarEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so only the root's visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CalendarEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xd. A new view model therefore reloads every derived
            // value and also re-registers its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field; any other slot reports no change.
                return onChangeViewModelIsRSVPNotGoing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRSVPNotGoing(androidx.databinding.ObservableBoolean ViewModelIsRSVPNotGoing, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true; any other id leaves
        // the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // isVisible
        Boolean isVisible = mIsVisible;
        // viewModel
        CalendarEventViewModel viewModel = mViewModel;
        // viewModel.isRSVPNotGoing
        androidx.databinding.ObservableBoolean viewModelIsRSVPNotGoing = null;
        // viewModel.isRSVPNotGoing.get()
        boolean viewModelIsRSVPNotGoingGet = false;
        // viewModel.eventTitle
        String viewModelEventTitle = null;
        // viewModel.eventDescription
        String viewModelEventDescription = null;
        // viewModel.getBgColor(getRoot().getContext())
        int viewModelGetBgColorGetRootContext = 0;
        // viewModel.strokeColor
        int viewModelStrokeColor = 0;
        // viewModel.textColor
        int viewModelTextColor = 0;
        // viewModel.alpha
        int viewModelAlpha = 0;
        // viewModel.showLastLine
        boolean viewModelShowLastLine = false;

        // 0xd is 0x1 | 0x4 | 0x8: the observable, the view model or a full invalidate. Example: an
        // observable change alone gives 0x1, which passes here but fails 0xc, so only the
        // strike-through state is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves the texts null and the colours, alpha and
                    // showLastLine at 0 or false. Those defaults are still applied further down.
                    if (viewModel != null) {
                        // read viewModel.eventTitle
                        viewModelEventTitle = viewModel.getEventTitle();
                        // read viewModel.eventDescription
                        viewModelEventDescription = viewModel.getEventDescription();
                        // read viewModel.strokeColor
                        viewModelStrokeColor = viewModel.getStrokeColor();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.getAlpha();
                        // read viewModel.showLastLine
                        viewModelShowLastLine = viewModel.getShowLastLine();
                    }



                    if (viewModel != null) {
                        // read viewModel.getBgColor(getRoot().getContext())
                        viewModelGetBgColorGetRootContext = viewModel.getBgColor(getRoot().getContext());
                    }
            }
            // read viewModel.isRSVPNotGoing
            viewModelIsRSVPNotGoing = viewModel != null ? viewModel.isRSVPNotGoing() : null;
            // Runs on every pass through this block, so slot 0 always tracks the observable of the
            // current view model.
            updateRegistration(0, viewModelIsRSVPNotGoing);


            if (viewModelIsRSVPNotGoing != null) {
                // read viewModel.isRSVPNotGoing.get()
                viewModelIsRSVPNotGoingGet = viewModelIsRSVPNotGoing.get();
            }
        }
        // 0xa is 0x2 | 0x8. Example: setIsVisible alone gives 0x2, and 0x2 & 0xd is 0, so the view
        // model is not read and only this root visibility update runs.
        if ((dirtyFlags & 0xaL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
        }
        // 0xc is 0x4 | 0x8, so these updates run for a new view model or a full invalidate, but
        // not for an observable change alone. One alpha value is shared by the background and both
        // text colours.
        if ((dirtyFlags & 0xcL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setBackgroundDrawable(this.mboundView0, viewModelGetBgColorGetRootContext, viewModelStrokeColor, viewModelAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelEventTitle);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.textView13, viewModelTextColor, viewModelAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelEventDescription);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView14, viewModelShowLastLine);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.textView14, viewModelTextColor, viewModelAlpha);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both texts share one strike-through state. It stays false when the view model or its
            // observable is null.
            to.go.bratanix.util.BindingAdaptersKt.setStrikeThroughText(this.textView13, viewModelIsRSVPNotGoingGet);
            to.go.bratanix.util.BindingAdaptersKt.setStrikeThroughText(this.textView14, viewModelIsRSVPNotGoingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRSVPNotGoing
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
