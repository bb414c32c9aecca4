/*
 * Keeps the scheduled-mail strip in step with a MessageItemViewModel through dirty bits.
 * setViewModel and invalidateAll set bits and request a rebind; executeBindings later copies and
 * clears the bits, reads the view model's values and applies them. The two click listeners are
 * made once in the constructor, attached only on a full rebind, and report back through
 * _internalCallbackOnClick, which dispatches on their id to the view model read at click time.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Binds the scheduled-send strip of a message: its icon and text, the cancel-send and delete
 * buttons, and the progress shown in place of a button while its request runs.
 */
public class LayoutMailScheduledBindingImpl extends LayoutMailScheduledBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {
    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root (0) carries the layout tag; every other view is found by its id.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.mailScheduledText, 2);
        sViewsWithIds.put(R.id.mailScheduledDateTime, 3);
        sViewsWithIds.put(R.id.editButtonFrameLayout, 4);
        sViewsWithIds.put(R.id.cancelSend, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.deleteButtonFrameLayout, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.progressBar2, 9);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 1 viewModel, 2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutMailScheduledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine mapped ids; R.id.delete, for example, lands at 8
        // and is passed as the second view to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMailScheduledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed: the view model's values are fixed for the message it shows.
        super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (TextView) bindings[8],
            (FrameLayout) bindings[7],
            (FrameLayout) bindings[4],
            (ImageView) bindings[1],
            (TextView) bindings[3],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (ProgressBar) bindings[6],
            (ProgressBar) bindings[9]);
        // mailScheduledLayout is slot 0, the root; its layout tag is cleared before setRootTag
        // stores this binding on it.
        this.mailScheduledLayout.setTag(null);
        setRootTag(root);
        // Each callback carries its id (1 cancel send, 2 delete) back into
        // _internalCallbackOnClick.
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but the value mask 0x3 includes it, so a full
            // rebind refreshes the values and attaches the listeners: 2 & 0x3 and 2 & 0x2 are both
            // nonzero.
            mDirtyFlags = 2L;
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
        // 27 is viewModel.
        if (27 == variableId) {
            setViewModel((MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone refreshes the values only: 1 & 0x3 is nonzero, 1 & 0x2 is zero, so the
            // listeners stay as attached and read the new view model when clicked.
            mDirtyFlags |= 1L;
        }
        // Reports the change to callbacks registered on this binding; the rebind itself comes from
        // requestRebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setViewModel arriving during this pass marks
            // new bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = mViewModel;
        // Defaults for a null view model: strip hidden, no icon, no text, cancel and delete shown
        // with their progress bars hidden.
        boolean showScheduledLayout = false;
        int scheduledIcon = 0;
        String mailScheduledText = null;
        boolean showCancelSend = false;
        boolean editInProgress = false;
        boolean deleteInProgress = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                showScheduledLayout = viewModel.getShowScheduledLayout();
                scheduledIcon = viewModel.getScheduledIcon();
                mailScheduledText = viewModel.getMailScheduledText();
                showCancelSend = viewModel.getShowScheduleCancellableText();
                editInProgress = viewModel.getShouldShowEditOptionProgressBar();
                deleteInProgress = viewModel.getShouldShowDeleteOptionProgressBar();
            }
            BindingAdaptersKt.setVisibility(this.mailScheduledLayout, showScheduledLayout);
            // 0 is never a valid resource id, so the icon is left unchanged rather than set to
            // nothing.
            if (scheduledIcon != 0) {
                this.icon.setImageResource(scheduledIcon);
            }
            TextViewBindingAdapter.setText(this.mailScheduledText, mailScheduledText);
            // The cancel-send frame depends only on showCancelSend; no visibility is set here for
            // the delete frame.
            BindingAdaptersKt.setVisibility(this.editButtonFrameLayout, showCancelSend);
            // Each button and its progress bar take opposite states: editInProgress true hides
            // cancelSend and shows progressBar, false does the reverse; delete and progressBar2
            // pair the same way on deleteInProgress.
            BindingAdaptersKt.setVisibility(this.cancelSend, !editInProgress);
            BindingAdaptersKt.setVisibility(this.progressBar, editInProgress);
            BindingAdaptersKt.setVisibility(this.delete, !deleteInProgress);
            BindingAdaptersKt.setVisibility(this.progressBar2, deleteInProgress);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelSend.setOnClickListener(mCallback1);
            this.delete.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MessageItemViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1: {
                viewModel.cancelScheduledMail();
                break;
            }
            case 2: {
                viewModel.deleteScheduledMail();
                break;
            }
        }
    }
}
