/*
 * Binds a download progress dialog to a DownloadingAttachmentViewModel through two observables: an
 * ObservableBoolean for whether the download has started and an ObservableInt for its progress.
 * setViewModel, invalidateAll and the change handlers set bits in mDirtyFlags. executeBindings
 * then reads only the dirty values and updates the progress bar and its percentage text. The
 * observables are registered in slots 0 and 1, which onFieldChange uses to choose the bit to set.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogProgressBindingImpl extends DialogProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, message and cancel views are found by id in slots 3 to 5; only the progress bar
        // and text in slots 1 and 2 are tag-bound.
        sViewsWithIds.put(to.go.bratanix.R.id.text_title, 3);
        sViewsWithIds.put(to.go.bratanix.R.id.text_message, 4);
        sViewsWithIds.put(to.go.bratanix.R.id.button_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array from mapBindings matches the casts below; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registered observables, in slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progresssText.setTag(null);
        // Marks the root, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings (0xd and 0xe), so a full
                // refresh updates both the bar and the text.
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
        // Variable id 28 belongs to the other binding; this one accepts only 27 and returns false
        // for any other id.
        if (27 == variableId) {
            setViewModel((to.go.bratanix.attachments.DownloadingAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.attachments.DownloadingAttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the started state and the
            // progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is downloadStarted and slot 1 is observableProgress, as registered by
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadStarted(androidx.databinding.ObservableBoolean ViewModelDownloadStarted, int fieldId) {
        // A report with fieldId 0 sets bit 0x1 and returns true; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableProgress(androidx.databinding.ObservableInt ViewModelObservableProgress, int fieldId) {
        // Same rule for observableProgress, setting bit 0x2.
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
        // Copies and clears the flags in one locked step so that changes made during binding
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.attachments.DownloadingAttachmentViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableProgressGetProgressDisplay = null;
        int viewModelObservableProgressGet = 0;
        boolean viewModelDownloadStartedGetNot = false;
        androidx.databinding.ObservableInt viewModelObservableProgress = null;
        androidx.databinding.ObservableBoolean viewModelDownloadStarted = null;
        boolean viewModelDownloadStartedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the downloadStarted bit plus the view model and full-refresh bits. A
            // progress-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadStarted
                        viewModelDownloadStarted = viewModel.getDownloadStarted();
                    }
                    // Passing null here drops the slot 0 observer when the view model or its
                    // observable is missing.
                    updateRegistration(0, viewModelDownloadStarted);


                    if (viewModelDownloadStarted != null) {
                        // read viewModel.downloadStarted.get()
                        viewModelDownloadStartedGet = viewModelDownloadStarted.get();

                    }

                    // read !viewModel.downloadStarted.get()
                    viewModelDownloadStartedGetNot = !viewModelDownloadStartedGet;
            }
            // 0xe is the progress bit plus the view model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableProgress
                        viewModelObservableProgress = viewModel.getObservableProgress();
                    }
                    updateRegistration(1, viewModelObservableProgress);

                if (viewModelObservableProgress != null) {
                    // read viewModel.observableProgress.get()
                    viewModelObservableProgressGet = viewModelObservableProgress.get();
                }
                // read (viewModel.observableProgress.get()) + ("%")
                viewModelObservableProgressGetProgressDisplay = (viewModelObservableProgressGet)
                        + ("%");
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Before the download starts the bar spins indeterminately; once started it shows the
            // actual progress.
            this.progressBar.setIndeterminate(viewModelDownloadStartedGetNot);
            // The percentage text's visibility is handed the started flag directly.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progresssText, viewModelDownloadStartedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The bar and the label take the same integer, so they always agree.
            this.progressBar.setProgress(viewModelObservableProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progresssText, viewModelObservableProgressGetProgressDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadStarted
        flag 1 (0x2L): viewModel.observableProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
