/*
 * Implements the trial-day binding. Three views are mapped: the root layout in slot 0, a TextView
 * in slot 1 and imageView15 in slot 2. Each setter stores its value, ORs in one dirty bit,
 * notifies observers and requests a rebind. executeBindings snapshots the flags and values, then
 * writes day as text, dayColor as text colour and visible through BindingAdaptersKt.setVisibility
 * on the root. Bit 0x8, set by invalidateAll, is part of every mask, so one invalidation refreshes
 * all three views.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class TitanMaxTrialDayBindingImpl extends TitanMaxTrialDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are declared for this layout, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView15 is mapped by id. The root and the TextView at slots 0 and 1 are found
        // by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.imageView15, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TitanMaxTrialDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitanMaxTrialDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in each mask used by executeBindings (0x9, 0xa and 0xc), so setting
                // it alone refreshes the text, the colour and the visibility.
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
        // Ids 9, 10 and 29 match the ids passed to notifyPropertyChanged by the three setters. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setDay((Integer) variable);
        }
        else if (10 == variableId) {
            setDayColor((Integer) variable);
        }
        else if (29 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable Integer Day) {
        // The field is stored before the flag is raised, so the rebind that requestRebind
        // schedules reads the new value.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDayColor(@Nullable Integer DayColor) {
        this.mDayColor = DayColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer day = mDay;
        java.lang.Integer dayColor = mDayColor;
        java.lang.Boolean visible = mVisible;
        int boundViewsmboundView1Color = 0;
        java.lang.String dayString = null;

        // Mask 0x9 covers the day bit 0x1 and the invalidation bit 0x8. For example, setDay(5)
        // sets 0x1, and since 0x1 & 0x9 is not zero, dayString becomes "5".
        if ((dirtyFlags & 0x9L) != 0) {
                // read day != null
            boolean dayJavaLangObjectNull = false;



            dayJavaLangObjectNull = (day) != (null);
            if (dayJavaLangObjectNull) {




                dayString = day.toString();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null colour leaves the value at 0, which setTextColor treats as fully transparent.
            if(dayColor != null) {
                // read safeUnbox(dayColor)
                boundViewsmboundView1Color = androidx.databinding.ViewDataBinding.safeUnbox(dayColor);
            }
        }
        // Mask 0xc covers the visible bit 0x4 and the invalidation bit; the Boolean is handed to
        // the adapter as it is, including null.
        if ((dirtyFlags & 0xcL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Views are written only after every value has been read, each under the same mask
            // that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setTextColor(boundViewsmboundView1Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): dayColor
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
