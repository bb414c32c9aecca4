/*
 * Binds a MessageHeaderItemViewModel to a header row. The text view shows the model's observable
 * header string. The star image switches between the filled and outline drawables as the model's
 * observable starred flag changes, and a click on the star is passed to onStarClick. Changes
 * arrive through setViewModel, setVariable or the two watched fields; each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set (0x1 starred, 0x2 header, 0x4 view model,
 * 0x8 full refresh).
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.generated.callback.OnClickListener;

public class MessageHeaderItemViewBindingImpl extends MessageHeaderItemViewBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets neither included layouts nor id-only views to collect,
     * only the tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One click handler, built once with source id 1. It is attached to the star only on a full
     * refresh and routes to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback52;

    public MessageHeaderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array: slot 0 is the root layout, slot 1 the header text
        // and slot 2 the star.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageHeaderItemViewBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 2 is the number of observable field slots this binding can watch: slot 0 for starred and
        // slot 1 for header.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.star.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Starts with only the full-refresh bit, so the first pass sets the image, the text and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x8 falls in the 0xd mask, the 0xe mask and its
            // own check, so it already covers every view.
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
        // 27: viewModel
        if (27 == variableId) {
            setViewModel((to.go.bratanix.message.MessageHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, telling the caller this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.MessageHeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes the star image
            // and the header text. The click listener is not reattached, since it reads mViewModel
            // only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStarred((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change (fieldId 0), marking bit 0x1 so the star image is
     * recomputed; any other property id is ignored.
     */
    private boolean onChangeViewModelStarred(androidx.databinding.ObservableBoolean ViewModelStarred, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for starred, but it marks bit 0x2 so only the header text is recomputed.
     */
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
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
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable starStarImageDrawable = null;
        java.lang.String viewModelHeaderGet = null;
        boolean viewModelStarredGet = false;
        to.go.bratanix.message.MessageHeaderItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelStarredVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderVal = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a starred flip sets only 0x1. Since 0x1 & 0xd is nonzero this branch
                // runs, while 0x1 & 0xe is zero, so the header text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.starred
                    viewModelStarredVal = viewModel.getStarred();
                }
                // Re-registers slot 0 on the current observable, or on none when the model is
                // null, so later flips of starred reach onFieldChange.
                updateRegistration(0, viewModelStarredVal);

                // A null model or null field leaves the flag false, which selects the outline
                // drawable.
                if (viewModelStarredVal != null) {
                    // read viewModel.starred.get()
                    viewModelStarredGet = viewModelStarredVal.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStarredGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.starred.get() ? R.drawable.star_filled_content : R.drawable.star_outline_content
                starStarImageDrawable = AppCompatResources.getDrawable(star.getContext(), viewModelStarredGet ? R.drawable.star_filled_content : R.drawable.star_outline_content);
            }
                if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeaderVal = viewModel.getHeader();
                }
                // Re-registers slot 1 on the current header observable; with a null model the text
                // view receives null.
                updateRegistration(1, viewModelHeaderVal);

                if (viewModelHeaderVal != null) {
                    // read viewModel.header.get()
                    viewModelHeaderGet = viewModelHeaderVal.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.star, starStarImageDrawable);
        }
        // Only a full refresh attaches the listener; the same handler instance serves for the
        // binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.star.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelHeaderGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.message.MessageHeaderItemViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStarClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
