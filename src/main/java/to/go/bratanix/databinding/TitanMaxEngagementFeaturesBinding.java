/*
 * Declares the binding contract for the four-row features layout: four nested single-feature
 * bindings, a Barrier, a Guideline and a bindable viewModel whose setter subclasses implement. The
 * static inflate and bind overloads all resolve to the titan_max_engagement_features layout, and
 * the shorter ones pass DataBindingUtil's default component on to the longer ones.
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

public abstract class TitanMaxEngagementFeaturesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier2;

  @NonNull
  public final to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature1;

  @NonNull
  public final to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature2;

  @NonNull
  public final to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature3;

  @NonNull
  public final to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature4;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @Bindable
  protected to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel mViewModel;

  protected TitanMaxEngagementFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier2,
      to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature1,
      to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature2,
      to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature3,
      to.go.bratanix.databinding.TitanMaxEngagementFeatureBinding feature4,
      androidx.constraintlayout.widget.Guideline guideline) {
    // The local field count passed up sets how many observed fields the base class tracks for
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.guideline = guideline;
  }

  public abstract void setViewModel(@Nullable to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel viewModel);

  @Nullable
  public to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static TitanMaxEngagementFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<TitanMaxEngagementFeaturesBinding>inflateInternal(inflater, to.go.bratanix.R.layout.titan_max_engagement_features, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxEngagementFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<TitanMaxEngagementFeaturesBinding>inflateInternal(inflater, to.go.bratanix.R.layout.titan_max_engagement_features, null, false, component);
  }

  @NonNull
  public static TitanMaxEngagementFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (TitanMaxEngagementFeaturesBinding)bind(component, view, to.go.bratanix.R.layout.titan_max_engagement_features);
  }
}
