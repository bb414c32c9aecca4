/*
 * Declares the typed binding for the about_activity layout: six views exposed as final fields,
 * plus two bindable variables, a view model and the activity. The setters are abstract, so a
 * concrete subclass decides how a new value marks the binding for refresh, while the getters
 * return the stored fields. The static inflate and bind methods pass R.layout.about_activity to
 * ViewDataBinding's shared machinery and use DataBindingUtil's default component when the caller
 * gives none.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.R;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar aboutToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView;

  /**
   * Stored by the subclass's setViewmodel and null until then, which is why getViewmodel is marked
   * Nullable.
   */
  @Bindable
  protected AboutActivityViewModel mViewmodel;

  @Bindable
  protected AboutActivity mActivity;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar aboutToolbar, ConstraintLayout constraintLayout, View divider1, View divider2,
      ImageView imageView13, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToolbar = aboutToolbar;
    this.constraintLayout = constraintLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView13 = imageView13;
    this.textView = textView;
  }

  public abstract void setViewmodel(@Nullable AboutActivityViewModel viewmodel);

  @Nullable
  public AboutActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return mActivity;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container and is
   * not attached to one.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view to the shared bind; the cast assumes the view was
    // inflated from about_activity.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
