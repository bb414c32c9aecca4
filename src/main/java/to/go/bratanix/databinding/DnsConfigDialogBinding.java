/*
 * Declares the binding surface for the DNS config dialog layout: title and body text views plus a
 * bindable DnsConfigDialogViewModel, whose setter a concrete subclass provides. The static inflate
 * and bind overloads all reach ViewDataBinding's inflateInternal or bind with the
 * dns_config_dialog layout, falling back to the default DataBindingComponent when none is given.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.DnsConfigDialogViewModel;
import to.go.bratanix.R;

public abstract class DnsConfigDialogBinding extends ViewDataBinding {

    @Bindable
    protected DnsConfigDialogViewModel mViewModel;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView title;

    /**
     * Receives views already found in the layout; _localFieldCount tells the base class how many
     * observables may be registered.
     */
    protected DnsConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DnsConfigDialogViewModel viewModel);

    @Nullable
    public DnsConfigDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // Inflates dns_config_dialog, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<DnsConfigDialogBinding>inflateInternal(inflater, R.layout.dns_config_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached for the caller to
        // attach.
        return ViewDataBinding.<DnsConfigDialogBinding>inflateInternal(inflater, R.layout.dns_config_dialog, null, false, component);
    }

    @NonNull
    public static DnsConfigDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DnsConfigDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds only for views inflated from dns_config_dialog.
        return (DnsConfigDialogBinding)bind(component, view, R.layout.dns_config_dialog);
    }
}
