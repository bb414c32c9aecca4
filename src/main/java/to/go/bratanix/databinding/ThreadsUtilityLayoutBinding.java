/*
 * Declares the binding for the threads utility layout. It holds seven view references captured at
 * construction and a bindable ThreadsFragmentViewModel in mViewModel. The static inflate overloads
 * inflate R.layout.threads_utility_layout, and bind wraps an existing view, each going through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;

public abstract class ThreadsUtilityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulkSelect;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RadioButton labelOther;

  @NonNull
  public final RadioButton labelPriority;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout threadFilter;

  /**
   * This field is written by the concrete class's setViewModel and returned by getViewModel. It
   * stays null until a view model is set.
   */
  @Bindable
  protected ThreadsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete class tracks. The view arguments
   * are stored exactly as given.
   */
  protected ThreadsUtilityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bulkSelect, TextView filterText, RadioButton labelOther, RadioButton labelPriority,
      ConstraintLayout leftContainer, LinearLayout linearLayout, ConstraintLayout threadFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkSelect = bulkSelect;
    this.filterText = filterText;
    this.labelOther = labelOther;
    this.labelPriority = labelPriority;
    this.leftContainer = leftContainer;
    this.linearLayout = linearLayout;
    this.threadFilter = threadFilter;
  }

  /**
   * ThreadsFragmentBindingImpl calls this when its own view model is replaced or when everything
   * is invalidated.
   */
  public abstract void setViewModel(@Nullable ThreadsFragmentViewModel viewModel);

  @Nullable
  public ThreadsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThreadsUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreadsUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreadsUtilityLayoutBinding>inflateInternal(inflater, R.layout.threads_utility_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThreadsUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreadsUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ThreadsUtilityLayoutBinding>inflateInternal(inflater, R.layout.threads_utility_layout, null, false, component);
  }

  @NonNull
  public static ThreadsUtilityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreadsUtilityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreadsUtilityLayoutBinding)bind(component, view, R.layout.threads_utility_layout);
  }
}
