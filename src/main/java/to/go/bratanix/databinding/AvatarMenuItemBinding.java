/*
 * Declares the avatar image view and the view-model slot shared by the avatar menu item bindings,
 * plus static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component to deprecated twins. Those twins inflate R.layout.avatar_menu_item through
 * inflateInternal, and bind does the same for an already inflated view. AvatarMenuItemBindingImpl
 * supplies setViewModel and the rebinding logic.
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
import to.go.bratanix.home.HomeActivityViewModel;

public abstract class AvatarMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  protected AvatarMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarMenuItemBinding>inflateInternal(inflater, R.layout.avatar_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container to show it.
    return ViewDataBinding.<AvatarMenuItemBinding>inflateInternal(inflater, R.layout.avatar_menu_item, null, false, component);
  }

  public static AvatarMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by avatar_menu_item, so the cast holds only for views inflated
    // from that layout.
    return (AvatarMenuItemBinding)bind(component, view, R.layout.avatar_menu_item);
  }
}
