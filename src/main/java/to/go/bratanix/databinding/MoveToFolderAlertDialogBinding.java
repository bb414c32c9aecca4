/*
 * Declares the typed handle for the move_to_folder_alert_dialog layout: a header text view, a list
 * view and one bindable MoveToFolderViewModel slot. Static inflate and bind factories build an
 * instance from a LayoutInflater or an existing view, and default the component to
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete binding, while
 * getViewModel returns the stored field.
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

public abstract class MoveToFolderAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.ListView listView;
    @Bindable
    protected to.go.bratanix.folder.MoveToFolderViewModel mViewModel;

    /**
     * Stores the two views as given; _localFieldCount is passed through to the base class.
     */
    protected MoveToFolderAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView header
        , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.listView = listView;
    }

    /**
     * Abstract, so the concrete binding decides how a new model refreshes the list.
     */
    public abstract void setViewModel(@Nullable to.go.bratanix.folder.MoveToFolderViewModel ViewModel);

    @Nullable
    public to.go.bratanix.folder.MoveToFolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoveToFolderAlertDialogBinding)inflateInternal(inflater, to.go.bratanix.R.layout.move_to_folder_alert_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root view
        // itself, for example in a dialog.
        return (MoveToFolderAlertDialogBinding)inflateInternal(inflater, to.go.bratanix.R.layout.move_to_folder_alert_dialog, null, false, component);
    }
    @NonNull
    public static MoveToFolderAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveToFolderAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the dialog layout id, so the cast holds only for a view from that layout.
        return (MoveToFolderAlertDialogBinding)bind(component, view, to.go.bratanix.R.layout.move_to_folder_alert_dialog);
    }
}
