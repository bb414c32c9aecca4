/*
 * Renders one Attendee into the avatar and three TextViews. setItem stores the attendee, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock, reads name,
 * email and the organizer flag once, and pushes all of them whenever the item changed or
 * everything was invalidated. The organizer flag decides which texts are visible: textView26 and
 * textView27 for an organizer, textView28 for anyone else.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttendeeItemViewBindingImpl extends AttendeeItemViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AttendeeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, avatar 1, textView26 2, textView28 3 and textView27 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AttendeeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is not the field order: textView27 comes from bindings[4] and textView28 from
    // bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView26.setTag(null);
    this.textView27.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full rebind bit; the 0x3 mask includes it, so the first pass fills every
      // view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 is the only variable taken here; other ids return false.
    if (21 == variableId) {
      setItem((to.go.ralrazo.poko.Attendee) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable to.go.ralrazo.poko.Attendee Item) {
    this.mItem = Item;
    synchronized(this) {
      // Stored before the bit is set, so the pass that sees bit 0x1 reads the new attendee.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemEmail = null;
    to.go.ralrazo.poko.Attendee item = mItem;
    boolean itemOrganizerInvertItemOrganizer = false;
    boolean itemOrganizer = false;

    // The item is the only input, so one mask, 0x3 (item or full), covers both reading and
    // writing.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null attendee, name and email stay null and organizer stays false. That case is
      // therefore shown like a non-organizer, with textView28 visible.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.email
        itemEmail = item.getEmail();
        // read item.organizer
        itemOrganizer = item.getOrganizer();
      }


      // read !item.organizer
      itemOrganizerInvertItemOrganizer = !itemOrganizer;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar is built from both name and email, and either may be null.
      to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatar, itemName, itemEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, itemEmail);
      // The email goes into both textView26 and textView28, but the organizer flag lets only one
      // show. For example, organizer true shows textView26 and textView27 and hides textView28.
      to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView26, itemOrganizer);
      to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView27, itemOrganizer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemEmail);
      to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView28, itemOrganizerInvertItemOrganizer);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
