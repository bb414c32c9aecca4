/*
 * Abstract data-bound item for the gmail_folder_item layout. It holds the binding of an included
 * folder item and two bindable variables, a click action and a GmailFolderViewModel, whose setters
 * a concrete subclass implements. The static inflate and bind methods resolve that layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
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

import to.go.bratanix.R;
import to.go.bratanix.home.navigationDrawer.GmailFolderViewModel;

public abstract class GmailFolderItemBinding extends ViewDataBinding {
  /**
   * Binding of the included folder-item layout, supplied by the subclass constructor.
   */
  @NonNull
  public final FolderItemBinding gFolderItem;

  @Bindable
  protected View.OnClickListener mClickAction;

  @Bindable
  protected GmailFolderViewModel mViewModel;

  protected GmailFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FolderItemBinding gFolderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gFolderItem = gFolderItem;
  }

  public abstract void setClickAction(@Nullable View.OnClickListener clickAction);

  @Nullable
  public View.OnClickListener getClickAction() {
    return mClickAction;
  }

  public abstract void setViewModel(@Nullable GmailFolderViewModel viewModel);

  @Nullable
  public GmailFolderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static GmailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GmailFolderItemBinding>inflateInternal(inflater, R.layout.gmail_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static GmailFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GmailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GmailFolderItemBinding>inflateInternal(inflater, R.layout.gmail_folder_item, null, false, component);
  }

  /**
   * Binds an existing view that must come from gmail_folder_item.
   */
  public static GmailFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GmailFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GmailFolderItemBinding)bind(component, view, R.layout.gmail_folder_item);
  }
}
