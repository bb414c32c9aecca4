/*
 * Exposes the views of the calendar_event_detail_activtiy layout as final fields, together with a
 * bindable CalendarEventDetailViewModel. Static methods either inflate that layout or attach to an
 * existing view. The constructor receives every view already resolved and stores it. setViewModel
 * is abstract, left to a concrete subclass that fills the layout from the model. Every factory
 * ends in inflateInternal or bind with the same layout id, and the non-deprecated ones pass the
 * default binding component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;

public abstract class CalendarEventDetailActivtiyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView joinMeetingTextView;

  /**
   * Held as a bare RecyclerView reference; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field as is.
   */
  @Bindable
  protected CalendarEventDetailViewModel mViewModel;

  /**
   * Views are stored in the order given. Many parameters share a type, so swapped arguments would
   * still compile but bind the wrong view.
   */
  protected CalendarEventDetailActivtiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout footer, Guideline guideline,
      TextView imageView, ImageView imageView10, ImageView imageView11, ImageView imageView8,
      ImageView imageView9, TextView joinMeetingTextView, RecyclerView participantList,
      ProgressBar progressBar2, NestedScrollView scroll, TextView textView13, TextView textView14,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView23, TextView textView24, TextView textView30, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.footer = footer;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.joinMeetingTextView = joinMeetingTextView;
    this.participantList = participantList;
    this.progressBar2 = progressBar2;
    this.scroll = scroll;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete class can record the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarEventDetailViewModel viewModel);

  @Nullable
  public CalendarEventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and if attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<CalendarEventDetailActivtiyBinding>inflateInternal(inflater, R.layout.calendar_event_detail_activtiy, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<CalendarEventDetailActivtiyBinding>inflateInternal(inflater, R.layout.calendar_event_detail_activtiy, null, false, component);
  }

  public static CalendarEventDetailActivtiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventDetailActivtiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from calendar_event_detail_activtiy.
    return (CalendarEventDetailActivtiyBinding)bind(component, view, R.layout.calendar_event_detail_activtiy);
  }
}
