/*
 * Binds a NoEventInMonthViewModel to a constraint-layout row. It sets the row's top margin, a
 * date-range text, a month text and whether the month text is shown. Setters and invalidateAll
 * only record work in the mDirtyFlags bit mask and ask for a rebind. executeBindings later takes a
 * copy of the mask and clears it under the object lock, reads the view model once and pushes the
 * values to the views. Bit 0x1 marks a new view model and bit 0x2 a full refresh, so the mask 0x3
 * covers every update this binding makes.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.NoEventInMonthViewModel;

public class NoCalendarEventBindingImpl extends NoCalendarEventBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view that has an id but no binding expression gets slot 3, so the constructor can
        // hand it to the superclass with the bound views.
        sViewsWithIds.put(R.id.textView13, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, slots 1 and 2 are the two bound
        // text views, and slot 3 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views were only needed by mapBindings to find them, so they are reset
        // once the views are mapped.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x2, which still falls inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 27 belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken.
        if (27 == variableId) {
            setViewModel((NoEventInMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoEventInMonthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written outside the lock, and bit 0x1 then marks it stale for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateRange = null;
        java.lang.String viewModelMonth = null;
        int viewModelShouldShowMonthViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowMonth = false;
        NoEventInMonthViewModel viewModel = mViewModel;
        float noEventTopMargin = 0f;

        // With neither the view-model bit nor the full-refresh bit set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts stay null and shouldShowMonth stays false, so
                // the month text is hidden and the small margin is used.
                if (viewModel != null) {
                    // read viewModel.dateRange
                    viewModelDateRange = viewModel.getDateRange();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.shouldShowMonth
                    viewModelShouldShowMonth = viewModel.getShouldShowMonth();
                }
            // Bits 0x4 to 0x20 record which branch was taken, but only in the local copy; nothing
            // later in this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowMonth) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // read viewModel.shouldShowMonth ? View.VISIBLE : View.GONE
        viewModelShouldShowMonthViewVISIBLEViewGONE = viewModelShouldShowMonth ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: with shouldShowMonth true, the month text is VISIBLE and the margin is
            // calendar_noevent_top_padding; with false, it is GONE and the margin is the _small
            // dimension. getDimension returns the value in pixels.
            if(viewModelShouldShowMonth) {

                noEventTopMargin = mboundView0.getResources().getDimension(R.dimen.calendar_noevent_top_padding);

            }
            else {

                noEventTopMargin = mboundView0.getResources().getDimension(R.dimen.calendar_noevent_top_padding_small);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved margin is passed to the project binding-adapter function getTopMargin
            // together with the root layout.
            to.go.bratanix.util.BindingAdaptersKt.getTopMargin(this.mboundView0, noEventTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelMonth);
            this.textView21.setVisibility(viewModelShouldShowMonthViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
