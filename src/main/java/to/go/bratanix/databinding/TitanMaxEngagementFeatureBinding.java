/*
 * Declares the binding for the titan_max_engagement_feature layout: two view references (icon and
 * text) plus four bindable variables. A concrete subclass must implement the setters, while the
 * getters simply return the stored fields. Every static inflate and bind method ends in the
 * library's inflateInternal or bind for that one layout. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.feature_paywall.DashedUnderlinedTextView;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentBViewModel;
import to.go.bratanix.feature_settings.FeatureType;

public abstract class TitanMaxEngagementFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final DashedUnderlinedTextView text;

  @Bindable
  protected FeatureType mFeature;

  @Bindable
  protected Integer mIconDrawable;

  @Bindable
  protected Integer mIconText;

  @Bindable
  protected FeaturePaywallDialogFragmentBViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable registration
   * slots. The two views are supplied, already cast, by the implementing constructor.
   */
  protected TitanMaxEngagementFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, DashedUnderlinedTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setFeature(@Nullable FeatureType feature);

  @Nullable
  public FeatureType getFeature() {
    return mFeature;
  }

  public abstract void setIconDrawable(@Nullable Integer iconDrawable);

  @Nullable
  public Integer getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setIconText(@Nullable Integer iconText);

  @Nullable
  public Integer getIconText() {
    return mIconText;
  }

  public abstract void setViewModel(@Nullable FeaturePaywallDialogFragmentBViewModel viewModel);

  @Nullable
  public FeaturePaywallDialogFragmentBViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitanMaxEngagementFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitanMaxEngagementFeatureBinding>inflateInternal(inflater, R.layout.titan_max_engagement_feature, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxEngagementFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false. The returned binding's root is
    // therefore detached, and no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitanMaxEngagementFeatureBinding>inflateInternal(inflater, R.layout.titan_max_engagement_feature, null, false, component);
  }

  @NonNull
  public static TitanMaxEngagementFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxEngagementFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view must be the root of an inflated
    // titan_max_engagement_feature layout.
    return (TitanMaxEngagementFeatureBinding)bind(component, view, R.layout.titan_max_engagement_feature);
  }
}
