/*
 * Declares the typed handle for the client_trial layout: it exposes final references to the
 * layout's views, holds the two bindable variables isVisible and viewModel, and offers static
 * inflate and bind factories. Each factory passes R.layout.client_trial to ViewDataBinding's
 * inflateInternal or bind and casts the result to this type. A subclass implements the abstract
 * setters, so callers set variables through them and read them back with the getters.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.UpgradePlanViewModel;

public abstract class ClientTrialBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationTimeTextView;

  @NonNull
  public final TextView daysLeftTextView;

  @NonNull
  public final RecyclerView featureListRecyclerView;

  @NonNull
  public final TextView unlockedTextView;

  @NonNull
  public final LinearLayout upgradePlanButton;

  @NonNull
  public final ImageView upgradePlanImageView;

  @NonNull
  public final TextView upgradePlanTextView;

  /**
   * Stored by the subclass's setIsVisible; protected so the subclass's binding pass can read it
   * directly.
   */
  @Bindable
  protected ObservableBoolean mIsVisible;

  @Bindable
  protected UpgradePlanViewModel mViewModel;

  /**
   * Receives views that are already located and stores them in final fields, so each reference is
   * fixed for the binding's life; _localFieldCount tells the base class how many observables the
   * subclass may register.
   */
  protected ClientTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activationTimeTextView, TextView daysLeftTextView,
      RecyclerView featureListRecyclerView, TextView unlockedTextView,
      LinearLayout upgradePlanButton, ImageView upgradePlanImageView, TextView upgradePlanTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationTimeTextView = activationTimeTextView;
    this.daysLeftTextView = daysLeftTextView;
    this.featureListRecyclerView = featureListRecyclerView;
    this.unlockedTextView = unlockedTextView;
    this.upgradePlanButton = upgradePlanButton;
    this.upgradePlanImageView = upgradePlanImageView;
    this.upgradePlanTextView = upgradePlanTextView;
  }

  public abstract void setIsVisible(@Nullable ObservableBoolean isVisible);

  public abstract void setViewModel(@Nullable UpgradePlanViewModel viewModel);

  /**
   * Both getters return whatever the last setter call stored, or null before any call, and they do
   * not trigger a rebind.
   */
  @Nullable
  public UpgradePlanViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ObservableBoolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated hierarchy is added to
   * root.
   */
  @NonNull
  public static ClientTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientTrialBinding>inflateInternal(inflater, R.layout.client_trial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ClientTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientTrialBinding>inflateInternal(inflater, R.layout.client_trial, null, false, component);
  }

  /**
   * Wraps an already inflated client_trial view instead of inflating a new one; the cast assumes
   * the view came from that layout.
   */
  public static ClientTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientTrialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClientTrialBinding)bind(component, view, R.layout.client_trial);
  }
}
