/*
 * Declares the typed handle for one row of the move_to_folder_item_view layout. It holds a folder
 * icon, a folder name and two bindable slots: the FolderInfo shown and the
 * OnMoveToFolderItemClickListener told about clicks. Static inflate and bind factories build an
 * instance from a LayoutInflater or an existing view, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The setters are left to the concrete binding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MoveToFolderItemViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView folderIcon;
    @NonNull
    public final android.widget.TextView folderName;
    @Bindable
    protected to.go.bratanix.folder.FolderInfo mItem;
    /**
     * Receives clicks on the row; it is null until set, and the row is bound independently of it.
     */
    @Bindable
    protected to.go.bratanix.folder.OnMoveToFolderItemClickListener mListener;

    /**
     * Stores the icon and name views as given; the order matters because they are cast by the
     * caller.
     */
    protected MoveToFolderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView folderIcon
        , android.widget.TextView folderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderIcon = folderIcon;
        this.folderName = folderName;
    }

    /**
     * Abstract, so the concrete binding decides which views refresh for a new item.
     */
    public abstract void setItem(@Nullable to.go.bratanix.folder.FolderInfo Item);

    @Nullable
    public to.go.bratanix.folder.FolderInfo getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable to.go.bratanix.folder.OnMoveToFolderItemClickListener Listener);

    @Nullable
    public to.go.bratanix.folder.OnMoveToFolderItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoveToFolderItemViewBinding)inflateInternal(inflater, to.go.bratanix.R.layout.move_to_folder_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so a list adapter can attach the root
        // itself.
        return (MoveToFolderItemViewBinding)inflateInternal(inflater, to.go.bratanix.R.layout.move_to_folder_item_view, null, false, component);
    }
    @NonNull
    public static MoveToFolderItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the row layout id, so the cast holds only for a view from that layout.
        return (MoveToFolderItemViewBinding)bind(component, view, to.go.bratanix.R.layout.move_to_folder_item_view);
    }
}
