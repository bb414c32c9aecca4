/*
 * Declares the typed binding for a read-recipient row: it holds the ReadRecipientsViewModel to
 * show in mItem and offers static factories that inflate or attach the item_read_recipient layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call into ViewDataBinding with the fixed layout id. Storing the item
 * and scheduling the redraw is left to the subclass's setItem.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.ReadRecipientsViewModel;

abstract public class ItemReadRecipientBinding extends ViewDataBinding {
    @Bindable
    protected ReadRecipientsViewModel mItem;

    protected ItemReadRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable ReadRecipientsViewModel Item);
    @Nullable
    public ReadRecipientsViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemReadRecipientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadRecipientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type with the row layout id fixed.
        return (ItemReadRecipientBinding)androidx.databinding.ViewDataBinding.<ItemReadRecipientBinding>inflateInternal(inflater, R.layout.item_read_recipient, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReadRecipientBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadRecipientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the row is created detached and the caller adds it to a
        // hierarchy.
        return (ItemReadRecipientBinding)androidx.databinding.ViewDataBinding.<ItemReadRecipientBinding>inflateInternal(inflater, R.layout.item_read_recipient, null, false, bindingComponent);
    }
    @NonNull
    public static ItemReadRecipientBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadRecipientBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view instead of creating one, using the same fixed
        // layout id.
        return (ItemReadRecipientBinding)bind(bindingComponent, view, R.layout.item_read_recipient);
    }
}
