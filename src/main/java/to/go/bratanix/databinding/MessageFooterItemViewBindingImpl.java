/*
 * Binds a message footer: the footer's visibility follows the view model's showVisibility
 * ObservableBoolean, and three LinearLayouts send taps to the model's reply, reply-all and forward
 * handlers. setViewModel sets bit 0x2 and requests a rebind. executeBindings then reads the
 * observable again and registers it in slot 0. The click listeners are attached only on a full
 * rebind, marked by bit 0x4. Each tap reads mViewModel at that moment and does nothing while it is
 * null. The bits are 0x1 for showVisibility, 0x2 for the view model and 0x4 for a full rebind.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.generated.callback.OnClickListener;
import to.go.bratanix.message.MessageFooterItemViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

public class MessageFooterItemViewBindingImpl extends MessageFooterItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two text views are found by id and placed in slots 4 and 5; slots 0 to 3 come from
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.textView14, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MessageFooterItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageFooterItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the field names: linearLayout3 is bindings[3], while
        // linearLayout4 is bindings[2].
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.footer.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 select the reply, reply-all and forward branches of
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full rebind refreshes the
                // visibility and attaches all three listeners.
                mDirtyFlags = 0x4L;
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
        // 27 is the only id this layout accepts; any other id returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((MessageFooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageFooterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x2 & 0x7 is nonzero, a new model updates the footer's visibility on the
            // next pass. It does not reattach the listeners, since they read the field on each
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // After updateRegistration, slot 0 holds showVisibility; returning true asks the
                // base class to rebind.
                return onChangeViewModelShowVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowVisibility(ObservableBoolean ViewModelShowVisibility, int fieldId) {
        // Only field id 0, which an ObservableBoolean reports when it is set, marks the value as
        // stale.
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
        ObservableBoolean viewModelShowVisibility = null;
        boolean viewModelShowVisibilityGet = false;
        MessageFooterItemViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any change reads showVisibility again. For example, when the
        // observable flips, onFieldChange sets 0x1, and 0x1 & 0x7 = 0x1 runs this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showVisibility
                    viewModelShowVisibility = viewModel.getShowVisibility();
                }
                // This is also called with null, which unregisters the observable of a previously
                // bound model.
                updateRegistration(0, viewModelShowVisibility);


                if (viewModelShowVisibility != null) {
                    // read viewModel.showVisibility.get()
                    viewModelShowVisibilityGet = viewModelShowVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null observable leaves the value false.
            BindingAdaptersKt.setVisibility(this.footer, viewModelShowVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The pairing is: linearLayout2 gets reply (1), linearLayout3 gets forward (3) and
            // linearLayout4 gets reply-all (2).
            this.linearLayout2.setOnClickListener(mCallback1);
            this.linearLayout3.setOnClickListener(mCallback3);
            this.linearLayout4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from whichever OnClickListener was tapped; an id other than 1, 2 or
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MessageFooterItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReplyClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MessageFooterItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReplyAllClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MessageFooterItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForwardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
