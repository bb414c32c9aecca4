/*
 * Declares the typed view references and the SearchSuggestion variable for the
 * view_search_suggestion layout, with static factories that inflate or bind it. setItem is
 * abstract, so a subclass stores the item and updates the icon and text. getItem returns the
 * stored value, which may be null.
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
import to.go.bratanix.search.SearchSuggestion;

public abstract class ViewSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Written through setItem and read back by getItem.
   */
  @Bindable
  protected SearchSuggestion mItem;

  /**
   * Called by a subclass with the icon and text views already located in the inflated layout.
   * _localFieldCount goes straight to the base class.
   */
  protected ViewSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setItem(@Nullable SearchSuggestion item);

  public SearchSuggestion getItem() {
    return mItem;
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_search_suggestion against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewSearchSuggestionBinding>inflateInternal(inflater, R.layout.view_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ViewSearchSuggestionBinding>inflateInternal(inflater, R.layout.view_search_suggestion, null, false, component);
  }

  public static ViewSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be this layout's root.
    return (ViewSearchSuggestionBinding)bind(component, view, R.layout.view_search_suggestion);
  }
}
