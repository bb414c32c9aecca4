/*
 * Defines the abstract data-binding type for the titan_max_features layout. It exposes a barrier,
 * a guideline and four nested feature bindings as final fields, which a concrete subclass fills
 * through the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The variants without a component argument pass DataBindingUtil's default
 * component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class TitanMaxFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  /**
   * Each featureN is the nested binding of an included feature layout rather than a plain View, so
   * its own setters and pending-binding state can be reached through this object.
   */
  @NonNull
  public final TitanMaxFeatureBinding feature1;

  @NonNull
  public final TitanMaxFeatureBinding feature2;

  @NonNull
  public final TitanMaxFeatureBinding feature3;

  @NonNull
  public final TitanMaxFeatureBinding feature4;

  @NonNull
  public final Guideline guideline;

  /**
   * _localFieldCount tells ViewDataBinding how many local observable fields to track; the concrete
   * subclass passes 4, one per nested feature binding.
   */
  protected TitanMaxFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, TitanMaxFeatureBinding feature1, TitanMaxFeatureBinding feature2,
      TitanMaxFeatureBinding feature3, TitanMaxFeatureBinding feature4, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.guideline = guideline;
  }

  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tying the factory to R.layout.titan_max_features makes inflateInternal return the binding
    // registered for that layout id, cast to this type.
    return ViewDataBinding.<TitanMaxFeaturesBinding>inflateInternal(inflater, R.layout.titan_max_features, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<TitanMaxFeaturesBinding>inflateInternal(inflater, R.layout.titan_max_features, null, false, component);
  }

  public static TitanMaxFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitanMaxFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the component is
    // passed through unchanged.
    return (TitanMaxFeaturesBinding)bind(component, view, R.layout.titan_max_features);
  }
}
