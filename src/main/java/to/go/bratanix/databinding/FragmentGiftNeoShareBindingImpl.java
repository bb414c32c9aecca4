/*
 * Binds the share screen to a GiftNeoEmailViewModel by showing its selectedEmail in the untagged
 * text view mboundView1. The same pattern runs in three steps: setViewModel or a selectedEmail
 * change sets a dirty bit and requests a rebind, executeBindings then clears the bits,
 * re-registers the observable and sets the text. invalidateAll forces the first full pass from the
 * constructor.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class FragmentGiftNeoShareBindingImpl extends FragmentGiftNeoShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 2–8; slots 0 and 1 are the root ScrollView and the text view
     * found through layout tags.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftNeoFlowClose, 2);
        sViewsWithIds.put(R.id.giftNeoFlowText7, 3);
        sViewsWithIds.put(R.id.giftNeoShareImage, 4);
        sViewsWithIds.put(R.id.shareViaOtherAppsButton, 5);
        sViewsWithIds.put(R.id.giftNeoFlowText8, 6);
        sViewsWithIds.put(R.id.shareViaEmailButton, 7);
        sViewsWithIds.put(R.id.giftNeoFlowText9, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills a 9-slot array, indices 0–8, from the inflated root.
     */
    public FragmentGiftNeoShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 observable slot to super, matching the single case in onFieldChange. Calling
     * invalidateAll last sets bit 0x4 so the first pass fills in the email.
     */
    private FragmentGiftNeoShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 27 is accepted; any other id returns false without touching the
        // binding.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.giftNeo.GiftNeoEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.giftNeo.GiftNeoEmailViewModel ViewModel) {
        // Stores the view model and sets bit 0x2, so the next pass re-reads selectedEmail from the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedEmail, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the email dirty.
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
        // Flags are copied and reset under the lock so a change during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedEmailGet = null;
        to.go.bratanix.giftNeo.GiftNeoEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedEmail = null;

        // 0x7 covers all three flags, so any of them leads to re-reading and re-displaying the
        // email; the inner check repeats the same test.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedEmail
                        viewModelSelectedEmail = viewModel.getSelectedEmail();
                    }
                    // Passing null when the view model or field is missing drops the previous
                    // registration.
                    updateRegistration(0, viewModelSelectedEmail);


                    if (viewModelSelectedEmail != null) {
                        // read viewModel.selectedEmail.get()
                        viewModelSelectedEmailGet = viewModelSelectedEmail.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or field leaves viewModelSelectedEmailGet null, and that null
            // is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.selectedEmail
        flag 1 (0x2): viewModel
        flag 2 (0x4): invalidateAll
    flag mapping end*/
}
