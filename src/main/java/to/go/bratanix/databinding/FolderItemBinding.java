/*
 * Declares the binding for a folder row layout: three view fields, three bindable variables, and
 * static factories that inflate or bind the folder_item layout. The setters are abstract, so the
 * implementing class owns change tracking and view updates, while the getters return the stored
 * fields.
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
import to.go.bratanix.home.navigationDrawer.FolderViewModel;

public abstract class FolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * The backing fields are protected so the implementing setters can store a value before
   * scheduling a rebind.
   */
  @Bindable
  protected boolean mAllowShowingCount;

  @Bindable
  protected View.OnClickListener mClickAction;

  @Bindable
  protected FolderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class may register.
   */
  protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  public abstract void setAllowShowingCount(boolean allowShowingCount);

  public abstract void setClickAction(@Nullable View.OnClickListener clickAction);

  @Nullable
  public View.OnClickListener getClickAction() {
    return mClickAction;
  }

  public abstract void setViewModel(@Nullable FolderViewModel viewModel);

  @Nullable
  public FolderViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getAllowShowingCount() {
    return mAllowShowingCount;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow normal layout inflation.
   */
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates folder_item and returns the binding created for it.
    return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, null, false, component);
  }

  public static FolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from folder_item.
    return (FolderItemBinding)bind(component, view, R.layout.folder_item);
  }
}
