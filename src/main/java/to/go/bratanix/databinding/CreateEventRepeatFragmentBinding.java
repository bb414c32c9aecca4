/*
 * Holds typed references to the three ImageView and four TextView fields of the
 * create_event_repeat_fragment layout, plus the CreateEventViewModel bound to that layout. The
 * static inflate methods build the view tree from that layout, and bind wraps a tree that is
 * already built. Both return this abstract type. The viewmodel is stored and applied by whichever
 * subclass implements setViewmodel.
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
import to.go.bratanix.calendar.CreateEventViewModel;

public abstract class CreateEventRepeatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customImage;

  @NonNull
  public final TextView customText;

  /**
   * A separate TextView from customText. Each field refers to its own view and is set once in the
   * constructor.
   */
  @NonNull
  public final TextView customTextView;

  @NonNull
  public final ImageView doesNotRepeatImage;

  @NonNull
  public final TextView doesNotRepeatText;

  @NonNull
  public final ImageView repeatDailyImage;

  @NonNull
  public final TextView repeatDailyText;

  /**
   * Null until setViewmodel stores a value. It is protected so the implementing subclass can write
   * it.
   */
  @Bindable
  protected CreateEventViewModel mViewmodel;

  /**
   * The seven views must arrive in the same order as the fields. Swapping two of one type would
   * compile and bind the wrong views.
   */
  protected CreateEventRepeatFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customImage, TextView customText, TextView customTextView,
      ImageView doesNotRepeatImage, TextView doesNotRepeatText, ImageView repeatDailyImage,
      TextView repeatDailyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customImage = customImage;
    this.customText = customText;
    this.customTextView = customTextView;
    this.doesNotRepeatImage = doesNotRepeatImage;
    this.doesNotRepeatText = doesNotRepeatText;
    this.repeatDailyImage = repeatDailyImage;
    this.repeatDailyText = repeatDailyText;
  }

  /**
   * Accepts null. Refreshing the views after a change is left to the implementation.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from create_event_repeat_fragment. The deprecated overload casts the
   * result to this type.
   */
  public static CreateEventRepeatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventRepeatFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateEventRepeatFragmentBinding)bind(component, view, R.layout.create_event_repeat_fragment);
  }
}
