/*
 * Binds a CalendarEventWithDateViewModel to a row that holds a date mark, a month label, a second
 * text view and an included calendar_event layout. The included layout's own binding receives the
 * nested event view model. Setting the model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * model once, and pushes its values to the views and to the included binding. Invalidation, the
 * pending check, the lifecycle owner and execution are each forwarded to the included binding.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import to.go.bratanix.R;

public class CalendarEventWithDateBindingImpl extends CalendarEventWithDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, contains one include of calendar_event, whose
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_event"},
            new int[] {4},
            new int[] {R.layout.calendar_event});
        // No extra views are looked up by id; only the tagged views and the include fill the
        // slots.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the included binding changed, 0x2 means a new view model, 0x4 means full
     * invalidation. It starts with every bit set, and the constructor's invalidateAll then narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarEventWithDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from root: slot 0 is the root layout, slots 1 to 3
        // are text views and slot 4 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarEventWithDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (to.go.bratanix.databinding.CalendarEventBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(include5);
        this.mark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // Only queues the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x4 alone already satisfies the
                // 0x6 mask, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so it rebinds its own views in the same pass.
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from an include change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled, and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarEventWithDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarEventWithDateViewModel ViewModel) {
        // Stored before 0x2 is flagged, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 27 are told first, then a rebind is queued; the views are not
        // updated synchronously here.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include follows the same lifecycle owner as this binding.
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; a change with field id 0 sets bit 0x1.
                return onChangeInclude5((to.go.bratanix.databinding.CalendarEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude5(to.go.bratanix.databinding.CalendarEventBinding Include5, int fieldId) {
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
            // Snapshot and clear under the lock. Changes made while this pass runs then set fresh
            // bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateAlpha = 0;
        java.lang.CharSequence viewModelDateString = null;
        boolean viewModelIsEventOnDateInverse = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateTextColor = 0;
        int contextCompatGetColorGetRootContextViewModelGetDateTextColor = 0;
        java.lang.String viewModelGetMonthString = null;
        to.go.bratanix.calendar.CalendarEventViewModel viewModelCalendarEventViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetMonthAndValuesViewIsVisible = false;
        boolean viewModelIsEventOnDate = false;
        // Read once, so a concurrent setViewModel cannot swap the model partway through this pass.
        to.go.bratanix.calendar.CalendarEventWithDateViewModel viewModel = mViewModel;
        int viewModelGetBackgroundDrawable = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundDrawableGetRootContextViewModelGetBackgroundDrawable = null;

        // 0x6 covers a new model (0x2) or a full invalidation (0x4). A change only in the include
        // (0x1) skips both blocks and reaches executeBindingsOn directly.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every local keeps its default of false, 0 or null.
                if (viewModel != null) {
                    // read viewModel.getDateAlpha()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateAlpha = viewModel.getDateAlpha();
                    // read viewModel.getMonthString()
                    viewModelGetMonthString = viewModel.getMonthString();
                    // read viewModel.getBackgroundDrawable()
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable();
                    // read viewModel.isEventOnDate()
                    viewModelIsEventOnDate = viewModel.isEventOnDate();
                    // read viewModel.getDateString()
                    viewModelDateString = viewModel.getDateString();
                    // read viewModel.getCalendarEventViewModel()
                    viewModelCalendarEventViewModel = viewModel.getCalendarEventViewModel();
                    // read viewModel.getDateTextColor()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateTextColor = viewModel.getDateTextColor();
                }


                // The inverse drives textView28, so it is visible exactly when the include is not.
                viewModelIsEventOnDateInverse = ((!viewModelIsEventOnDate) ? (true) : (false));
                // the month label is shown only when there is a month string
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetMonthAndValuesViewIsVisible = ((viewModelGetMonthString) != (null));
                // The model supplies resource ids, which are resolved against the root's context
                // on each rebind. getDateTextColor is passed to getColor as a color resource id,
                // not as a color value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundDrawableGetRootContextViewModelGetBackgroundDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelGetBackgroundDrawable);
                contextCompatGetColorGetRootContextViewModelGetDateTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The include gets the nested model and its visibility here; its own views update when
            // executeBindingsOn runs below.
            this.include5.setViewModel(viewModelCalendarEventViewModel);
            this.include5.setIsVisible(viewModelIsEventOnDate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mark, androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundDrawableGetRootContextViewModelGetBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mark, viewModelDateString);
            this.mark.setTextColor(contextCompatGetColorGetRootContextViewModelGetDateTextColor);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView19, androidxDatabindingViewDataBindingSafeUnboxViewModelGetMonthAndValuesViewIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelGetMonthString);

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView28, viewModelIsEventOnDateInverse);

            // View.setAlpha exists from API 11; the int from getDateAlpha is widened to float
            // unchanged.
            if(getBuildSdkInt() >= 11) {
                this.mark.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelGetDateAlpha);
            }
        }
        // Runs whatever the flags are, so pending changes inside the include, including those that
        // set 0x1, are applied.
        executeBindingsOn(include5);
    }
}
