/*
 * Shows an EmailTemplate's name in a text view inside a constraint layout. setItem, or setVariable
 * with id 21, stores the template, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock. When either bit is set,
 * it reads the name and writes it to templateName.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.email_template.EmailTemplate;

public class EmailTemplateItemBindingImpl extends EmailTemplateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailTemplateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: slot 0 is the root layout and slot 1 is the text view, which the
        // private constructor passes up as templateName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmailTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2. The 0x3 mask in executeBindings still
                // treats that as dirty, so the next pass rewrites the name from whatever item is
                // current.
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
        if (21 == variableId) {
            setItem((EmailTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EmailTemplate Item) {
        // The field is written before the locked dirty-bit update, so a pass that takes bit 0x1
        // under the same lock also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        to.go.bratanix.email_template.EmailTemplate item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, and the view is still updated rather than
                // skipped. For example, calling setItem(null) after a template was shown clears
                // the old name from the view.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.templateName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
