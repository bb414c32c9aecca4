/*
 * Binds one message item layout to up to three view models: a message model, a read-receipt model
 * and a follow-up reminder model. Setters and observable callbacks only OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * in one step, re-reads only the values whose bits are set, registers listeners on the observables
 * it reads, and writes the views whose masks match. Bits from 0x4000 upward are set only on
 * executeBindings' local copy, to record which branch of a condition was taken. Click callbacks
 * are created once and routed through _internalCallbackOnClick, which reads the current model at
 * click time.
 */
package to.go.bratanix.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import to.go.bratanix.R;
import to.go.bratanix.attachments.UIFileInfo;
import to.go.bratanix.generated.callback.OnClickListener;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

public class MessageItemViewBindingImpl extends MessageItemViewBinding implements OnClickListener.Listener {

    /**
     * Describes, for the root at slot 0, the two included layouts and the binding-array slots 25
     * and 26 where their bindings are stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 27 and 28
     * so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the layout_mail_scheduled include; it is given the same message model and rebound
     * after this binding's own views.
     */
    @NonNull
    private final to.go.bratanix.databinding.LayoutMailScheduledBinding mboundView01;
    /**
     * Binding of the calendar_invite include, handled the same way as the one above.
     */
    @NonNull
    private final to.go.bratanix.databinding.CalendarInviteBinding mboundView02;
    /**
     * Progress bar at slot 10; its visibility follows showReadReceiptProgressBar.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * The five click callbacks are attached only on a full rebind (bit 0x2000), and each forwards
     * its source id to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // bits 0-9 track observed fields, 10-12 the variables, 13 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Cached overflow listener, created on the first bind with a non-null message model and then
     * reused; only its target model is replaced, through setValue.
     */
    private OnClickListenerImpl mViewModelOnOverFlowClickedAndroidViewViewOnClickListener;

