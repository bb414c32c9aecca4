package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class AboutActivityBindingImpl extends AboutActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids to slots 6 to 9 of the bindings array; mapBindings
        // fills slots 0 to 5 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutToolbar, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, indexes 0 through 9, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback64 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Leaves only the initial-binding bit set, so the first executeBindings both wires the
        // click listeners and reads the view model, because 0x4 falls inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending activity or view-model bits;
                // this is harmless because each mask tested in executeBindings includes 0x4.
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
        // 3 and 28 are the only variable ids this binding accepts; any other id changes nothing
        // and returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setActivity((to.go.bratanix.AboutActivity) variable);
        }
        else if (28 == variableId) {
            setViewmodel((to.go.bratanix.AboutActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable to.go.bratanix.AboutActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the activity is read only when a
            // click arrives; setting it refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable to.go.bratanix.AboutActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings rereads all three
            // view-model values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.AboutActivity activity = mActivity;
        java.lang.String viewmodelVersion = null;
        java.lang.String viewmodelCopyrightText = null;
        int viewmodelAboutIcon = 0;
        to.go.bratanix.AboutActivityViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults stay in place, so null text and icon 0 are
                // still written to the three views.
                if (viewmodel != null) {
                    // read viewmodel.version
                    viewmodelVersion = viewmodel.getVersion();
                    // read viewmodel.copyrightText
                    viewmodelCopyrightText = viewmodel.getCopyrightText();
                    // read viewmodel.aboutIcon
                    viewmodelAboutIcon = viewmodel.getAboutIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.imageView13, viewmodelAboutIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCopyrightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelVersion);
        }
        // Listeners are set only on the initial pass; the two callbacks are created once in the
        // constructor and reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback64);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        to.go.bratanix.AboutActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openBrowserWithUrl("https://www.vendor.example/terms-of-use/");
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openBrowserWithUrl("https://www.vendor.example/privacy-policy/");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
