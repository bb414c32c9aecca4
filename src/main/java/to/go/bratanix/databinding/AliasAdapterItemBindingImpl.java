/*
 * Binds an Alias to the item's two text views, sending the display name to title and the email to
 * subtitle. Setting the alias marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes both strings in one pass. No observable fields are
 * watched, so only a new setAlias or invalidateAll call refreshes the views.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.go.db.Alias;

public class AliasAdapterItemBindingImpl extends AliasAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AliasAdapterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, slot 1 becomes title and slot 2
        // becomes subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AliasAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find these views before the root gets the
        // binding's own tag.
        this.layout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the all-ones start value
                // becomes just 0x2, which the 0x3 mask in executeBindings still catches.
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
        // Only variable id 4 is handled, and it is routed to setAlias; any other id returns false.
        if (4 == variableId) {
            setAlias((Alias) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlias(@Nullable Alias Alias) {
        this.mAlias = Alias;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setAlias that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAliasEmail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAliasDisplayName = null;
        to.go.db.Alias Alias = mAlias;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null alias both strings stay null, so both text views are cleared.
                if (Alias != null) {
                    // read Alias.email
                    androidxDatabindingViewDataBindingSafeUnboxAliasEmail = Alias.getEmail();
                    // read Alias.displayName
                    androidxDatabindingViewDataBindingSafeUnboxAliasDisplayName = Alias.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxAliasEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxAliasDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Alias
        flag 1 (0x2L): null
    flag mapping end*/
}
