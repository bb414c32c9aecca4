/*
 * Declares the binding surface for the read-recipients dialog layout: public final fields for its
 * header, list, placeholder and positive button, plus a bindable ReadRecipientsDialogViewModel. A
 * concrete subclass supplies setViewModel and the binding logic. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with the dialog_read_recipients
 * layout, using the default DataBindingComponent unless one is passed in.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import to.go.bratanix.R;
import to.go.bratanix.message.ReadRecipientsDialogViewModel;

public abstract class DialogReadRecipientsBinding extends ViewDataBinding {

    @Bindable
    protected ReadRecipientsDialogViewModel mViewModel;

    @NonNull
    public final TextView buttonPositive;

    @NonNull
    public final TextView header;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ShimmerFrameLayout placeholderView;

    /**
     * The subclass passes views it has already found in the layout; _localFieldCount is how many
     * observables that subclass may register.
     */
    protected DialogReadRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonPositive, TextView header, ListView listView, ShimmerFrameLayout placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPositive = buttonPositive;
        this.header = header;
        this.listView = listView;
        this.placeholderView = placeholderView;
    }

    public abstract void setViewModel(@Nullable ReadRecipientsDialogViewModel viewModel);

    @Nullable
    public ReadRecipientsDialogViewModel getViewModel() {
        // Returns the last view model set, or null before any has been set.
        return mViewModel;
    }

    @NonNull
    public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // produce the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new views are added to root.
        return ViewDataBinding.<DialogReadRecipientsBinding>inflateInternal(inflater, R.layout.dialog_read_recipients, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached for the caller to
        // place.
        return ViewDataBinding.<DialogReadRecipientsBinding>inflateInternal(inflater, R.layout.dialog_read_recipients, null, false, component);
    }

    @NonNull
    public static DialogReadRecipientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogReadRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast relies on the view coming from
        // dialog_read_recipients.
        return (DialogReadRecipientsBinding)bind(component, view, R.layout.dialog_read_recipients);
    }
}
