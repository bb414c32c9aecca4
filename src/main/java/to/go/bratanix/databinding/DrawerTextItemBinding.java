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

import to.go.bratanix.drawer.DrawerItem;

/**
 * Base binding for drawer_text_item. It exposes the name view and holds the TextItem the row
 * shows. Get instances through inflate or bind below.
 */
public abstract class DrawerTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Written only through setItem, which implementations override to also notify observers and
   * schedule a rebind.
   */
  @Bindable
  protected DrawerItem.TextItem mItem;

  protected DrawerTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Implementations must store the item in mItem so that getItem returns it.
   */
  public abstract void setItem(@Nullable DrawerItem.TextItem item);

  @Nullable
  public DrawerItem.TextItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component, so binding adapters set up on DataBindingUtil apply.
   */
  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.drawer_text_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerTextItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.drawer_text_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * The caller attaches the view.
   */
  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.drawer_text_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerTextItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.drawer_text_item, null, false, component);
  }

  /**
   * Expects the root view of a drawer_text_item layout, and uses the default component.
   */
  public static DrawerTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DrawerTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerTextItemBinding)bind(component, view, to.go.bratanix.R.layout.drawer_text_item);
  }
}
