/*
 * Binding for one account row: it exposes the avatar, delete icon, email and name views and holds
 * two bindable variables, an Account and an AccountItemListener. The setters are abstract and must
 * be provided by a concrete subclass, while the getters return the last values stored, or null
 * before any set. The static inflate and bind factories work with R.layout.manage_account_item,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent on to the
 * deprecated variants that take one.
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
import to.go.bratanix.account.Account;
import to.go.bratanix.account.AccountItemListener;

public abstract class ManageAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Subclasses store the current row's account here from setAccount.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Kept separately from the account, so a row can be bound to data and to its listener in either
   * order.
   */
  @Bindable
  protected AccountItemListener mListener;

  /**
   * The four views arrive already located, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ManageAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, AppCompatImageView deleteIcon, AppCompatTextView emailView,
      AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.deleteIcon = deleteIcon;
    this.emailView = emailView;
    this.nameView = nameView;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setListener(@Nullable AccountItemListener listener);

  @Nullable
  public AccountItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the row is also added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageAccountItemBinding>inflateInternal(inflater, R.layout.manage_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so the caller must add it to a container.
    return ViewDataBinding.<ManageAccountItemBinding>inflateInternal(inflater, R.layout.manage_account_item, null, false, component);
  }

  @NonNull
  public static ManageAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from manage_account_item for the cast to this type to hold.
    return (ManageAccountItemBinding)bind(component, view, R.layout.manage_account_item);
  }
}
