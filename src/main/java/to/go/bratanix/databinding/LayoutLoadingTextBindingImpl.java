/*
 * Binds the views of a loading layout that has no data variables. mapBindings fills a four-slot
 * array from the root view, with the static table placing two views by id at slots 2 and 3. The
 * constructor passes those two slots to the parent and keeps slots 0 and 1 as its own fields. A
 * single dirty bit is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class LayoutLoadingTextBindingImpl extends LayoutLoadingTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids listed here map to fixed slots. Slots 0 and 1 are not in the table and are
        // filled from the root and its child instead, and the constructor clears their tags after
        // reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(to.go.db.R.id.message, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutLoadingTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover the highest slot used (3); a larger id slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass sees a dirty flag and every view is ready before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can mark the binding dirty.
                mDirtyFlags = 0x1L;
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
        // Every id reports success while nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
