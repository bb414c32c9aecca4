/*
 * Binds a folder row to a folder view model, a click listener and a flag that allows the count
 * badge. Each setter or observed change raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, derives branch bits, reads only what changed,
 * and updates the icon, name, count, badge background, selection state, bold style, click listener
 * and count visibility. The view model's selection observable is registered twice, in slots 0 and
 * 1: one drives the root's selected state and the other the name's bold style.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.home.navigationDrawer.FolderViewModel;

public class FolderItemBindingImpl extends FolderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all four views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, name at 1, icon at 2, count at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, both holding the selection observable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings except 0x80, and 0x80 itself is
                // derived under 0x34, so a full refresh redraws everything.
                mDirtyFlags = 0x20L;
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
        // Ids 5, 8 and 27 select the three variables; any other id returns false.
        if (5 == variableId) {
            // The Boolean is unboxed for the boolean setter, so passing null for id 5 throws
            // NullPointerException.
            setAllowShowingCount((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setClickAction((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setViewModel((FolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllowShowingCount(boolean AllowShowingCount) {
        this.mAllowShowingCount = AllowShowingCount;
        synchronized(this) {
            // 0x4 re-evaluates only count visibility, through mask 0x34.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable android.view.View.OnClickListener ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            // 0x8 only re-attaches the root click listener, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads every view model value and re-registers both selection slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots hold the view model's selection observable; each has its own dirty bit so a
        // change refreshes the views of each slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Bit 0x1 refreshes only the name's bold style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected1(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Bit 0x2 refreshes only the root's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and zeroed under the lock, so a change that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFolderDisplayName = null;
        boolean viewModelIsSelected1Get = false;
        java.lang.String viewModelCount = null;
        boolean viewModelIsSelectedGet = false;
        boolean viewModelShouldShowBackgroundGet = false;
        boolean viewModelShouldShowCountGet = false;
        android.view.View.OnClickListener clickAction = mClickAction;
        boolean allowShowingCount = mAllowShowingCount;
        androidx.databinding.ObservableBoolean viewModelIsSelected1 = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        to.go.bratanix.home.navigationDrawer.FolderViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImageSourceGetRootTextView12ContextViewModelShouldShowBackgroundFolderItemUnredCounterBg = null;
        android.graphics.drawable.Drawable viewModelImageSource = null;

        // When the flag, the view model or everything changed, a branch bit is chosen: 0x80 when
        // counts are allowed, so shouldShowCount is read below, and 0x40 otherwise.
        long backgroundDirtyFlags = dirtyFlags & 0x34L;
        if (backgroundDirtyFlags != 0) {
            if (backgroundDirtyFlags != 0) {
                if (allowShowingCount) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x33 covers a new view model, a full refresh and either selection slot; a change to only
        // the listener or the flag skips these reads.
        if ((dirtyFlags & 0x33L) != 0) {

                // Name, count, icon and background flag are plain values, re-read only for 0x10 or
                // 0x20, so changing them inside the same view model does not refresh the row.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                        // read viewModel.shouldShowBackground
                        viewModelShouldShowBackgroundGet = viewModel.getShouldShowBackground();
                        // read viewModel.imageSource
                        viewModelImageSource = viewModel.getImageSource();
                        // read viewModel.folderDisplayName
                        viewModelFolderDisplayName = viewModel.getFolderDisplayName();
                    }

                    if(viewModelShouldShowBackgroundGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // When false the drawable stays null, and setBackground below clears any badge
                    // background left from an earlier model.
                    if(viewModelShouldShowBackgroundGet) {
                            viewModelImageSourceGetRootTextView12ContextViewModelShouldShowBackgroundFolderItemUnredCounterBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView12.getContext(), R.drawable.folder_item_unred_counter_bg);
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Re-registers slot 0 on the current selection observable, or unregisters it
                    // when the view model is null.
                    updateRegistration(0, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected1 = viewModel.isSelected();
                    }
                    updateRegistration(1, viewModelIsSelected1);


                    if (viewModelIsSelected1 != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelected1Get = viewModelIsSelected1.get();
                    }
                }
        }

        // Example: with the flag true and shouldShowCount true, 0x80 is set and true is read; with
        // the flag false, 0x80 is never set and the value stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowCount
                    viewModelShouldShowCountGet = viewModel.getShouldShowCount();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {
                // Forces the count hidden whenever showing counts is not allowed, whatever the
                // view model says.
                if(!allowShowingCount) {
                        viewModelShouldShowCountGet = false;
                }
        }
        // A missing view model gives null values, which clear the icon, both texts and the
        // background.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView6, viewModelImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelFolderDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView12, viewModelImageSourceGetRootTextView12ContextViewModelShouldShowBackgroundFolderItemUnredCounterBg);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null clickAction removes the root's listener.
            this.mboundView0.setOnClickListener(clickAction);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setSelected(this.mboundView0, viewModelIsSelected1Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setBold(this.textView11, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility follows shouldShowCount only while allowShowingCount is true.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView12, viewModelShouldShowCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
