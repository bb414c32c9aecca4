/*
 * Draws a text-based avatar into the image view from a HomeActivityViewModel's name and email.
 * Only name is observed, in slot 0 with bit 0x1; the view model is bit 0x2 and a full invalidation
 * is bit 0x4. Any of the three makes executeBindings re-read both values and call setTextDrawable.
 * Email is read as a plain string, so a change to it shows only after the view model is set again
 * or the binding is invalidated.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class AvatarMenuItemBindingImpl extends AvatarMenuItemBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public AvatarMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the FrameLayout root and 1 the avatar image; no id lookups are needed, since
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AvatarMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for viewModel.name.
    super(bindingComponent, root, 1, (ImageView) bindings[1]);
    this.avatarView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 alone triggers a full pass, because executeBindings tests mask 0x7, which includes it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the id for viewModel; other ids change nothing and return false.
    if (27 == variableId) {
      setViewModel((to.go.bratanix.home.HomeActivityViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable to.go.bratanix.home.HomeActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is only ever registered with the name field, so this cast holds.
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String viewModelNameGet = null;
    // viewModel
    to.go.bratanix.home.HomeActivityViewModel viewModel = mViewModel;
    // viewModel.name
    androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
    java.lang.String viewModelEmail = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.email
        viewModelEmail = viewModel.getEmail();
        // read viewModel.name
        viewModelName1 = viewModel.getName();
      }
      // Registering slot 0 on every pass follows a replaced view model and unregisters the name
      // listener when the view model is null.
      updateRegistration(0, viewModelName1);

      if (viewModelName1 != null) {
        // read viewModel.name.get()
        viewModelNameGet = viewModelName1.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Both strings are null when the view model is null, and the name is null when its field is
      // empty; setTextDrawable receives them as they are.
      to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatarView, viewModelNameGet,
          viewModelEmail);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
