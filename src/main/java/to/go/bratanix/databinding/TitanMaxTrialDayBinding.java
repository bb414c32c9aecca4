/*
 * Defines the abstract binding for the titan_max_trial_day layout. It exposes imageView15 and
 * three nullable bindable values: day, dayColor and visible. The getters return the stored fields,
 * and the setters are left to a subclass that marks the matching dirty bit and requests a rebind.
 * The inflate and bind overloads resolve this layout id in the same way as the other binding
 * types.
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

public abstract class TitanMaxTrialDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  /**
   * These boxed fields may be null. In the concrete subclass, a null day leaves the text null and
   * a null dayColor becomes colour 0.
   */
  @Bindable
  protected Integer mDay;

  @Bindable
  protected Integer mDayColor;

  @Bindable
  protected Boolean mVisible;

  protected TitanMaxTrialDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
  }

  /**
   * The setter is abstract so that the concrete class can pair each store with its own dirty bit
   * and property-change notification.
   */
  public abstract void setDay(@Nullable Integer day);

  @Nullable
  public Integer getDay() {
    return mDay;
  }

  public abstract void setDayColor(@Nullable Integer dayColor);

  @Nullable
  public Integer getDayColor() {
    return mDayColor;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.titan_max_trial_day through inflateInternal; attachToRoot decides whether
    // the new tree is added to root.
    return ViewDataBinding.<TitanMaxTrialDayBinding>inflateInternal(inflater, R.layout.titan_max_trial_day, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<TitanMaxTrialDayBinding>inflateInternal(inflater, R.layout.titan_max_trial_day, null, false, component);
  }

  public static TitanMaxTrialDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitanMaxTrialDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, passing the component through
    // unchanged.
    return (TitanMaxTrialDayBinding)bind(component, view, R.layout.titan_max_trial_day);
  }
}