    static {
        // sIncludes
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include names, their slots 25 and 26 and their layout resources are parallel arrays
        // and must stay in the same order.
        sIncludes.setIncludes(0,
                                new String[]{"layout_mail_scheduled", "calendar_invite"},
                                new int[]{25, 26},
                                new int[]{R.layout.layout_mail_scheduled, R.layout.calendar_invite
                                });

        // sViewsWithIds
        sViewsWithIds = new SparseIntArray();

        // Slots 27 and 28 complete the 29 slots passed to mapBindings; changing either requires
        // the array size and the constructor casts to match.
        sViewsWithIds.put(R.id.mail_tracking, 27);
        sViewsWithIds.put(R.id.label_barrier, 28);
    }

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array of views and included
     * bindings, indexed by the include and id tables above, before delegating.
     */
    public MessageItemViewBindingImpl(DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    // binds item
    private MessageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {
        // The 10 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 9 in onFieldChange; the remaining arguments hand each view, by slot index, to
        // the base binding's fields.
        super(bindingComponent, root, 10
            ,(androidx.recyclerview.widget.RecyclerView) bindings[24]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[19]
            ,(android.widget.TextView) bindings[18]
            ,(android.widget.TextView) bindings[17]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.TextView) bindings[20]
            ,(android.widget.TextView) bindings[22]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.TextView) bindings[16]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.TextView) bindings[13]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(android.widget.ImageView) bindings[2]
            ,(androidx.constraintlayout.widget.Barrier) bindings[28]
            ,(android.widget.ImageView) bindings[11]
            ,(android.widget.FrameLayout) bindings[27]
            ,(android.widget.ImageView) bindings[9]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[15]
            ,(android.webkit.WebView) bindings[23]
            );
        // Clears the tag that mapBindings used to locate each view, leaving the tag free for other
        // use.
        this.attachmentsView.setTag(null);
        this.bcc.setTag(null);
        this.bccLabel.setTag(null);
        this.cc.setTag(null);
        this.ccLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.detailedBcc.setTag(null);
        this.detailedDate.setTag(null);
        this.detailedFrom.setTag(null);
        this.detailedTo.setTag(null);
        this.draftIcon.setTag(null);
        this.followupReminder.setTag(null);
        this.fromLabel.setTag(null);
        this.header.setTag(null);
        this.img.setTag(null);
        this.mailReadIcon.setTag(null);
        // The root and the progress bar have no field in the base class, so they are kept here;
        // their tags are cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (to.go.bratanix.databinding.LayoutMailScheduledBinding) bindings[25];
        // setContainedBinding links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (to.go.bratanix.databinding.CalendarInviteBinding) bindings[26];
        setContainedBinding(this.mboundView02);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.overFlowIcon.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.toLabel.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // The second argument is the source id switched on in _internalCallbackOnClick: 3 draft
        // icon, 4 read icon, 1 header, 2 date line, 5 follow-up reminder, as attached in
        // executeBindings.
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 5);
        // Schedules the first bind with every value treated as changed.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x2000 rather than ORing it in. That bit is part
     * of every mask tested in executeBindings, so the next pass rewrites every view and
     * re-attaches the click callbacks. Both included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings. Its own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; 14, 24 and 27 match the ids each setter passes to
     * notifyPropertyChanged. Any other id returns false, so the caller knows the variable does not
     * belong to this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setFollowupReminderViewModel((to.go.bratanix.reminder.FollowupReminderMessageViewModel) variable);
        } else if (24 == variableId) {
            setReadReceiptViewModel((to.go.bratanix.message.ReadReceiptViewModel) variable);
        } else if (27 == variableId) {
            setViewModel((to.go.bratanix.message.MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks bit 0x400 so the reminder drawable and visibility are recomputed.
     * A null model is allowed: both reminder flags then bind as false, giving the inactive
     * drawable.
     */
    @Override
    public void setFollowupReminderViewModel(@Nullable to.go.bratanix.reminder.FollowupReminderMessageViewModel FollowupReminderViewModel) {
        this.mFollowupReminderViewModel = FollowupReminderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x800 drives the read icon's visibility, its resource and the progress bar; with a null
     * model both flags bind as false and the resource as 0.
     */
    @Override
    public void setReadReceiptViewModel(@Nullable to.go.bratanix.message.ReadReceiptViewModel ReadReceiptViewModel) {
        this.mReadReceiptViewModel = ReadReceiptViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 appears in every mask that touches message views. Setting a new model, or null,
     * therefore recomputes all of them and passes the model to both included layouts.
     */
    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so they use the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given at registration (0 to 9), and each handler sets the dirty bit whose position
     * equals that slot. A true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentItems((androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
            case 1 :
                return onChangeFollowupReminderViewModelIsFollowupReminderSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollowupMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFollowupReminderViewModelIsFollowupReminderDialogVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReadReceiptViewModelShowReadReceiptIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDetailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeReadReceiptViewModelReadReceiptIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsQueued((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeReadReceiptViewModelShowReadReceiptProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value or list, marks the item. Any other field id
     * returns false, so no rebind is requested; every handler below follows this pattern.
     */
    private boolean onChangeViewModelAttachmentItems(androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in mask 0x2402, which swaps the reminder drawable.
     */
    private boolean onChangeFollowupReminderViewModelIsFollowupReminderSet(androidx.databinding.ObservableBoolean FollowupReminderViewModelIsFollowupReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in mask 0x310c, so a follow-up flag change re-runs the draft, expand and
     * queued chain that decides the overflow icon.
     */
    private boolean onChangeViewModelIsFollowupMessage(androidx.databinding.ObservableBoolean ViewModelIsFollowupMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in masks 0x3008 and 0x310c, so it changes both the expanded views and the
     * overflow icon.
     */
    private boolean onChangeViewModelShouldExpand(androidx.databinding.ObservableBoolean ViewModelShouldExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 affects only the reminder icon's visibility (mask 0x2410).
     */
    private boolean onChangeFollowupReminderViewModelIsFollowupReminderDialogVisible(androidx.databinding.ObservableBoolean FollowupReminderViewModelIsFollowupReminderDialogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 gates the read icon's visibility (mask 0x2820).
     */
    private boolean onChangeReadReceiptViewModelShowReadReceiptIcon(androidx.databinding.ObservableBoolean ReadReceiptViewModelShowReadReceiptIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is in mask 0x3040, which recomputes every detail row and the date or hide-details
     * text.
     */
    private boolean onChangeViewModelIsDetailed(androidx.databinding.ObservableBoolean ViewModelIsDetailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads the read icon resource (mask 0x2880).
     */
    private boolean onChangeReadReceiptViewModelReadReceiptIconResource(androidx.databinding.ObservableInt ReadReceiptViewModelReadReceiptIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 shares mask 0x310c with the draft and expand bits, because queued state matters
     * only for the overflow icon.
     */
    private boolean onChangeViewModelIsQueued(androidx.databinding.ObservableBoolean ViewModelIsQueued, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads the progress-bar flag (mask 0x2a00).
     */
    private boolean onChangeReadReceiptViewModelShowReadReceiptProgressBar(androidx.databinding.ObservableBoolean ReadReceiptViewModelShowReadReceiptProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is guarded by a mask combining the full-rebind bit, the owning
     * variable's bit and the observable bits it depends on. For example, 0x2412 is 0x2000 | 0x400
     * | 0x10 | 0x2, so the reminder block runs on a full rebind, a new reminder model, or a change
     * to either reminder flag. The writes at the end reuse the read masks, so a view is written
     * only in a pass that re-read its inputs.
     */
    @Override
    // bind ui component to variables
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals so the whole pass works from the same
        // references even if a setter runs meanwhile.
        FollowupReminderMessageViewModel followupReminderViewModel = mFollowupReminderViewModel;
        ReadReceiptViewModel readReceiptViewModel = mReadReceiptViewModel;
        MessageItemViewModel viewModel = mViewModel;

        boolean followupReminderDialogVisible = false;
        Drawable followupReminderDrawable = null;
        // Reminder block: the inner masks split it so each reminder observable is re-read only
        // when it or its model changed.
        if ((dirtyFlags & 0x2412L) != 0) {

            if ((dirtyFlags & 0x2402L) != 0) {
                // read followupReminderViewModel.isFollowupReminderSet()
                ObservableBoolean FollowupReminderViewModelIsFollowupReminderSet = followupReminderViewModel != null ? followupReminderViewModel.isFollowupReminderSet() : null;
                // Attaches this binding to the observable in slot 1, replacing whatever was
                // registered there; a null value just clears the slot.
                updateRegistration(1, FollowupReminderViewModelIsFollowupReminderSet);
                boolean followupReminderSet = FollowupReminderViewModelIsFollowupReminderSet != null ? FollowupReminderViewModelIsFollowupReminderSet.get() : false;
                // Example: a model whose reminder flag is true picks active_reminder; a null model
                // or a false flag picks inactive_reminder, loaded with the reminder view's
                // context.
                if ((dirtyFlags & 0x2402L) != 0) {
                    if (followupReminderSet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // followupReminderViewModel.isFollowupReminderSet(), true: R.drawable.active_reminder; false: R.drawable.inactive_reminder
                followupReminderDrawable = AppCompatResources.getDrawable(this.followupReminder.getContext(), followupReminderSet ? R.drawable.active_reminder : R.drawable.inactive_reminder);
            }

            // Dialog visibility defaults to false when the model or its observable is null.
            if ((dirtyFlags & 0x2410L) != 0) {
                // read followupReminderViewModel.isFollowupReminderDialogVisible()
                ObservableBoolean FollowupReminderViewModelIsFollowupReminderDialogVisible = followupReminderViewModel != null ? followupReminderViewModel.isFollowupReminderDialogVisible() : null;
                updateRegistration(4, FollowupReminderViewModelIsFollowupReminderDialogVisible);
                followupReminderDialogVisible = FollowupReminderViewModelIsFollowupReminderDialogVisible != null ? FollowupReminderViewModelIsFollowupReminderDialogVisible.get() : false;
            }
        }

        boolean showReadReceiptProgressBar = false;
        boolean showReadReceiptIcon = false;
        int readReceiptIconResource = 0;
        // Read-receipt block: 0x2aa0 is the full-rebind and model bits plus slots 5, 7 and 9. Each
        // value has its own sub-mask, so a single flag change re-reads only that value.
        if ((dirtyFlags & 0x2aa0L) != 0) {

            if ((dirtyFlags & 0x2820L) != 0) {
                // read ReadReceiptViewModel.showReadReceiptIcon
                ObservableBoolean ReadReceiptViewModelShowReadReceiptIcon = readReceiptViewModel != null ? readReceiptViewModel.getShowReadReceiptIcon() : null;
                updateRegistration(5, ReadReceiptViewModelShowReadReceiptIcon);
                showReadReceiptIcon = ReadReceiptViewModelShowReadReceiptIcon != null ? ReadReceiptViewModelShowReadReceiptIcon.get() : false;
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                // read ReadReceiptViewModel.readReceiptIconResource
                ObservableInt ReadReceiptViewModelReadReceiptIconResource = readReceiptViewModel != null ? readReceiptViewModel.getReadReceiptIconResource() : null;
                updateRegistration(7, ReadReceiptViewModelReadReceiptIconResource);
                // A missing model or observable yields resource 0, which is passed unchanged to
                // setImageViewResource.
                readReceiptIconResource = ReadReceiptViewModelReadReceiptIconResource != null ? ReadReceiptViewModelReadReceiptIconResource.get() : 0;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                // read ReadReceiptViewModel.showReadReceiptProgressBar
                ObservableBoolean ReadReceiptViewModelShowReadReceiptProgressBar = readReceiptViewModel != null ? readReceiptViewModel.getShowReadReceiptProgressBar() : null;
                updateRegistration(9, ReadReceiptViewModelShowReadReceiptProgressBar);
                showReadReceiptProgressBar = ReadReceiptViewModelShowReadReceiptProgressBar != null ? ReadReceiptViewModelShowReadReceiptProgressBar.get() : false;
            }
        }

        ObservableArrayList<UIFileInfo> viewModelAttachmentItems = null;
        ItemBinding viewModelAttachmentItemBinding = null;
        String viewModelDetailedDate = null;
        String viewModelDetailedTo = null;
        String viewModelDetailedFrom = null;
        String viewModelCc = null;
        String viewModelDetailedBcc = null;
        boolean viewModelIsDetailed = false;
        boolean hasDetailedDate = false;
        boolean hasDetailedTo = false;
        boolean hasDetailedFrom = false;
        boolean hasCc = false;
        boolean hasDetailedBcc = false;
        String viewModelTo = null;
        String viewModelSnippet = null;
        String viewModelAvatarEmail = null;
        String viewModelAvatarText = null;
        String viewModelBcc = null;
        OnClickListenerImpl viewModelOnOverFlowClickedListener = null;
        ObservableBoolean ViewModelShouldExpand = null;
        boolean viewModelShouldExpand = false;
        boolean notExpanded = false;
        boolean viewModelDraft = false;
        int textView7Color = 0;
        boolean notDraft = false;
        // Message block: 0x314d gathers the full rebind, the message model bit and slots 0, 2, 3,
        // 6 and 8; the nested masks pick which message values to re-read.
        if ((dirtyFlags & 0x314dL) != 0) {

            // The attachment list and its item binding are re-read together. With a null model
            // both stay null and slot 0's registration is cleared.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAttachmentItems()
                    viewModelAttachmentItems = viewModel.getAttachmentItems();
                    viewModelAttachmentItemBinding = viewModel.getAttachmentItemBinding();
                }
                updateRegistration(0, viewModelAttachmentItems);
            }
            // All five detail strings and the isDetailed observable are read together, because
            // each row's visibility needs both its text and the flag.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean ViewModelIsDetailed = null;
                if (viewModel != null) {
                    viewModelDetailedDate = viewModel.getDetailedDate();
                    viewModelDetailedTo = viewModel.getDetailedTo();
                    // read viewModel.isDetailed()
                    ViewModelIsDetailed = viewModel.isDetailed();
                    viewModelDetailedFrom = viewModel.getDetailedFrom();
                    viewModelCc = viewModel.getCc();
                    viewModelDetailedBcc = viewModel.getDetailedBcc();
                }

                updateRegistration(6, ViewModelIsDetailed);
                // TextUtils.isEmpty treats null and empty text alike, so a missing value and an
                // empty one both hide their row.
                boolean viewModelDetailedDateEmpty = TextUtils.isEmpty(viewModelDetailedDate);
                boolean viewModelDetailedToEmpty = TextUtils.isEmpty(viewModelDetailedTo);
                boolean viewModelDetailedFromEmpty = TextUtils.isEmpty(viewModelDetailedFrom);
                boolean viewModelCcEmpty = TextUtils.isEmpty(viewModelCc);
                boolean viewModelDetailedBccEmpty = TextUtils.isEmpty(viewModelDetailedBcc);

                viewModelIsDetailed = ViewModelIsDetailed != null ? ViewModelIsDetailed.get() : false;
                // 0x8000000 marks detailed and 0x4000000 not detailed; the latter tells the
                // date-line code below to build the formatted date string.
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelIsDetailed) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                hasDetailedDate = !viewModelDetailedDateEmpty;
                hasDetailedTo = !viewModelDetailedToEmpty;
                hasDetailedFrom = !viewModelDetailedFromEmpty;
                hasCc = !viewModelCcEmpty;
                hasDetailedBcc = !viewModelDetailedBccEmpty;
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasDetailedDate ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasDetailedTo ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasDetailedFrom ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasCc ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasDetailedBcc ? 0x80000000L : 0x40000000L;
                }
            }
            // Plain strings and the overflow listener depend only on the model reference, not on
            // any observable, so they refresh only on a full rebind or a new model (0x3000).
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.to
                    viewModelTo = viewModel.getTo();
                    // read viewModel.snippet
                    viewModelSnippet = viewModel.getSnippet();
                    // read viewModel.getAvatarEmail()
                    viewModelAvatarEmail = viewModel.getAvatarEmail();
                    // read viewModel.avatarText
                    viewModelAvatarText = viewModel.getAvatarText();

                    // setValue swaps in the current model and returns the reused listener; this
                    // branch runs only with a non-null model, so with no model the overflow icon
                    // gets a null listener.
                    if ((mViewModelOnOverFlowClickedAndroidViewViewOnClickListener == null)) {
                        mViewModelOnOverFlowClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnOverFlowClickedListener = mViewModelOnOverFlowClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.getBcc()
                    viewModelBcc = viewModel.getBcc();
                }
            }
            // Expand state: mask 0x3008 is the full rebind, the model and slot 3. Expanded sets
            // 0x200000 and 0x8000000000, which later trigger reading the to and bcc texts;
            // collapsed sets the paired lower bits.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShouldExpand()
                    ViewModelShouldExpand = viewModel.getShouldExpand();
                }
                // Registers slot 3 so a later shouldExpand change marks bit 0x8.
                updateRegistration(3, ViewModelShouldExpand);
                viewModelShouldExpand = ViewModelShouldExpand != null ? ViewModelShouldExpand.get() : false;
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelShouldExpand) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                notExpanded = !viewModelShouldExpand;
            }
            // Draft state feeds both the sender text and the overflow chain, so it is re-read on
            // the model bits and also when slot 2, 3 or 8 changes (mask 0x310c).
            if ((dirtyFlags & 0x310cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDraft()
                    viewModelDraft = viewModel.isDraft();
                }

                // 0x800000 marks a draft and 0x400000 a non-draft; 0x400000 is what lets the
                // sender address be read below.
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelDraft) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The sender color is resolved only when the model changed; in an observable-only
                // pass it stays 0 and is not written.
                if ((dirtyFlags & 0x3000L) != 0) {
                    // if viewModel.isDraft() == true { @color/text_color_draft } else { @color/text_color_primary }
                    textView7Color = viewModelDraft ? getColorFromResource(this.textView7, R.color.text_color_draft) : getColorFromResource(this.textView7, R.color.text_color_primary);
                }
                notDraft = !viewModelDraft;
                // A non-draft sets 0x20000000000, which forces shouldExpand to be read below even
                // when slot 3 did not change.
                if ((dirtyFlags & 0x310cL) != 0) {
                    if (notDraft) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // Example: only isQueued changed (bit 0x100). The expand block above did not run, so
        // viewModelShouldExpand is still false; for a non-draft this block reads the real value so
        // notDraftAndExpanded comes out right. For a draft it is skipped, since that result is
        // false anyway.
        if ((dirtyFlags & 0x20000000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.getShouldExpand()
                ViewModelShouldExpand = viewModel.getShouldExpand();
            }
            updateRegistration(3, ViewModelShouldExpand);
            if (ViewModelShouldExpand != null) {
                viewModelShouldExpand = ViewModelShouldExpand.get();
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModelShouldExpand) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }

        // detail rows are only shown when the message is detailed and the value is not empty
        boolean showDetailedTo = false;
        boolean showDetailedBcc = false;
        boolean showCc = false;
        boolean showDetailedFrom = false;
        boolean showDetailedDate = false;
        // Example: isDetailed true and cc text "a@b" give showCc true; isDetailed false hides
        // every detail row whatever its text.
        if ((dirtyFlags & 0x3040L) != 0) {
            showDetailedFrom = hasDetailedFrom ? viewModelIsDetailed : false;
            showDetailedTo = hasDetailedTo ? viewModelIsDetailed : false;
            showDetailedBcc = hasDetailedBcc ? viewModelIsDetailed : false;
            showDetailedDate = hasDetailedDate ? viewModelIsDetailed : false;
            showCc = hasCc ? viewModelIsDetailed : false;
        }

        // When not detailed, the date line is the date_with_view_details string formatted with the
        // model's date, null when there is no model, and parsed as HTML.
        Spanned textView10Text;
        if ((dirtyFlags & 0x4000000L) != 0) {
            String viewModelDate = viewModel != null ? viewModel.getDate() : null;
            textView10Text = Html.fromHtml(String.format(textView10.getResources().getString(R.string.date_with_view_details), viewModelDate));
        } else {
            textView10Text = null;
        }

        // Sender text starts as the from address when the item is not a draft (0x400000) and a
        // model exists; a draft replaces it with the draft string. Outside a 0x3000 pass it is
        // null and not written.
        String textView7Text = (dirtyFlags & 0x400000L) != 0 && viewModel != null ? viewModel.getFrom() : null;
        if ((dirtyFlags & 0x3000L) != 0) {
            if (viewModelDraft) {
                textView7Text = this.textView7.getResources().getString(R.string.draft);
            }
        } else {
            textView7Text = null;
        }

        // When detailed, the date line becomes the hide_details string; when 0x3040 is clear the
        // value is null and textView10's text is not written.
        if ((dirtyFlags & 0x3040L) != 0) {
            if (viewModelIsDetailed) {
                textView10Text = Html.fromHtml(textView10.getResources().getString(R.string.hide_details));
            }
        } else {
            textView10Text = null;
        }

        // notDraftAndExpanded gates the queued check: 0x800000000 when true, 0x400000000
        // otherwise.
        boolean notDraftAndExpanded = false;
        if ((dirtyFlags & 0x310cL) != 0) {
            notDraftAndExpanded = notDraft ? viewModelShouldExpand : false;
            if ((dirtyFlags & 0x310cL) != 0) {
                dirtyFlags |= notDraftAndExpanded ? 0x800000000L : 0x400000000L;
            }
        }

        boolean showTo = false;
        // The to text is re-read only when expanded; the block further down also forces showTo and
        // showBcc false when collapsed.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelTo = viewModel.getTo();
            }
            showTo = !TextUtils.isEmpty(viewModelTo);
        }

        boolean notQueued = false;
        // isQueued is read, and registered in slot 8, only for a non-draft expanded item.
        if ((dirtyFlags & 0x800000000L) != 0) {
            ObservableBoolean viewModelIsQueued = viewModel != null ? viewModel.isQueued() : null;
            updateRegistration(8, viewModelIsQueued);
            notQueued = !(viewModelIsQueued != null ? viewModelIsQueued.get() : false);
        }

        boolean showBcc = false;
        // Bcc visibility follows the same rule as to: shown only when expanded and non-empty.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                viewModelBcc = viewModel.getBcc();
            }
            showBcc = !TextUtils.isEmpty(viewModelBcc);
        }

        // Outside a 0x3008 pass both flags fall back to false, and their visibility writes are
        // skipped as well.
        if ((dirtyFlags & 0x3008L) != 0) {
            if (!viewModelShouldExpand) {
                showTo = false;
            }
            if (!viewModelShouldExpand) {
                showBcc = false;
            }
        } else {
            showBcc = false;
            showTo = false;
        }

        // notQueued is kept only when notDraftAndExpanded holds; the resulting 0x20000000 bit then
        // decides whether isFollowupMessage is read.
        if ((dirtyFlags & 0x310cL) != 0) {
            if (!notDraftAndExpanded) {
                notQueued = false;
            }
            if ((dirtyFlags & 0x310cL) != 0) {
                dirtyFlags |= notQueued ? 0x20000000L : 0x10000000L;
            }
        } else {
            notQueued = false;
        }

        boolean notFollowupMessage = false;
        // isFollowupMessage is read, and registered in slot 2, only after the draft, expand and
        // queued checks all pass.
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableBoolean viewModelIsFollowupMessage = viewModel != null ? viewModel.isFollowupMessage() : null;
            updateRegistration(2, viewModelIsFollowupMessage);
            notFollowupMessage = !(viewModelIsFollowupMessage != null ? viewModelIsFollowupMessage.get() : false);
        }

        // overflow icon: not a draft, expanded, not queued and not a followup message
        boolean overFlowIconChanged = (dirtyFlags & 0x310cL) != 0;
        // Example: a non-draft, expanded, not queued, not follow-up item gives true. A draft stops
        // at notDraftAndExpanded and yields false without reading isQueued or isFollowupMessage.
        boolean showOverFlowIcon = overFlowIconChanged && notQueued ? notFollowupMessage : false;

        // Expanded shows the attachments, the date line and the web view and hides the snippet;
        // collapsed does the opposite.
        if ((dirtyFlags & 0x3008L) != 0) {
            BindingAdaptersKt.setVisibility(this.attachmentsView, viewModelShouldExpand);
            BindingAdaptersKt.setVisibility(this.bcc, showBcc);
            BindingAdaptersKt.setVisibility(this.textView10, viewModelShouldExpand);
            BindingAdaptersKt.setVisibility(this.textView8, showTo);
            BindingAdaptersKt.setVisibility(this.textView9, notExpanded);
            BindingAdaptersKt.setVisibility(this.webView, viewModelShouldExpand);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Passes the attachment list and item binding to the RecyclerView adapter helper; the
            // three null arguments leave its optional settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.attachmentsView, viewModelAttachmentItemBinding, viewModelAttachmentItems, null, null, null);
        }
        // Model-only values are written here: the texts, the draft icon, the avatar, the sender
        // color and the overflow listener. Both includes receive the same model.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.bcc, viewModelBcc);
            TextViewBindingAdapter.setText(this.cc, viewModelCc);
            TextViewBindingAdapter.setText(this.detailedBcc, viewModelDetailedBcc);
            TextViewBindingAdapter.setText(this.detailedDate, viewModelDetailedDate);
            TextViewBindingAdapter.setText(this.detailedFrom, viewModelDetailedFrom);
            TextViewBindingAdapter.setText(this.detailedTo, viewModelDetailedTo);
            BindingAdaptersKt.setVisibility(this.draftIcon, viewModelDraft);
            BindingAdaptersKt.setTextDrawable(this.img, viewModelAvatarText, viewModelAvatarEmail);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.overFlowIcon.setOnClickListener(viewModelOnOverFlowClickedListener);
            TextViewBindingAdapter.setText(this.textView7, textView7Text);
            this.textView7.setTextColor(textView7Color);
            TextViewBindingAdapter.setText(this.textView8, viewModelTo);
            TextViewBindingAdapter.setText(this.textView9, viewModelSnippet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingAdaptersKt.setVisibility(this.bccLabel, showDetailedBcc);
            BindingAdaptersKt.setVisibility(this.cc, showCc);
            BindingAdaptersKt.setVisibility(this.ccLabel, showCc);
            BindingAdaptersKt.setVisibility(this.dateLabel, showDetailedDate);
            BindingAdaptersKt.setVisibility(this.detailedBcc, showDetailedBcc);
            BindingAdaptersKt.setVisibility(this.detailedDate, showDetailedDate);
            BindingAdaptersKt.setVisibility(this.detailedFrom, showDetailedFrom);
            BindingAdaptersKt.setVisibility(this.detailedTo, showDetailedTo);
            BindingAdaptersKt.setVisibility(this.fromLabel, showDetailedFrom);
            TextViewBindingAdapter.setText(this.textView10, textView10Text);
            BindingAdaptersKt.setVisibility(this.toLabel, showDetailedTo);
        }
        // The click callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.draftIcon.setOnClickListener(mCallback15);
            this.followupReminder.setOnClickListener(mCallback17);
            this.header.setOnClickListener(mCallback13);
            this.mailReadIcon.setOnClickListener(mCallback16);
            this.textView10.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.followupReminder, followupReminderDrawable);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            BindingAdaptersKt.setVisibility(this.followupReminder, followupReminderDialogVisible);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            BindingAdaptersKt.setImageViewResource(this.mailReadIcon, readReceiptIconResource);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            BindingAdaptersKt.setVisibility(this.mailReadIcon, showReadReceiptIcon);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            BindingAdaptersKt.setVisibility(this.mboundView10, showReadReceiptProgressBar);
        }
        // Uses the same 0x310c test that computed showOverFlowIcon.
        if (overFlowIconChanged) {
            BindingAdaptersKt.setVisibility(this.overFlowIcon, showOverFlowIcon);
        }
        // Included bindings apply their own pending work after this binding's views, using the
        // model set on them above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /**
     * Holds the message model for the overflow icon and forwards clicks to its onOverFlowClicked;
     * one instance is reused across binds through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private to.go.bratanix.message.MessageItemViewModel value;

        public OnClickListenerImpl setValue(to.go.bratanix.message.MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because setValue is called only
            // with a non-null model.
            this.value.onOverFlowClicked(arg0);
        }
    }

    /**
     * Receives clicks from the five callbacks by source id and reads the model field at click
     * time, so a model set later is used without re-attaching listeners. If the relevant model is
     * null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 3 comes from the draft icon.
            case 3: {
                to.go.bratanix.message.MessageItemViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    ViewModel.onDeleteDraftClicked();
                }
                break;
            }
            // Id 4 comes from the read-receipt icon.
            case 4: {
                //          is ReadReceiptViewModel
                to.go.bratanix.message.ReadReceiptViewModel ReadReceiptViewModel = mReadReceiptViewModel;
                // ReadReceiptViewModel != null
                boolean readReceiptViewModelNotNull = ReadReceiptViewModel != null;
                if (readReceiptViewModelNotNull) {
                    ReadReceiptViewModel.readRecipientsClickListener();
                }
                break;
            }
            // Id 1 comes from the header.
            case 1: {
                //          is viewModel
                to.go.bratanix.message.MessageItemViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    ViewModel.expandOrCollapseOnClick();
                }
                break;
            }
            // Id 2 comes from the date line.
            case 2: {
                //          is viewModel
                to.go.bratanix.message.MessageItemViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    ViewModel.onDateClick();
                }
                break;
            }
            // Id 5 comes from the follow-up reminder icon.
            case 5: {
                //          is followupReminderViewModel
                to.go.bratanix.reminder.FollowupReminderMessageViewModel FollowupReminderViewModel = mFollowupReminderViewModel;
                // followupReminderViewModel != null
                boolean followupReminderViewModelNotNull = FollowupReminderViewModel != null;
                if (followupReminderViewModelNotNull) {
                    FollowupReminderViewModel.followupReminderClickListener();
                }
                break;
            }
        }
    }
}
