/*
 * Keeps an auto-delete notice layout in step with a ThreadsFragmentViewModel. Each of the view
 * model's five observable fields owns one bit of mDirtyFlags, the view model itself owns bit 0x20,
 * and a full invalidation sets bit 0x40. Setters and change callbacks only record what changed as
 * bits and ask for a rebind. executeBindings later takes and clears the bits under the lock. It
 * re-reads just the fields whose bits are set, re-registers listeners on them, and pushes text,
 * enabled state and visibility to the button, the text view and the root layout.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class AutoDeleteMessageBindingImpl extends AutoDeleteMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only info_icon is found by id; it fills slot 3 of the bindings array, which the private
        // constructor casts to the ImageView it hands to the base class.
        sViewsWithIds.put(R.id.info_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoDeleteMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, and the private constructor casts them as 0 root layout, 1
        // text view, 2 button, 3 info icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AutoDeleteMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can listen to, matching local field ids
        // 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset to null once mapBindings has used them to locate the views.
        this.emptyFolderButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messagesAutoDeleteText.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first executeBindings pass read and apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings (0x70, 0x61,
                // 0x62, 0x64, 0x68) includes it, so every field is re-read.
                mDirtyFlags = 0x40L;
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
        // 27 is the variable id for viewModel; any other id leaves the binding untouched and
        // returns false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.home.thread.ThreadsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.home.thread.ThreadsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask, so a new view model, even null, refreshes
            // all five fields and moves the listeners onto its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0, meaning the whole
        // observable changed, marks a bit and returns true, which lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyFolderButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowMessagesAutoDeleteText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyFolderInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMessagesAutoDeleteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyFolderButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyFolderButton(androidx.databinding.ObservableBoolean ViewModelShowEmptyFolderButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessagesAutoDeleteText(androidx.databinding.ObservableBoolean ViewModelShowMessagesAutoDeleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFolderInProgress(androidx.databinding.ObservableBoolean ViewModelEmptyFolderInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesAutoDeleteText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessagesAutoDeleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFolderButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyFolderButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelMessagesAutoDeleteTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyFolderButton = null;
        java.lang.String viewModelEmptyFolderButtonTextGet = null;
        boolean viewModelEmptyFolderInProgressGetInverse = false;
        androidx.databinding.ObservableBoolean viewModelShowMessagesAutoDeleteText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessagesAutoDeleteText = null;
        // The view model is read once, so every block below sees the same instance even if
        // setViewModel runs meanwhile.
        to.go.bratanix.home.thread.ThreadsFragmentViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyFolderButtonGet = false;
        boolean viewModelEmptyFolderInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyFolderButtonText = null;
        boolean viewModelShowMessagesAutoDeleteTextGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyFolderInProgress = null;

        // Each block runs when its own field bit, the view-model bit 0x20 or the invalidate bit
        // 0x40 is set; for example, 0x70 is 0x10, 0x20 and 0x40 together.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyFolderButtonText
                    viewModelEmptyFolderButtonText = viewModel.getEmptyFolderButtonText();
                }

                //noinspection unchecked
                updateRegistration(4, viewModelEmptyFolderButtonText);


                if (viewModelEmptyFolderButtonText != null) {
                    // read viewModel.emptyFolderButtonText.get()
                    viewModelEmptyFolderButtonTextGet = viewModelEmptyFolderButtonText.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showEmptyFolderButton
                    viewModelShowEmptyFolderButton = viewModel.getShowEmptyFolderButton();
                }

                //noinspection unchecked
                updateRegistration(0, viewModelShowEmptyFolderButton);


                if (viewModelShowEmptyFolderButton != null) {
                    // read viewModel.showEmptyFolderButton.get()
                    viewModelShowEmptyFolderButtonGet = viewModelShowEmptyFolderButton.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showMessagesAutoDeleteText
                    viewModelShowMessagesAutoDeleteText = viewModel.getShowMessagesAutoDeleteText();
                }

                //noinspection unchecked
                updateRegistration(1, viewModelShowMessagesAutoDeleteText);


                if (viewModelShowMessagesAutoDeleteText != null) {
                    // read viewModel.showMessagesAutoDeleteText.get()
                    viewModelShowMessagesAutoDeleteTextGet = viewModelShowMessagesAutoDeleteText.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyFolderInProgress
                    viewModelEmptyFolderInProgress = viewModel.getEmptyFolderInProgress();
                }

                //noinspection unchecked
                updateRegistration(2, viewModelEmptyFolderInProgress);


                if (viewModelEmptyFolderInProgress != null) {
                    // read viewModel.emptyFolderInProgress.get()
                    viewModelEmptyFolderInProgressGet = viewModelEmptyFolderInProgress.get();
                }
                // !viewModel.emptyFolderInProgress.get()
                viewModelEmptyFolderInProgressGetInverse = !viewModelEmptyFolderInProgressGet;
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messagesAutoDeleteText
                    viewModelMessagesAutoDeleteText = viewModel.getMessagesAutoDeleteText();
                }

                //noinspection unchecked
                updateRegistration(3, viewModelMessagesAutoDeleteText);


                if (viewModelMessagesAutoDeleteText != null) {
                    // read viewModel.messagesAutoDeleteText.get()
                    viewModelMessagesAutoDeleteTextGet = viewModelMessagesAutoDeleteText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write is guarded by the same mask as its read, so a value not read in this pass
            // is never overwritten with its default.
            this.emptyFolderButton.setEnabled(viewModelEmptyFolderInProgressGetInverse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyFolderButton, viewModelEmptyFolderButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.emptyFolderButton, viewModelShowEmptyFolderButtonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The flag goes to the root layout, not the text view, so it shows or hides the whole
            // notice along with its button and icon.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.rootLayout, viewModelShowMessagesAutoDeleteTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagesAutoDeleteText, viewModelMessagesAutoDeleteTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyFolderButton
        flag 1 (0x2L): viewModel.showMessagesAutoDeleteText
        flag 2 (0x4L): viewModel.emptyFolderInProgress
        flag 3 (0x8L): viewModel.messagesAutoDeleteText
        flag 4 (0x10L): viewModel.emptyFolderButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
