/*
 * Declares the typed handle for the composer_activity layout: final references to each of the
 * layout's views, one bindable ComposerViewModel variable, and static factories that inflate or
 * bind that layout. Callers get an instance through inflate or bind, which pass
 * R.layout.composer_activity to ViewDataBinding and cast the result. The model is set through the
 * abstract setViewModel, which a subclass implements, and read back through getViewModel. The
 * views are plain fields, so code holding this handle reaches them directly instead of looking
 * them up by id.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.contacts.ContactsCompletionView;

public abstract class ComposerActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final ImageView attachmentButton;

  @NonNull
  public final RecyclerView attachmentsView;

  /**
   * bccContacts, ccContacts and toContacts share the ContactsCompletionView type, so any code
   * written against that type applies to all three.
   */
  @NonNull
  public final ContactsCompletionView bccContacts;

  @NonNull
  public final WebView bodyQuotedText;

  @NonNull
  public final ContactsCompletionView ccContacts;

  @NonNull
  public final ImageButton discardDraft;

  @NonNull
  public final ImageButton emailTemplate;

  @NonNull
  public final TextView emailText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageButton followupReminder;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final ConstraintLayout fromAddressContainer;

  @NonNull
  public final ImageView iconDropdown;

  @NonNull
  public final ImageView imageView7;

  /**
   * The five include fields are also typed as View, so reaching anything inside them needs a cast
   * or a lookup on that view.
   */
  @NonNull
  public final View include;

  @NonNull
  public final View include2;

  @NonNull
  public final View include3;

  @NonNull
  public final View include4;

  @NonNull
  public final View include5;

  @NonNull
  public final FrameLayout paywallContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final EditText subjectText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ContactsCompletionView toContacts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageButton trackingButton;

  /**
   * Holds the last value passed to the subclass's setViewModel; protected so the subclass's
   * binding pass can read it.
   */
  @Bindable
  protected ComposerViewModel mViewModel;

  /**
   * The order of the view parameters must match the positions in which the subclass passes them;
   * swapping two of the same type, such as the TextViews, would still compile but would wire
   * fields to the wrong views.
   */
  protected ComposerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionsLayout, ImageView attachmentButton, RecyclerView attachmentsView,
      ContactsCompletionView bccContacts, WebView bodyQuotedText,
      ContactsCompletionView ccContacts, ImageButton discardDraft, ImageButton emailTemplate,
      TextView emailText, View emptyView, ImageButton followupReminder, FrameLayout fragmentView,
      ConstraintLayout fromAddressContainer, ImageView iconDropdown, ImageView imageView7,
      View include, View include2, View include3, View include4, View include5,
      FrameLayout paywallContainer, ConstraintLayout rootView, ScrollView scrollview,
      CoordinatorLayout snackbarContainer, EditText subjectText, TextView textView15,
      TextView textView16, TextView textView17, ContactsCompletionView toContacts,
      MaterialToolbar toolbar, TextView toolbarTitle, ImageButton trackingButton) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.attachmentButton = attachmentButton;
    this.attachmentsView = attachmentsView;
    this.bccContacts = bccContacts;
    this.bodyQuotedText = bodyQuotedText;
    this.ccContacts = ccContacts;
    this.discardDraft = discardDraft;
    this.emailTemplate = emailTemplate;
    this.emailText = emailText;
    this.emptyView = emptyView;
    this.followupReminder = followupReminder;
    this.fragmentView = fragmentView;
    this.fromAddressContainer = fromAddressContainer;
    this.iconDropdown = iconDropdown;
    this.imageView7 = imageView7;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.paywallContainer = paywallContainer;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.snackbarContainer = snackbarContainer;
    this.subjectText = subjectText;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.toContacts = toContacts;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trackingButton = trackingButton;
  }

  /**
   * Left abstract so the subclass can mark its dirty flags and schedule a rebind when the model
   * changes; null is accepted.
   */
  public abstract void setViewModel(@Nullable ComposerViewModel viewModel);

  @Nullable
  public ComposerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
   * deprecated ones, which do the work.
   */
  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComposerActivityBinding>inflateInternal(inflater, R.layout.composer_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and no container layout params are
   * applied.
   */
  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComposerActivityBinding>inflateInternal(inflater, R.layout.composer_activity, null, false, component);
  }

  /**
   * Attaches this handle to a view already inflated from composer_activity instead of inflating a
   * new hierarchy.
   */
  public static ComposerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComposerActivityBinding)bind(component, view, R.layout.composer_activity);
  }
}
