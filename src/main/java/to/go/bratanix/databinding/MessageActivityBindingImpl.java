/*
 * Drives the bindings of message_activity, where only the bottom sheet's visibility is data-bound;
 * it follows the shouldShowBadEmailHook ObservableBoolean of the GiftNeoBannerViewModel. Setting
 * the banner model sets bit 0x2 and requests a rebind. executeBindings then reads the observable,
 * registers it in slot 0 and applies its value. Later changes to that observable arrive through
 * onFieldChange, which sets bit 0x1 so the next pass reads it again. The MessageActivityViewModel
 * is stored but never read here. The bits are 0x1 for the hook, 0x2 for the banner model, 0x4 for
 * the view model and 0x8 for a full rebind.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import space.neo.app.R;

import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.message.MessageActivityViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

public class MessageActivityBindingImpl extends MessageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar, list and progress bar are found by id and placed in slots 2, 3 and 4. Slots
        // 0 and 1, the root layout and the bottom sheet, come from binding tags, which is why only
        // those two have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public MessageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root layout, 1 the bottom sheet, 2 the toolbar, 3 the
        // list and 4 the progress bar; the superclass receives them in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, which updateRegistration later fills with the
        // hook.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialToolbar) bindings[2]
            );
        this.messageBottomSheet.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0x8 is part of the 0xb mask, a full rebind reads the hook again even when
                // no model bit is set.
                mDirtyFlags = 0x8L;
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
        if (15 == variableId) {
            setGiftNeoBannerViewModel((GiftNeoBannerViewModel) variable);
        }
        else if (27 == variableId) {
            setViewModel((MessageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftNeoBannerViewModel(@Nullable GiftNeoBannerViewModel GiftNeoBannerViewModel) {
        this.mGiftNeoBannerViewModel = GiftNeoBannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessageActivityViewModel ViewModel) {
        // Only stores the model: no bit is set, no change is notified and no rebind is requested,
        // so this assignment alone starts no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; returning true tells the base class
                // that the change needs a rebind.
                return onChangeGiftNeoBannerViewModelShouldShowBadEmailHook((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftNeoBannerViewModelShouldShowBadEmailHook(ObservableBoolean GiftNeoBannerViewModelShouldShowBadEmailHook, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set; all other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ObservableBoolean giftNeoBannerViewModelShouldShowBadEmailHook = null;
        boolean giftNeoBannerViewModelShouldShowBadEmailHookGet = false;
        GiftNeoBannerViewModel giftNeoBannerViewModel = mGiftNeoBannerViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, so the view-model bit 0x4 is left out. For example, after only
        // setGiftNeoBannerViewModel the flags are 0x2, and 0x2 & 0xb = 0x2, so the hook is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (giftNeoBannerViewModel != null) {
                    // read giftNeoBannerViewModel.shouldShowBadEmailHook
                    giftNeoBannerViewModelShouldShowBadEmailHook = giftNeoBannerViewModel.getShouldShowBadEmailHook();
                }
                // This also runs when the hook is null: registering null removes the listener from
                // a previous model's observable, so a replaced model no longer drives this view.
                updateRegistration(0, giftNeoBannerViewModelShouldShowBadEmailHook);


                if (giftNeoBannerViewModelShouldShowBadEmailHook != null) {
                    // read giftNeoBannerViewModel.shouldShowBadEmailHook.get()
                    giftNeoBannerViewModelShouldShowBadEmailHookGet = giftNeoBannerViewModelShouldShowBadEmailHook.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no banner model or no hook, the value passed is false.
            BindingAdaptersKt.setVisibility(this.messageBottomSheet, giftNeoBannerViewModelShouldShowBadEmailHookGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftNeoBannerViewModel.shouldShowBadEmailHook
        flag 1 (0x2L): giftNeoBannerViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): rebind all
    flag mapping end*/
}
