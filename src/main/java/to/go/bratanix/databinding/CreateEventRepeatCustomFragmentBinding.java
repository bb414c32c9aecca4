/*
 * Holds typed references to the views of the create_event_repeat_custom_fragment layout and to the
 * CreateEventViewModel bound to it. The constructor stores each view once in a final field, in the
 * order of its parameter list. The static inflate and bind methods create instances, and each of
 * them passes the create_event_repeat_custom_fragment layout id. How the viewmodel reaches these
 * views is left to the subclass that implements setViewmodel.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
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

public abstract class CreateEventRepeatCustomFragmentBinding extends ViewDataBinding {
  /**
   * One of seven CheckBox fields, checkBoxF through checkBoxW, each referring to one box in the
   * layout. Nothing in this class ties their checked states together.
   */
  @NonNull
  public final CheckBox checkBoxF;

  @NonNull
  public final CheckBox checkBoxM;

  @NonNull
  public final CheckBox checkBoxS;

  @NonNull
  public final CheckBox checkBoxSA;

  @NonNull
  public final CheckBox checkBoxT;

  @NonNull
  public final CheckBox checkBoxTH;

  @NonNull
  public final CheckBox checkBoxW;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView customEndDateTextView;

  @NonNull
  public final TextView customRepeatEveryMonthDateTextView;

  @NonNull
  public final TextView customRepeatEveryMonthDayTextView;

  /**
   * One of three RadioButton fields. They exclude each other only if the layout groups them, since
   * this class adds no such rule.
   */
  @NonNull
  public final RadioButton doesNotRepeatRadioButton;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  /**
   * Typed as a plain View, as are textView35, textView37, textView43 and textView45, so callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View imageView14;

  /**
   * intervalEditText and occurrenceEditText give raw text only. Parsing to numbers and handling
   * empty or non-numeric input fall to whoever reads them.
   */
  @NonNull
  public final EditText intervalEditText;

  @NonNull
  public final EditText occurrenceEditText;

  @NonNull
  public final RadioButton occurrenceRepeatRadioButton;

  @NonNull
  public final RadioButton onADateRepeatRadioButton;

  /**
   * No adapter or selection listener is attached by this class.
   */
  @NonNull
  public final Spinner repeatTypeSpinner;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final View textView35;

  @NonNull
  public final View textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final View textView43;

  @NonNull
  public final View textView45;

  @Bindable
  protected CreateEventViewModel mViewmodel;

  /**
   * Takes 28 views in the same order as the fields. Two parameters of one type, such as two
   * CheckBoxes or two Views, could be swapped without a compile error and would bind the wrong
   * views. No argument is null-checked.
   */
  protected CreateEventRepeatCustomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxF, CheckBox checkBoxM, CheckBox checkBoxS,
      CheckBox checkBoxSA, CheckBox checkBoxT, CheckBox checkBoxTH, CheckBox checkBoxW,
      ConstraintLayout constraintLayout8, TextView customEndDateTextView,
      TextView customRepeatEveryMonthDateTextView, TextView customRepeatEveryMonthDayTextView,
      RadioButton doesNotRepeatRadioButton, MaterialToolbar fragmentToolbar, View imageView14,
      EditText intervalEditText, EditText occurrenceEditText, RadioButton occurrenceRepeatRadioButton,
      RadioButton onADateRepeatRadioButton, Spinner repeatTypeSpinner, TextView textView34,
      View textView35, View textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, View textView43, View textView45) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxF = checkBoxF;
    this.checkBoxM = checkBoxM;
    this.checkBoxS = checkBoxS;
    this.checkBoxSA = checkBoxSA;
    this.checkBoxT = checkBoxT;
    this.checkBoxTH = checkBoxTH;
    this.checkBoxW = checkBoxW;
    this.constraintLayout8 = constraintLayout8;
    this.customEndDateTextView = customEndDateTextView;
    this.customRepeatEveryMonthDateTextView = customRepeatEveryMonthDateTextView;
    this.customRepeatEveryMonthDayTextView = customRepeatEveryMonthDayTextView;
    this.doesNotRepeatRadioButton = doesNotRepeatRadioButton;
    this.fragmentToolbar = fragmentToolbar;
    this.imageView14 = imageView14;
    this.intervalEditText = intervalEditText;
    this.occurrenceEditText = occurrenceEditText;
    this.occurrenceRepeatRadioButton = occurrenceRepeatRadioButton;
    this.onADateRepeatRadioButton = onADateRepeatRadioButton;
    this.repeatTypeSpinner = repeatTypeSpinner;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
  }

  /**
   * Accepts null. The subclass decides how storing a viewmodel updates these views.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must attach the view.
   */
  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatCustomFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_custom_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatCustomFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_custom_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from create_event_repeat_custom_fragment. The deprecated overload casts
   * the result to this type.
   */
  public static CreateEventRepeatCustomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventRepeatCustomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateEventRepeatCustomFragmentBinding)bind(component, view, R.layout.create_event_repeat_custom_fragment);
  }
}
