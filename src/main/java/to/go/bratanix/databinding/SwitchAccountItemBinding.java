/*
 * Exposes the four views of one account row (avatar, check icon, email and name) along with the
 * AccountViewModel that fills them. It provides static inflate and bind entry points for the
 * switch_account_item layout. Storing a new view model and scheduling the rebind are left to the
 * concrete subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.account.AccountViewModel;

public abstract class SwitchAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected SwitchAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, AppCompatImageView checkIcon, AppCompatTextView emailView,
      AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkIcon = checkIcon;
    this.emailView = emailView;
    this.nameView = nameView;
  }

  /**
   * The implementation stores the view model in mViewModel and requests a rebind so the row shows
   * the new account.
   */
  public abstract void setViewModel(@Nullable to.go.bratanix.account.AccountViewModel viewModel);

  @Nullable
  public to.go.bratanix.account.AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes a component does the inflation of
    // switch_account_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountItemBinding>inflateInternal(inflater, R.layout.switch_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountItemBinding>inflateInternal(inflater, R.layout.switch_account_item, null, false, component);
  }

  public static SwitchAccountItemBinding bind(@NonNull View view) {
    // Wraps an existing switch_account_item view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchAccountItemBinding)bind(component, view, R.layout.switch_account_item);
  }
}
