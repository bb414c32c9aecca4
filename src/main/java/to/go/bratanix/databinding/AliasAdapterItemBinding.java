/*
 * Gives typed access to the views of the alias_adapter_item layout and to the Alias they show. The
 * static inflate and bind methods build an instance from that layout through ViewDataBinding,
 * which picks the concrete subclass. That subclass supplies setAlias and copies the alias fields
 * into the views, while the getter here only returns the stored mAlias.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.db.Alias;

public abstract class AliasAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written through the subclass's setAlias, which also raises a property-change notice for this
   * value.
   */
  @Bindable
  protected Alias mAlias;

  protected AliasAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted and clears both text
   * views.
   */
  public abstract void setAlias(@Nullable Alias Alias);

  @Nullable
  public Alias getAlias() {
    return mAlias;
  }

  @NonNull
  public static AliasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AliasAdapterItemBinding>inflateInternal(inflater, R.layout.alias_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AliasAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AliasAdapterItemBinding>inflateInternal(inflater, R.layout.alias_adapter_item, null, false, component);
  }

  public static AliasAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AliasAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can return a binding for this layout; the cast assumes
    // the view was inflated from alias_adapter_item.
    return (AliasAdapterItemBinding)bind(component, view, R.layout.alias_adapter_item);
  }
}
