/*
 * Declares the typed handle for the contact_item layout: final references to its four views, a
 * bindable ContactInfo stored as mViewModel, and inflate and bind factories. Each factory passes
 * R.layout.contact_item to ViewDataBinding and casts the result. The subclass implements
 * setViewModel and uses the stored ContactInfo to fill the views.
 */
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

import to.go.bratanix.R;
import to.go.zentarel.ContactInfo;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View include6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  /**
   * Set through the subclass's setViewModel and read by its binding pass; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ContactInfo mViewModel;

  /**
   * Views arrive already located and are fixed in final fields for the binding's life.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, View include6, TextView textView15, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.include6 = include6;
    this.textView15 = textView15;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable ContactInfo viewModel);

  @Nullable
  public ContactInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  /**
   * Wraps an existing contact_item view rather than inflating a new one.
   */
  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
