/*
 * Holds typed references to the three views of the create_event_add_guest_fragment layout and to
 * the CreateEventViewModel bound to it. All inflate and bind methods pass that layout id.
 * CreateEventAddGuestFragmentBindingImpl extends this class and implements setViewmodel so that it
 * stores the viewmodel and feeds the viewmodel's guest contact list into contactsCompletionView.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.contacts.ContactsCompletionView;

public abstract class CreateEventAddGuestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContactsCompletionView contactsCompletionView;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final TextView toTextView;

  /**
   * Written by the Impl's setViewmodel and read by its executeBindings. While it is null,
   * contactsCompletionView is given a null contact list.
   */
  @Bindable
  protected CreateEventViewModel mViewmodel;

  protected CreateEventAddGuestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactsCompletionView contactsCompletionView,
      MaterialToolbar fragmentToolbar, TextView toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsCompletionView = contactsCompletionView;
    this.fragmentToolbar = fragmentToolbar;
    this.toTextView = toTextView;
  }

  /**
   * Implemented by CreateEventAddGuestFragmentBindingImpl, which also marks the binding dirty and
   * requests a rebind after storing the value.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateEventAddGuestFragmentBinding>inflateInternal(inflater, R.layout.create_event_add_guest_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root view must be placed by the caller.
   */
  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateEventAddGuestFragmentBinding>inflateInternal(inflater, R.layout.create_event_add_guest_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from create_event_add_guest_fragment. The deprecated overload
   * casts the result to this type.
   */
  public static CreateEventAddGuestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventAddGuestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateEventAddGuestFragmentBinding)bind(component, view, R.layout.create_event_add_guest_fragment);
  }
}
