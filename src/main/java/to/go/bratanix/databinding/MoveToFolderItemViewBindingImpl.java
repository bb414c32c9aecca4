/*
 * Shows one FolderInfo in a row and reports clicks on the row. setItem and setListener store their
 * value, set a dirty bit (0x1 item, 0x2 listener; 0x4 means a full refresh) and request a rebind.
 * executeBindings copies the item's image and resource-based name into the icon and text views,
 * and on a full refresh attaches one click handler to the root layout. The handler reads the
 * current listener and item at click time and calls onItemClick with the item's folder.
 */
package to.go.bratanix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.generated.callback.OnClickListener;

public class MoveToFolderItemViewBindingImpl extends MoveToFolderItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;

    public MoveToFolderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 the root layout, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MoveToFolderItemViewBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Zero observable slots: the item and the listener are plain values, so only their setters
        // cause rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.folderIcon.setTag(null);
        this.folderName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which lies in both the 0x5 mask and the 0x4 check,
            // so the first pass draws the row and attaches the handler.
            mDirtyFlags = 0x4L;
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
        // 21: item, 22: listener
        if (21 == variableId) {
            setItem((to.go.bratanix.folder.FolderInfo) variable);
        }
        else if (22 == variableId) {
            setListener((to.go.bratanix.folder.OnMoveToFolderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, including 27, which this row does not use.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.folder.FolderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in the 0x5 mask, so the next pass redraws the icon and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable to.go.bratanix.folder.OnMoveToFolderItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 lies outside both 0x5 and 0x4, so no view changes; the click handler picks up
            // the new listener on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.folder.FolderInfo item = mItem;
        Drawable itemGetImageResource = null;
        java.lang.String itemGetResourceBasedName = null;
        to.go.bratanix.folder.OnMoveToFolderItemClickListener listener = mListener;

        // Example: a new item sets 0x1, and 0x1 & 0x5 = 1, so both values are read. A null item
        // leaves them null, which clears the icon and the name.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getResourceBasedName()
                    itemGetResourceBasedName = item.getResourceBasedName();
                    // read item.getImageResource()
                    itemGetImageResource = item.getImageResource();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.folderIcon, itemGetImageResource);
            TextViewBindingAdapter.setText(this.folderName, itemGetResourceBasedName);
        }
        // Only a full refresh attaches the handler; it then stays for the binding's life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        to.go.bratanix.folder.OnMoveToFolderItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        to.go.bratanix.folder.FolderInfo item = mItem;



        // Both fields are read once into locals, so the checks and the call see the same objects.
        // A click with either one missing does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);

        if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {
            listener.onItemClick(item.getFolder());
        }
    }

    /**
     * Always false, because this binding has no observable slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
