/*
 * Shows or hides the URL dialog's actions and fills in the URL text from three observables on the
 * UrlOptionsViewModel. Listener slots 0, 1 and 2 follow isInlineImageUrlAvailable, isUrlAvailable
 * and url. Each callback ORs a bit into mDirtyFlags, and so does setViewModel. executeBindings
 * takes a snapshot of the bits, re-reads and re-registers only the affected observables, then
 * applies visibility and text. Copy, share and the URL line follow isUrlAvailable alone, while
 * open-in-browser and view-image combine both flags.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UrlOptionsDialogBindingImpl extends UrlOptionsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There is no fixed-slot map, because the root and all five text views are located by
        // their tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 is the inline-image flag, 0x2 the URL flag, 0x4 the url text, 0x8 the view model
     * reference, and 0x10 a full invalidate. The value -1 holds until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public UrlOptionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UrlOptionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2. Binding slots are: 0 root, 1 url, 2 openInBrowser,
        // 3 copyUrl, 4 shareLink, 5 viewImage.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.copyUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openInBrowser.setTag(null);
        this.shareLink.setTag(null);
        this.url.setTag(null);
        this.viewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; every other id returns false.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.message.UrlOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.UrlOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type that executeBindings registers for that slot.
                return onChangeViewModelIsInlineImageUrlAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUrlAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInlineImageUrlAvailable(androidx.databinding.ObservableBoolean ViewModelIsInlineImageUrlAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUrlAvailable(androidx.databinding.ObservableBoolean ViewModelIsUrlAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsInlineImageUrlAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        // Every local starts as null or false, so a null view model hides all five text views and
        // sets the URL text to null.
        to.go.bratanix.message.UrlOptionsViewModel viewModel = mViewModel;
        boolean viewModelIsInlineImageUrlAvailableGet = false;
        boolean viewModelIsUrlAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsUrlAvailable = null;

        // 0x1f matches any of the five input bits; the inner masks then split the work.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers both flags, the view model and a full invalidate. Both flags are re-read
            // together because the combined visibilities need both values.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInlineImageUrlAvailable
                    viewModelIsInlineImageUrlAvailable = viewModel.isInlineImageUrlAvailable();
                    // read viewModel.isUrlAvailable
                    viewModelIsUrlAvailable = viewModel.isUrlAvailable();
                }
                // Re-pointing slots 0 and 1 here keeps listeners on whichever observables the
                // current view model returns. When the view model is null, the listeners are
                // dropped.
                updateRegistration(0, viewModelIsInlineImageUrlAvailable);
                updateRegistration(1, viewModelIsUrlAvailable);


                if (viewModelIsInlineImageUrlAvailable != null) {
                    // read viewModel.isInlineImageUrlAvailable.get()
                    viewModelIsInlineImageUrlAvailableGet = viewModelIsInlineImageUrlAvailable.get();
                }
            // Bits 0x100/0x80 and 0x40/0x20 mark, in the local copy only, which value each flag
            // had. They sit above the five input bits, so they never mix with them.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelIsInlineImageUrlAvailableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (viewModelIsUrlAvailable != null) {
                    // read viewModel.isUrlAvailable.get()
                    viewModelIsUrlAvailableGet = viewModelIsUrlAvailable.get();
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelIsUrlAvailableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            // 0x1c covers the url text, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(2, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
        }

        boolean openInBrowserVisible = false;
        boolean viewImageVisible = false;
        // Example: URL flag true and inline flag false shows openInBrowser and hides viewImage.
        // Both flags false hides both.
        if ((dirtyFlags & 0x1bL) != 0) {

                // open in browser when there is a url or an inline image url
                openInBrowserVisible = viewModelIsUrlAvailableGet ? true : viewModelIsInlineImageUrlAvailableGet;
                // view image only when both are available
                viewImageVisible = viewModelIsInlineImageUrlAvailableGet ? viewModelIsUrlAvailableGet : false;
        }
        // 0x1a leaves out 0x1, so a change to the inline-image flag alone (dirty 0x1) does not
        // touch copy, share or the URL line.
        if ((dirtyFlags & 0x1aL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.copyUrl, viewModelIsUrlAvailableGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.shareLink, viewModelIsUrlAvailableGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.url, viewModelIsUrlAvailableGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.openInBrowser, openInBrowserVisible);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.viewImage, viewImageVisible);
        }
        // Only url-related bits reach setText, so a flag change alone keeps the existing URL text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.url, viewModelUrlGet);
        }
    }
}
