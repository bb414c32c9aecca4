/*
 * Data-binding class for the activity_feedback layout, exposing its views to code and holding the
 * FeedbackActivityViewModel the layout reads. All overloads funnel into ViewDataBinding with
 * R.layout.activity_feedback; the shorter inflate and bind overloads only add the default
 * component. The view-model setter is abstract, and getViewModel just returns the stored field.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import space.neo.app.R;

import to.go.bratanix.feedback.FeedbackActivityViewModel;

/**
 * Binding for the activity_feedback layout: the message and alternate email fields, the logs row and
 * the list of attachments the user added.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is never null.
   */
  @NonNull
  public final EditText alternateEmail;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentText;

  /**
   * Holds the attachments the user added; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView customAttachmentsView;

  @NonNull
  public final RelativeLayout logsAttachmentsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final EditText textField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until a view model is set.
   */
  @Bindable
  protected FeedbackActivityViewModel mViewModel;

  /**
   * The base constructor keeps the component and root; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText alternateEmail, ImageView attachmentIcon, TextView attachmentText, RecyclerView customAttachmentsView, RelativeLayout logsAttachmentsView, ProgressBar progressBar, ScrollView scrollview, EditText textField, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateEmail = alternateEmail;
    this.attachmentIcon = attachmentIcon;
    this.attachmentText = attachmentText;
    this.customAttachmentsView = customAttachmentsView;
    this.logsAttachmentsView = logsAttachmentsView;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.textField = textField;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FeedbackActivityViewModel viewModel);

  @Nullable
  public FeedbackActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated view and, with attachToRoot,
    // becomes its parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false: the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // The view must already hold activity_feedback's content; the layout id is what the base class
    // looks the binding up by.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
