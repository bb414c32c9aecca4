/*
 * Binds one account row: it puts an Account's name and email into two text views and an avatar,
 * and sends taps on the delete icon to an AccountItemListener. Each setter stores its value, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. The single click callback reads the current
 * listener and account when the icon is tapped, so neither has to be set before the callback is
 * attached. The bits are 0x1 for the listener, 0x2 for the account and 0x4 for a full rebind.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.account.Account;
import to.go.bratanix.account.AccountItemListener;
import to.go.bratanix.generated.callback.OnClickListener;
import to.go.bratanix.util.BindingAdaptersKt;

public class ManageAccountItemBindingImpl extends ManageAccountItemBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id table, all five view slots are filled from the layout's
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback8;

    public ManageAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: slot 0 is the root ConstraintLayout, and slots
        // 1 to 4 hold the avatar, name, email and delete views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManageAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so no input here is watched for changes and
        // onFieldChange has no work to do.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Each tag is cleared once the views have been collected into the bindings array.
        this.avatarView.setTag(null);
        this.deleteIcon.setTag(null);
        this.emailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Starting with a full rebind means the first pass both sets the texts and attaches the
        // delete listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending listener or account bits are dropped,
                // but both masks in executeBindings include 0x4 and so cover them.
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
        // An unmatched id leaves the binding unchanged and returns false, which tells the caller
        // this layout has no such variable.
        if (22 == variableId) {
            setListener((AccountItemListener) variable);
        }
        else if (1 == variableId) {
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AccountItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 on its own updates no view, because 0x1 & 0x6 and 0x1 & 0x4 are both 0; the
            // click callback reads mListener when it is tapped instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Because 0x2 & 0x6 is nonzero, a new account refreshes the avatar, email and name on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // leaves its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountItemListener listener = mListener;
        Account account = mAccount;
        java.lang.String accountEmail = null;
        java.lang.String accountName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null account leaves both strings null, so both text views and the avatar
                // adapter receive null.
                if (account != null) {
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.name
                    accountName = account.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setTextDrawable(this.avatarView, accountName, accountEmail);
            TextViewBindingAdapter.setText(this.emailView, accountEmail);
            TextViewBindingAdapter.setText(this.nameView, accountName);
        }
        // The listener is attached only on a full rebind; a later listener change needs no
        // reattachment because the callback reads the field on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIcon.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        AccountItemListener listener = mListener;
        // account
        Account account = mAccount;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The listener receives whatever account is set at tap time, and that may be null.
            listener.invoke(account);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): account
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
