package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.FeatureType;

/**
 * Base type for the feature_item layout. It pairs an image and a name view with a FeatureType. A
 * subclass fills them in.
 */
public abstract class FeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected FeatureType mItem;

  protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable FeatureType item);

  @Nullable
  public FeatureType getItem() {
    return mItem;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.feature_item, root, attachToRoot,
   * component) instead.
   */
  @Deprecated
  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FeatureItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.inflate(LayoutInflater, to.go.bratanix.R.layout.feature_item, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unapplied until it is added to a
    // container.
    return ViewDataBinding.<FeatureItemBinding>inflateInternal(inflater, to.go.bratanix.R.layout.feature_item, null, false, component);
  }

  public static FeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * DataBindingUtil.bind(view,  component) instead.
   */
  @Deprecated
  public static FeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a feature_item layout.
    return (FeatureItemBinding)bind(component, view, to.go.bratanix.R.layout.feature_item);
  }
}
