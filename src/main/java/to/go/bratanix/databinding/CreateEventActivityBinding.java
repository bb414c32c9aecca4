/*
 * Holds typed references to the views of the create_event_activity layout and to the
 * CreateEventViewModel bound to that layout. A binding comes from a static inflate method, which
 * builds the view tree, or from bind, which wraps a view tree already inflated from that layout.
 * Either way the constructor stores each view once in a final field. The viewmodel goes in through
 * the abstract setViewmodel, which a subclass must implement, and comes back out through
 * getViewmodel, which returns the stored field.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventViewModel;

/**
 * Abstract, so only a subclass that implements setViewmodel can be created. The static factories
 * return that instance typed as this class.
 */
public abstract class CreateEventActivityBinding extends ViewDataBinding {
  /**
   * Each public view field is final, non-null and set once in the constructor, so callers may read
   * it at any time after inflation without a check.
   */
  @NonNull
  public final MaterialToolbar activityToolbar;

  @NonNull
  public final ConstraintLayout addGuestLayout;

  @NonNull
  public final Switch allDaySwitch;

  @NonNull
  public final ConstraintLayout backGroundLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final FrameLayout fragmentDisplayLayout;

  @NonNull
  public final ConstraintLayout guestAccessLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @Bindable
  protected CreateEventViewModel mViewmodel;

  /**
   * Takes the binding component, the root view, the number of fields the subclass observes, and
   * then each view in the same order as the fields. Two parameters of the same type, such as two
   * ImageViews, could be swapped without a compile error and would bind the wrong views. No
   * argument is null-checked.
   */
  protected CreateEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar activityToolbar, ConstraintLayout addGuestLayout, Switch allDaySwitch,
      ConstraintLayout backGroundLayout, ImageView calendarIcon, ConstraintLayout calendarLayout,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout9, EditText editText, TextView endDateTextView,
      TextView endTextView, TextView endTimeTextView, FrameLayout fragmentDisplayLayout,
      ConstraintLayout guestAccessLayout, ImageView imageView, ImageView imageView1,
      ImageView imageView12, ImageView imageView13, ImageView imageView2, ImageView imageView22,
      ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ConstraintLayout notifyLayout, ProgressBar progressBar, ConstraintLayout repeatLayout,
      ScrollView scrollView, TextView startDateTextView, TextView startTextView,
      TextView startTimeTextView, TextView textView, TextView textView1, TextView textView25,
      TextView textView29, TextView textView32, TextView textView33, TextView textView42,
      TextView textView44) {
    // The base class gets the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToolbar = activityToolbar;
    this.addGuestLayout = addGuestLayout;
    this.allDaySwitch = allDaySwitch;
    this.backGroundLayout = backGroundLayout;
    this.calendarIcon = calendarIcon;
    this.calendarLayout = calendarLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.editText = editText;
    this.endDateTextView = endDateTextView;
    this.endTextView = endTextView;
    this.endTimeTextView = endTimeTextView;
    this.fragmentDisplayLayout = fragmentDisplayLayout;
    this.guestAccessLayout = guestAccessLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.notifyLayout = notifyLayout;
    this.progressBar = progressBar;
    this.repeatLayout = repeatLayout;
    this.scrollView = scrollView;
    this.startDateTextView = startDateTextView;
    this.startTextView = startTextView;
    this.startTimeTextView = startTimeTextView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView42 = textView42;
    this.textView44 = textView44;
  }

  /**
   * Accepts null. How a new viewmodel is stored and how the views are refreshed is left to the
   * implementing subclass.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  /**
   * Returns whatever was last stored in mViewmodel, or null if nothing has been set.
   */
  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned view to a parent itself.
   */
  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. Every inflate path ends here or in the
   * two-argument variant, and both call inflateInternal with the create_event_activity layout id.
   */
  @NonNull
  @Deprecated
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateEventActivityBinding>inflateInternal(inflater, R.layout.create_event_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The layout parameters of the layout's top element
   * therefore have no container to apply to until the caller adds the view somewhere.
   */
  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, whose root is reached
    // through the binding.
    return ViewDataBinding.<CreateEventActivityBinding>inflateInternal(inflater, R.layout.create_event_activity, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static CreateEventActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // create_event_activity layout.
    return (CreateEventActivityBinding)bind(component, view, R.layout.create_event_activity);
  }
}
