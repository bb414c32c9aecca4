/*
 * Typed binding for the action_item layout, which exposes no views as fields and one bindable
 * variable, an Action. The abstract setAction leaves refresh handling to a concrete subclass, and
 * getAction returns the stored field, which is null until set. The inflate and bind overloads pass
 * R.layout.action_item to ViewDataBinding and use DataBindingUtil's default component unless the
 * caller gives one.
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
import to.go.bratanix.account.Action;

public abstract class ActionItemBinding extends ViewDataBinding {
  @Bindable
  protected Action mAction;

  /**
   * Passes _localFieldCount through unchanged; the subclass that calls this constructor decides
   * how many fields are observed.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAction(@Nullable Action action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from action_item; the shared bind receives that
    // layout id along with the view.
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
