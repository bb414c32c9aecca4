/*
 * Holds typed references to the views of the follow-up reminder dialog layout and to the view
 * model bound to it, and offers static factories that build an instance by inflating that layout
 * or by binding a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.followup_reminder_dialog,
 * and that layout id picks the concrete subclass. The subclass implements setViewModel: it stores
 * the model in mViewModel and schedules a rebind. The view fields are final and set once in the
 * constructor, so callers reach any view without a findViewById lookup.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import to.go.bratanix.R;
import to.go.bratanix.reminder.FollowupReminderDialogViewModel;

public abstract class FollowupReminderDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout customReminder;

  @NonNull
  public final View customReminderDivider;

  @NonNull
  public final TextView customReminderText;

  @NonNull
  public final View dayAfterTomorrowReminder;

  @NonNull
  public final View dayAfterTomorrowReminderDivider;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View nextWeekReminder;

  @NonNull
  public final View nextWeekReminderDivider;

  @NonNull
  public final View pickDateTimeItem;

  @NonNull
  public final View pickDatetimeDivider;

  @NonNull
  public final ShimmerFrameLayout placeholderView;

  @NonNull
  public final ConstraintLayout quickOptionLayout;

  @NonNull
  public final LinearLayout removeReminder;

  @NonNull
  public final TextView removeReminderText;

  @NonNull
  public final ImageView setDatetimeTickCustomReminder;

  @NonNull
  public final ImageView setDatetimeTickDayAfterTomorrow;

  @NonNull
  public final ImageView setDatetimeTickNextWeek;

  @NonNull
  public final ImageView setDatetimeTickTomorrow;

  @NonNull
  public final View tomorrowReminder;

  @NonNull
  public final View tomorrowReminderDivider;

  @Bindable
  protected FollowupReminderDialogViewModel mViewModel;

  /**
   * Receives each view already located in the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass watches, and it goes to ViewDataBinding along with the root.
   */
  protected FollowupReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout customReminder, View customReminderDivider,
      TextView customReminderText, View dayAfterTomorrowReminder,
      View dayAfterTomorrowReminderDivider, TextView heading, View nextWeekReminder,
      View nextWeekReminderDivider, View pickDateTimeItem, View pickDatetimeDivider,
      ShimmerFrameLayout placeholderView, ConstraintLayout quickOptionLayout,
      LinearLayout removeReminder, TextView removeReminderText,
      ImageView setDatetimeTickCustomReminder, ImageView setDatetimeTickDayAfterTomorrow,
      ImageView setDatetimeTickNextWeek, ImageView setDatetimeTickTomorrow, View tomorrowReminder,
      View tomorrowReminderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.customReminder = customReminder;
    this.customReminderDivider = customReminderDivider;
    this.customReminderText = customReminderText;
    this.dayAfterTomorrowReminder = dayAfterTomorrowReminder;
    this.dayAfterTomorrowReminderDivider = dayAfterTomorrowReminderDivider;
    this.heading = heading;
    this.nextWeekReminder = nextWeekReminder;
    this.nextWeekReminderDivider = nextWeekReminderDivider;
    this.pickDateTimeItem = pickDateTimeItem;
    this.pickDatetimeDivider = pickDatetimeDivider;
    this.placeholderView = placeholderView;
    this.quickOptionLayout = quickOptionLayout;
    this.removeReminder = removeReminder;
    this.removeReminderText = removeReminderText;
    this.setDatetimeTickCustomReminder = setDatetimeTickCustomReminder;
    this.setDatetimeTickDayAfterTomorrow = setDatetimeTickDayAfterTomorrow;
    this.setDatetimeTickNextWeek = setDatetimeTickNextWeek;
    this.setDatetimeTickTomorrow = setDatetimeTickTomorrow;
    this.tomorrowReminder = tomorrowReminder;
    this.tomorrowReminderDivider = tomorrowReminderDivider;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. Null is
   * accepted and leaves the bound views with null text and false flags.
   */
  public abstract void setViewModel(@Nullable FollowupReminderDialogViewModel viewModel);

  @Nullable
  public FollowupReminderDialogViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, and the returned type
    // depends on that choice.
    return ViewDataBinding.<FollowupReminderDialogBinding>inflateInternal(inflater, R.layout.followup_reminder_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached, with the given DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowupReminderDialogBinding>inflateInternal(inflater, R.layout.followup_reminder_dialog, null, false, component);
  }

  @NonNull
  public static FollowupReminderDialogBinding bind(@NonNull View view) {
    // The view must be the root of a followup_reminder_dialog layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FollowupReminderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to a subclass of this binding type.
    return (FollowupReminderDialogBinding)bind(component, view, R.layout.followup_reminder_dialog);
  }
}
