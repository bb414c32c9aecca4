/*
 * Binds one attachment row from three variables: a UIFileInfo item, an OnAttachmentClickListener
 * and a Message. Each setter stores its value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The item's progress ObservableField is watched as local field 0,
 * so a progress change re-runs only the progress update. Click and long-click callbacks are
 * attached once and route back through the two _internalCallback methods by source id, reading the
 * current item, listener and message at the moment of the click.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class AttachmentItemViewBindingImpl extends AttachmentItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener, to.go.bratanix.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no bound expression; registering it at index 8 lets
        // mapBindings place it in bindings[8], where the constructor reads it.
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final to.go.bratanix.composer.ProgressView mboundView1;
    @NonNull
    private final android.view.View mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public AttachmentItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array (indices 0–8), which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AttachmentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only item.progress, tracked as field 0.
        // Slot order differs from field order: cancel icon is 3, download icon 4, attachment icon
        // 2, barrier 8, textView11 6, textView12 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves them free for
        // other use; setRootTag then ties the root back to this binding.
        this.attachmentCancelIcon.setTag(null);
        this.attachmentDownloadIcon.setTag(null);
        this.attachmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (to.go.bratanix.composer.ProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new to.go.bratanix.generated.callback.OnClickListener(this, 4);
        mCallback55 = new to.go.bratanix.generated.callback.OnLongClickListener(this, 2);
        mCallback56 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback54 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views and callbacks are assigned, so the first binding pass finds
        // nothing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x10. That bit is inside the
                // masks 0x13, 0x12 and 0x10, so the next pass runs every block, including the
                // one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any dirty bit is set, including a lone listener or message bit
            // that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((to.go.bratanix.attachments.UIFileInfo) variable);
        }
        else if (22 == variableId) {
            setListener((to.go.bratanix.attachments.OnAttachmentClickListener) variable);
        }
        else if (23 == variableId) {
            setMessage((to.go.ixvatra.poko.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.attachments.UIFileInfo Item) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 also sees the
        // new item. 0x2 is in both the 0x12 and 0x13 masks, so the texts, icons, background and
        // progress are all refreshed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable to.go.bratanix.attachments.OnAttachmentClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested by executeBindings, so a new listener updates
            // no view. The click callbacks read mListener when they fire, so the change takes
            // effect anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable to.go.ixvatra.poko.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Like the listener, bit 0x8 triggers no view update; mMessage is only read by the
            // click callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress ObservableField registered in executeBindings;
                // other ids report no change.
                return onChangeItemProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(androidx.databinding.ObservableField<java.lang.Integer> ItemProgress, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the progress bit and returns true to ask for a rebind; any
            // other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> itemProgress = null;
        java.lang.String itemFileName = null;
        java.lang.String itemFileSizeText = null;
        boolean itemUploading = false;
        // The item is read once, so every value in this pass comes from the same object even if
        // setItem runs meanwhile.
        to.go.bratanix.attachments.UIFileInfo item = mItem;
        boolean itemShowDownloadIcon = false;
        int javaLangObjectItemProgressItemProgressGet = 0;
        boolean itemShowCancelIcon = false;
        int itemIcon = 0;
        android.graphics.drawable.Drawable javaLangObjectNullableItemUploadingAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_upload_borderAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_border = null;
        java.lang.Integer itemProgressGet = null;

        // Progress must be re-read when the field itself changes (0x1), when the item changes
        // (0x2) or on full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With a null item the defaults stay: null name and size text, false for uploading
                // and both icon flags, and 0 for the icon.
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                    // read item.fileSizeText
                    itemFileSizeText = item.getFileSizeText();
                    // read item.uploading
                    itemUploading = item.isUploading();
                    // read item.showDownloadIcon
                    itemShowDownloadIcon = item.getShowDownloadIcon();
                    // read item.showCancelIcon
                    itemShowCancelIcon = item.getShowCancelIcon();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                // Marks in the local copy which border was chosen: 0x40 when uploading, 0x20
                // otherwise.
                dirtyFlags |= itemUploading ? 0x40L : 0x20L;

                // read item.uploading ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_upload_border) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_border)
                javaLangObjectNullableItemUploadingAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_upload_borderAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_border = ((itemUploading) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_upload_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_border)));
            }

            // Read even when only 0x1 is set, because the progress block below needs the current
            // field.
            if (item != null) {
                // read item.progress
                itemProgress = item.getProgress();
            }
            // Moves the watch on local field 0 to this item's progress field, or drops it when the
            // field is null, so an old item's progress stops triggering rebinds.
            updateRegistration(0, itemProgress);

            if (itemProgress != null) {
                // read item.progress.get()
                itemProgressGet = itemProgress.get();
            }
            // read safeUnbox(item.progress.get())
            javaLangObjectItemProgressItemProgressGet = (androidx.databinding.ViewDataBinding.safeUnbox(itemProgressGet));
        }
        // Only an item change or full invalidation reaches this block; a progress-only change (bit
        // 0x1) skips it.
        if ((dirtyFlags & 0x12L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentCancelIcon, itemShowCancelIcon);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentDownloadIcon, itemShowDownloadIcon);
            to.go.bratanix.util.BindingAdaptersKt.setDrawableResource(this.attachmentIcon, itemIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, javaLangObjectNullableItemUploadingAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_upload_borderAppCompatResourcesGetDrawableMboundView0GetContextR_drawable_attachment_border);
            // The progress view follows the uploading flag, and mboundView5 follows the same flag
            // as the download icon.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView1, itemUploading);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, itemShowDownloadIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, itemFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, itemFileSizeText);
        }
        // Set only on full invalidation, because the listeners and bold style do not depend on any
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.attachmentCancelIcon.setOnClickListener(mCallback56);
            this.attachmentDownloadIcon.setOnClickListener(mCallback57);
            this.mboundView0.setOnClickListener(mCallback54);
            this.mboundView0.setOnLongClickListener(mCallback55);
            to.go.bratanix.util.BindingAdaptersKt.setBold(this.textView11, true);
        }
        // For example, if the progress field goes from 40 to 75, only bit 0x1 is set, so this is
        // the single block that runs and the view gets 75.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setProgress(javaLangObjectItemProgressItemProgressGet);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        to.go.bratanix.attachments.UIFileInfo item = mItem;
        // listener
        to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            return listener.onAttachmentLongClick(item);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 4: {
                // item
                to.go.bratanix.attachments.UIFileInfo item = mItem;
                // listener
                to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
                // message
                to.go.ixvatra.poko.Message message = mMessage;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDownloadClick(message, item);
                }
                break;
            }
            case 1: {
                // item
                to.go.bratanix.attachments.UIFileInfo item = mItem;
                // listener
                to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
                // message
                to.go.ixvatra.poko.Message message = mMessage;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAttachmentClick(message, item);
                }
                break;
            }
            case 3: {
                // item
                to.go.bratanix.attachments.UIFileInfo item = mItem;
                // listener
                to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onRemoveClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.progress
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): message
        flag 4 (0x10L): null
        flag 5 (0x20L): item.uploading ? ... : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_border)
        flag 6 (0x40L): item.uploading ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.attachment_upload_border) : ...
    flag mapping end*/
}
