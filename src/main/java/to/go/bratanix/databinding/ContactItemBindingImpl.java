/*
 * Fills a contact row from a ContactInfo: the image from name, email and group status, the name
 * line, and the email line, whose color and font depend on whether the name is empty. setViewModel
 * only sets a dirty bit and requests a rebind; executeBindings later reads the model once and
 * writes all views together. No observable is registered, so a change inside the ContactInfo shows
 * only after setViewModel or invalidateAll is called again.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class ContactItemBindingImpl extends ContactItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * include6 has an id but no expression, so it takes slot 4, after the root and the three
   * expression views at slots 0 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include6, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation; both checks in executeBindings use mask
   * 0x3, so either bit refreshes every view.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.name not empty
      flag 3 (0x8L): viewModel.name empty
      flag 4 (0x10L): viewModel.name not empty
      flag 5 (0x20L): viewModel.name empty
    flag mapping end*/

  public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observables: the row watches nothing, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find these views.
    this.imageView7.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView15.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 27 is the id that setViewModel notifies; any other id reports false.
    if (27 == variableId) {
      setViewModel((to.go.zentarel.ContactInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable to.go.zentarel.ContactInfo ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a setViewModel arriving mid-pass
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmail = null;
    boolean viewModelIsContactGroup = false;
    to.go.zentarel.ContactInfo viewModel = mViewModel;
    boolean viewModelNameEmpty = false;
    boolean viewModelNameEmptyNot = false;
    java.lang.String viewModelName = null;
    java.lang.String viewModelNameEmptyFontFamily = null;
    int viewModelMBasicEmailActiveTextColorViewModelMBasicTextActiveTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no model, all three values keep their defaults: null email and name, and group
        // false.
        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
          // read viewModel.isContactGroup
          viewModelIsContactGroup = viewModel.isContactGroup();
          // read viewModel.name
          viewModelName = viewModel.getName();
        }


        // A null name leaves viewModelNameEmpty false, so a missing name is treated like a present
        // one: textView15 stays visible with no text, and the email uses the secondary color and
        // sans-serif.
        if (viewModelName != null) {
          // read viewModel.name.isEmpty()
          viewModelNameEmpty = viewModelName.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelNameEmpty) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
          }
        }


        // read !viewModelNameEmpty
        viewModelNameEmptyNot = !viewModelNameEmpty;
        // read viewModelNameEmpty ? @color/text_color_primary : @color/text_color_secondary
        viewModelMBasicEmailActiveTextColorViewModelMBasicTextActiveTextColor = viewModelNameEmpty ? getColorFromResource(textView2, R.color.text_color_primary) : getColorFromResource(textView2, R.color.text_color_secondary);
        // read viewModelNameEmpty ? "sans-serif-medium" : "sans-serif"
        viewModelNameEmptyFontFamily = viewModelNameEmpty ? "sans-serif-medium" : "sans-serif";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All six writes run together because each depends only on the same model snapshot.
        to.go.bratanix.util.BindingAdaptersKt.setImageDrawable(this.imageView7, viewModelName, viewModelEmail, viewModelIsContactGroup);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, viewModelName);
        to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView15, viewModelNameEmptyNot);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelEmail);
        this.textView2.setTextColor(viewModelMBasicEmailActiveTextColorViewModelMBasicTextActiveTextColor);
        to.go.bratanix.util.BindingAdaptersKt.setTypeface(this.textView2, viewModelNameEmptyFontFamily);
    }
  }
}
