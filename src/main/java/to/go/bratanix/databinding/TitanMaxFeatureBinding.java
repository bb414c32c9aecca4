/*
 * Declares the binding contract for a simpler feature layout: one icon ImageView plus a bindable
 * iconDrawable (a Drawable) and iconText (a String), whose setters subclasses implement. The
 * static inflate and bind overloads all target the titan_max_feature layout, and the shorter ones
 * supply DataBindingUtil's default component.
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

public abstract class TitanMaxFeatureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Unlike the engagement row, these values are a ready Drawable and String, not integer resource
   * ids; both start null.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mIconDrawable;

  @Bindable
  protected java.lang.String mIconText;

  protected TitanMaxFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public android.graphics.drawable.Drawable getIconDrawable() {
    return mIconDrawable;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the getter returns the
   * new value at once, before the views update.
   */
  public abstract void setIconDrawable(@Nullable android.graphics.drawable.Drawable iconDrawable);

  @Nullable
  public java.lang.String getIconText() {
    return mIconText;
  }

  public abstract void setIconText(@Nullable java.lang.String iconText);

  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TitanMaxFeatureBinding>inflateInternal(inflater, to.go.bratanix.R.layout.titan_max_feature, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitanMaxFeatureBinding>inflateInternal(inflater, to.go.bratanix.R.layout.titan_max_feature, null, false, component);
  }

  @NonNull
  public static TitanMaxFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (TitanMaxFeatureBinding)bind(component, view, to.go.bratanix.R.layout.titan_max_feature);
  }
}
