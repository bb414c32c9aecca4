/*
 * Concrete binding that pushes the heading and divider flag into the three views of the nav bar
 * header layout. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * inputs changed. The divider flag drives both the divider view's visibility and the text view's
 * top padding, while the heading drives the text. The constructor ends with invalidateAll, so the
 * first pass updates every view.
 */
package to.go.bratanix.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class NavBarHeaderItemBindingImpl extends NavBarHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root layout at index 0 of the mapped bindings array; index 1 is the divider view and index 2
   * the heading text view.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final TextView mboundView2;

  // 0x1: heading, 0x2: showDivider, 0x4: initial full rebind
  private long mDirtyFlags = -1L;

  public NavBarHeaderItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for 3 views, matching the three fields filled from the array below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NavBarHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Once a view is captured, its tag is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than ORing it drops any partial bits, because the full-rebind bit
        // already passes both masks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x4 left by the constructor, means executeBindings has not
        // yet applied the latest values.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
    // false, so callers can tell that the variable is not part of this layout. A value of the
    // wrong type throws ClassCastException in the cast.
    if (17 == variableId) {
      setHeading((String) variable);
    }
    else if (26 == variableId) {
      setShowDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeading(@Nullable String Heading) {
    // The field is written before the flag is raised, and executeBindings reads the fields only
    // after taking the flags.
    this.mHeading = Heading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // raises a fresh bit and gets its own later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String heading = mHeading;
    java.lang.Boolean showDivider = mShowDivider;
    float textViewPaddingValue = 0f;
    boolean showDividerSafeUnbox = false;

    // Mask 0x6 means showDivider changed or a full rebind is pending. For example,
    // setShowDivider(true) alone leaves flags at 0x2, which passes this check and the view update
    // below. It fails the 0x5 heading check, so the text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        // read ShowDivider
        showDividerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
      if((dirtyFlags & 0x6L) != 0) {
        if(showDividerSafeUnbox) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }


        // top padding depends on whether the divider is shown
        textViewPaddingValue = showDividerSafeUnbox ? mboundView2.getResources().getDimension(R.dimen.nav_bar_header_padding_normal) : mboundView2.getResources().getDimension(R.dimen.nav_bar_header_padding_null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Padding was computed from safeUnbox, so a null flag counts as false and gets
        // nav_bar_header_padding_null. The visibility adapter, by contrast, receives the raw
        // Boolean, including null.
        BindingAdaptersKt.setVisibility(this.mboundView1, showDivider);
        ViewBindingAdapter.setPaddingTop(this.mboundView2, textViewPaddingValue);
    }
    // Mask 0x5 means the heading changed or a full rebind is pending. The first pass after
    // construction (0x4) therefore sets the text even while heading is still null.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, heading);
    }
  }
}
