/*
 * Abstract data binding for the nav bar header item layout: it holds two bindable values, a
 * heading string and a divider flag, and leaves their setters to a concrete subclass. Static
 * inflate and bind methods build an instance from the layout resource or from an existing view.
 * Each overload without a component argument hands the default binding component to its deprecated
 * twin.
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

import to.go.bratanix.R;

public abstract class NavBarHeaderItemBinding extends ViewDataBinding {
  /**
   * Read back by getHeading; it is null until a setter stores a value.
   */
  @Bindable
  protected String mHeading;

  /**
   * Boxed, so it can be null; getShowDivider returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mShowDivider;

  protected NavBarHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setShowDivider(@Nullable Boolean ShowDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_bar_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_bar_header_item, null, false, component);
  }

  /**
   * The view must come from nav_bar_header_item, since the two-argument form casts the result to
   * this type.
   */
  public static NavBarHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavBarHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavBarHeaderItemBinding)bind(component, view, R.layout.nav_bar_header_item);
  }
}
