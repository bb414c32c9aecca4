/*
 * Binds the mail compose screen's views to a ComposerViewModel with a bit mask of pending changes.
 * Each observed view-model value is registered under an id from 0 to 16, and onFieldChange maps
 * that id to bit 1<<id in dirtyFlags. Bit 0x20000 marks a new view model and bit 0x40000 a full
 * rebind. executeBindings takes and clears the mask, rereads only the values whose bits are set,
 * and writes them into the views. In the other direction, the ChangeListener fields copy view
 * edits into the view model, and the click listeners send taps to onCallbackClick by callback id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import space.neo.app.R;

import to.go.bratanix.contacts.ContactsCompletionView;

public class MailComposeBinding extends BaseDataBinding implements ClickHandlerCallback.Listener {

	/**
	 * Passed to mapBindings as null, so no included layouts are mapped here.
	 */
	public static final ViewBindingUtil.IncludedLayouts includedLayouts;
	/**
	 * Maps layout ids to array slots 25 through 44 of the array that mapBindings fills. The
	 * constructor reads each view back by that same index, so a slot number here must match the
	 * cast there; for example R.id.toolbar goes to slot 27, which is cast to MaterialToolbar.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		includedLayouts = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 25 is the one slot that the constructor wraps with ViewWrapper.bind, and it does so
		// only when the slot is non-null.
		sViewsWithIds.put(R.id.include5, 25);
		sViewsWithIds.put(R.id.rootView, 26);
		sViewsWithIds.put(R.id.toolbar, 27);
		sViewsWithIds.put(R.id.from_address_container, 28);
		sViewsWithIds.put(R.id.toolbar_title, 29);
		sViewsWithIds.put(R.id.scrollview, 30);
		sViewsWithIds.put(R.id.import_contacts_layout, 31);
		sViewsWithIds.put(R.id.import_contacts_image_button, 32);
		sViewsWithIds.put(R.id.separator_view, 33);
		sViewsWithIds.put(R.id.sync_contacts_layout, 34);
		sViewsWithIds.put(R.id.sync_contacts_image_button, 35);
		sViewsWithIds.put(R.id.emptyView, 36);
		sViewsWithIds.put(R.id.textView15, 37);
		sViewsWithIds.put(R.id.include3, 38);
		sViewsWithIds.put(R.id.include4, 39);
		sViewsWithIds.put(R.id.snackbarContainer, 40);
		sViewsWithIds.put(R.id.attachmentButton, 41);
		sViewsWithIds.put(R.id.emailTemplate, 42);
		sViewsWithIds.put(R.id.switchSignature, 43);
		sViewsWithIds.put(R.id.paywall_container, 44);
	}

	// Two-way bindings: push view edits back into the view model
	public ChangeListener bccContactsListener = new ChangeListener() {
		@Override
		public void onChange() {
			// Replaces the view model's bcc recipient list with the contacts now in bccContacts.
			// When there is no view model or no list, the edit is dropped. This is the case for
			// edits made before setViewModel.
			List<Contact> contacts = ComposeBindingAdapters.getContacts(MailComposeBinding.this.bccContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				ContactsLiveList recipients = vm.getBccRecipients();
				if (recipients != null) {
					recipients.set(contacts);
				}
			}
		}
	};
	/**
	 * Writes the group chosen in bccContacts into the bcc suggestions value. That value is
	 * registered under id 10, which sets bit 0x400, and executeBindings pushes bit 0x400 back into
	 * bccContacts through setContactGroup.
	 */
	public ChangeListener bccGroupListener = new ChangeListener() {
		@Override
		public void onChange() {
			ContactGroup group = ComposeBindingAdapters.getContactGroup(MailComposeBinding.this.bccContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				MutableLiveValue<ContactGroup> value = vm.getBccSuggestions();
				if (value != null) {
					value.set(group);
				}
			}
		}
	};
	/**
	 * Copies the cc view's contacts into the cc recipient list. That list is observed under
	 * registration id 2, bit 0x4.
	 */
	public ChangeListener ccContactsListener = new ChangeListener() {
		@Override
		public void onChange() {
			List<Contact> contacts = ComposeBindingAdapters.getContacts(MailComposeBinding.this.ccContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				ContactsLiveList recipients = vm.getCcRecipients();
				if (recipients != null) {
					recipients.set(contacts);
				}
			}
		}
	};
	/**
	 * Copies the cc view's group into the cc suggestions value. That value is observed under
	 * registration id 12, bit 0x1000.
	 */
	public ChangeListener ccGroupListener = new ChangeListener() {
		@Override
		public void onChange() {
			ContactGroup group = ComposeBindingAdapters.getContactGroup(MailComposeBinding.this.ccContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				MutableLiveValue<ContactGroup> value = vm.getCcSuggestions();
				if (value != null) {
					value.set(group);
				}
			}
		}
	};
	/**
	 * Copies the subject text into the view model's subject value. executeBindings reads that
	 * value back under registration id 8 (bit 0x100) and sets it on subjectInput.
	 */
	public ChangeListener subjectListener = new ChangeListener() {
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getTextString(MailComposeBinding.this.subjectInput);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				MutableLiveValue<String> value = vm.getSubject();
				if (value != null) {
					value.set(text);
				}
			}
		}
	};
	/**
	 * Copies the to view's contacts into the to recipient list. That list is observed under
	 * registration id 7, bit 0x80.
	 */
	public ChangeListener toContactsListener = new ChangeListener() {
		@Override
		public void onChange() {
			List<Contact> contacts = ComposeBindingAdapters.getContacts(MailComposeBinding.this.toContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				ContactsLiveList recipients = vm.getToRecipients();
				if (recipients != null) {
					recipients.set(contacts);
				}
			}
		}
	};
	/**
	 * Copies the to view's group into the to suggestions value. That value is observed under
	 * registration id 6, bit 0x40.
	 */
	public ChangeListener toGroupListener = new ChangeListener() {
		@Override
		public void onChange() {
			ContactGroup group = ComposeBindingAdapters.getContactGroup(MailComposeBinding.this.toContacts);
			ComposerViewModel vm = MailComposeBinding.this.viewModel;
			if (vm != null) {
				MutableLiveValue<ContactGroup> value = vm.getToSuggestions();
				if (value != null) {
					value.set(group);
				}
			}
		}
	};
	/**
	 * Bits 0x1 through 0x10000 are one per registration id, 0x20000 marks a view model swap, and
	 * 0x40000 marks a full rebind. The start value of -1 sets every bit, but the constructor's
	 * invalidateAll replaces it with 0x40000 alone.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Built once in the constructor. Each one passes its fixed callback id to onCallbackClick.
	 */
	public final android.view.View.OnClickListener onCcClickListener;
	public final android.view.View.OnClickListener onSignatureClickListener;
	public final android.view.View.OnClickListener onAttachClickListener;

	public MailComposeBinding(BindingComponent dbc, View rootView) {
		// Asks for an array of 45 slots, so indices 0 through 44 are valid; 44 is the highest slot
		// that sViewsWithIds or the constructor uses.
		this(dbc, rootView, ViewBindingUtil.mapBindings(dbc, rootView, 45, includedLayouts, sViewsWithIds));
	}

	public MailComposeBinding(BindingComponent dbc, View root, Object[] bindingComponent) {
		// The 17 passed up matches the registration ids 0 through 16 that onFieldChange handles.
		super(dbc, root, 17, (ImageButton) bindingComponent[24],
				(RelativeLayout) bindingComponent[20], (ImageView) bindingComponent[41],
				(RecyclerView) bindingComponent[14], (ContactsCompletionView) bindingComponent[5],
				(WebView) bindingComponent[13], (ContactsCompletionView) bindingComponent[4],
				(ImageButton) bindingComponent[8], (ImageButton) bindingComponent[11],
				(ImageButton) bindingComponent[42], (TextView) bindingComponent[1],
				(View) bindingComponent[36], (ImageButton) bindingComponent[22],
				(FrameLayout) bindingComponent[0], (ConstraintLayout) bindingComponent[28],
				(ImageView) bindingComponent[2], (ImageView) bindingComponent[19],
				(ConstraintLayout) bindingComponent[6], (ImageButton) bindingComponent[32],
				(ConstraintLayout) bindingComponent[31], (TextView) bindingComponent[7],
				(View) bindingComponent[17], (View) bindingComponent[18],
				(View) bindingComponent[38], (View) bindingComponent[39],
				bindingComponent[25] != null ? ViewWrapper.bind((View) bindingComponent[25]) : null,
				(FrameLayout) bindingComponent[44],
				(ConstraintLayout) bindingComponent[26], (ScrollView) bindingComponent[30],
				(View) bindingComponent[33], (ImageButton) bindingComponent[23],
				(FrameLayout) bindingComponent[40], (EditText) bindingComponent[12],
				(ImageButton) bindingComponent[43], (ConstraintLayout) bindingComponent[9],
				(ImageButton) bindingComponent[35], (ConstraintLayout) bindingComponent[34],
				(TextView) bindingComponent[10], (TextView) bindingComponent[37],
				(TextView) bindingComponent[15], (TextView) bindingComponent[16],
				(ContactsCompletionView) bindingComponent[3], (MaterialToolbar) bindingComponent[27],
				(TextView) bindingComponent[29], (ImageButton) bindingComponent[21]);
		// Clears the tags on the mapped views before the root is tagged by setRootTag.
		this.headerLayout.setTag( null);
		this.contentLayout.setTag( null);
		this.attachmentsLayout.setTag( null);
		this.bccContacts.setTag( null);
		this.bodyField.setTag( null);
		this.ccContacts.setTag( null);
		this.attachButton.setTag( null);
		this.ccButton.setTag( null);
		this.fromAddressTextValue.setTag( null);
		this.reminderIcon.setTag( null);
		this.ccBccLayout.setTag( null);
		this.aliasWarningView.setTag( null);
		this.dropdownIcon.setTag( null);
		this.contactsBannerLayout.setTag( null);
		this.syncContactsView.setTag( null);
		this.bccLabel.setTag( null);
		this.ccLabel.setTag( null);
		this.loadingView.setTag( null);
		this.subjectInput.setTag( null);
		this.syncBannerSwitch.setTag( null);
		this.contactsBannerLabel.setTag( null);
		this.bccToggle.setTag( null);
		this.ccToggle.setTag( null);
		this.toContacts.setTag( null);
		this.trackingIcon.setTag( null);
		setRootTag( root);
		// Callback ids map as follows: 1 to onContactsBannerDismissed, 2 to onCloseClicked, 3 to
		// toggleShowCcBcc. executeBindings attaches id 1 to attachButton, id 2 to ccButton and id
		// 3 to dropdownIcon.
		this.onCcClickListener = new ClickHandlerCallback(this,  2);
		this.onSignatureClickListener = new ClickHandlerCallback(this,  3);
		this.onAttachClickListener = new ClickHandlerCallback(this,  1);
		// Must run after the listeners above exist, since the first executeBindings pass (bit
		// 0x40000) attaches them to the views.
		invalidateAll();
	}

	@Override
	public void setViewModel(ComposerViewModel vm) {
		// Bit 0x20000 is part of every 0x6xxxx mask in executeBindings, so a new view model causes
		// every view-model-derived value to be reread and re-registered. Property id 31 is the
		// same id that setVariable accepts.
		this.viewModel = vm;
		synchronized(this) {
			this.dirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	public final boolean onChangeViewModelAttachments(ObservableAttachments<Attachment> observableAttachments, int fieldId) {
		// Only fieldId 0 is handled. It sets bit 0x1, which refreshes the attachment list and its
		// visibility. Any other fieldId returns false and marks nothing.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelLoading(androidx.lifecycle.n<Boolean> value, int fieldId) {
		// Bit 0x2 is the bit that executeBindings uses for the alias warning live data registered
		// under id 1.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelCcContacts(ContactsLiveList contacts, int fieldId) {
		// Bit 0x4 refreshes the cc recipients in ccContacts.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelSyncEnabled(ObservableFlag syncEnabled, int fieldId) {
		// Bit 0x8 is checked alongside the getLoading flag registered under id 3, which drives
		// loadingView.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelReminder(MutableLiveValue<FollowupReminder> liveValue, int fieldId) {
		// Bit 0x10 reselects the reminder icon drawable.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelTrackingEnabled(ObservableFlag readReceiptState, int fieldId) {
		// Bit 0x20 reselects the tracking icon drawable.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelFromGroup(MutableLiveValue<ContactGroup> value, int fieldId) {
		// Bit 0x40 refreshes the to suggestions group registered under id 6.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelFromContactsList(ContactsLiveList contacts, int fieldId) {
		// Bit 0x80 refreshes the to recipients registered under id 7.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelEmailTemplate(MutableLiveValue<String> value, int fieldId) {
		// Bit 0x100 refreshes the subject value registered under id 8.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelDropdownExpanded(ObservableFlag observableFlag, int fieldId) {
		// Bit 0x200 refreshes the show cc/bcc flag, which controls the visibility of the cc/bcc
		// views and the dropdown icon.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelToGroup(MutableLiveValue<ContactGroup> value, int fieldId) {
		// Bit 0x400 refreshes the bcc suggestions group registered under id 10.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelFromContacts(ObservableContacts<Contact> observableContacts, int fieldId) {
		// Bit 0x800 refreshes the from address registered under id 11. onFieldChange passes null
		// here, and only fieldId is read.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelCcGroup(MutableLiveValue<ContactGroup> value, int fieldId) {
		// Bit 0x1000 refreshes the cc suggestions group registered under id 12.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelToContacts(ContactsLiveList contacts, int fieldId) {
		// Bit 0x2000 refreshes the bcc recipients registered under id 13.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelTitle(MutableLiveValue<String> value, int fieldId) {
		// Bit 0x4000 reloads the HTML body registered under id 14.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelImportEnabled(ObservableFlag observableFlag, int fieldId) {
		// Bit 0x8000 refreshes the sync banner flag registered under id 15.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelSignatureVisible(ObservableFlag observableFlag, int fieldId) {
		// Bit 0x10000 refreshes the contacts banner flag registered under id 16.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onCallbackClick(int callbackId, View view) {
		// Every branch does nothing while no view model is set. An unknown callback id is ignored.
		if (callbackId == 1) {
			ComposerViewModel vm = this.viewModel;
			if (vm != null) {
				vm.onContactsBannerDismissed();
			}
		} else if (callbackId == 2) {
			ComposerViewModel vm2 = this.viewModel;
			if (vm2 != null) {
				vm2.onCloseClicked();
			}
		} else if (callbackId == 3) {
			ComposerViewModel vm3 = this.viewModel;
			if (vm3 != null) {
				vm3.toggleShowCcBcc();
			}
		}
	}

	@Override
	public boolean onFieldChange(int id,  Object status,  int fieldId) {
		// Here id is the registration slot given to the update*Registration calls in
		// executeBindings, not the view model's own field. Unknown ids return false, so no rebind
		// is requested.
		switch (id) {
			case 0:
				return onChangeViewModelAttachments((ObservableAttachments<Attachment>) status, fieldId);
			case 1:
				return onChangeViewModelLoading((androidx.lifecycle.n<Boolean>) status, fieldId);
			case 2:
				return onChangeViewModelCcContacts((ContactsLiveList) status, fieldId);
			case 3:
				return onChangeViewModelSyncEnabled((ObservableFlag) status, fieldId);
			case 4:
				return onChangeViewModelReminder((MutableLiveValue<FollowupReminder>) status, fieldId);
			case 5:
				return onChangeViewModelTrackingEnabled((ObservableFlag) status, fieldId);
			case 6:
				return onChangeViewModelFromGroup((MutableLiveValue<ContactGroup>) status, fieldId);
			case 7:
				return onChangeViewModelFromContactsList((ContactsLiveList) status, fieldId);
			case 8:
				return onChangeViewModelEmailTemplate((MutableLiveValue<String>) status, fieldId);
			case 9:
				return onChangeViewModelDropdownExpanded((ObservableFlag) status, fieldId);
			case 10:
				return onChangeViewModelToGroup((MutableLiveValue<ContactGroup>) status, fieldId);
			case 11:
				return onChangeViewModelFromContacts(null, fieldId);
			case 12:
				return onChangeViewModelCcGroup((MutableLiveValue<ContactGroup>) status, fieldId);
			case 13:
				return onChangeViewModelToContacts((ContactsLiveList) status, fieldId);
			case 14:
				return onChangeViewModelTitle((MutableLiveValue<String>) status, fieldId);
			case 15:
				return onChangeViewModelImportEnabled((ObservableFlag) status, fieldId);
			case 16:
				return onChangeViewModelSignatureVisible((ObservableFlag) status, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Runs in two phases: the first computes the values for whichever bits are set, and the
		// second writes each value to its view under the same mask.
		long dirtyFlagsCopy;
		// The mask is copied and cleared under the lock. A change that arrives during this pass
		// sets fresh bits and so triggers a later pass instead of being cleared by this one.
		synchronized(this) {
			dirtyFlagsCopy = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ComposerViewModel viewModel = this.viewModel;
		boolean headerVisible;
		boolean attachmentsFlag;
		boolean ccBccShowFlag;
		boolean contactsBannerVisible;
		Drawable trackingDrawable;
		ContactGroup toGroup;
		ContactsLiveList toRecipients;
		Spannable syncContactsText;
		ContactGroup ccGroup;
		String body;
		ContactsLiveList ccRecipients;
		ObservableAttachments<Attachment> atachments;
		Drawable loadDrawable;
		Spannable contactsBannerText;
		Drawable drawable;
		Boolean aliasWarningFlag;
		boolean syncBannerVisible;
		ContactGroup bccGroup;
		ContactsLiveList bccRecipients;
		String fromAddressStr;
		AttachmentList attachmentList;
		String subject;
		boolean isLoadingFlag;
		// 0x7ffff covers bits 0 through 18. Every mask below falls inside it, so when none of
		// those bits is set, the else branch defaults the locals and no view is written.
		if ((0x7ffffL & dirtyFlagsCopy) != 0L) {
			// The banner texts and header visibility are not observed. They are read only on a
			// view model swap or a full rebind (0x60000).
			if ((dirtyFlagsCopy & 0x60000L) != 0L && viewModel != null) {
				contactsBannerText = viewModel.getContactsBannerText();
				syncContactsText = viewModel.getSyncContactsText();
				headerVisible = viewModel.isHeaderVisible();
			} else {
				headerVisible = false;
				contactsBannerText = null;
				syncContactsText = null;
			}
			// attachmentsFlag is true only for a non-empty list. A list of size 0, or none at all,
			// hides attachmentsLayout.
			if ((dirtyFlagsCopy & 0x60001L) != 0L) {
				if (viewModel != null) {
					atachments = viewModel.getAttachmentList();
					attachmentList = viewModel.createAttachmentAdapter();
				} else {
					atachments = null;
					attachmentList = null;
				}
				// Points registration 0 at the current list, so later changes to it reach
				// onFieldChange with id 0.
				updateListRegistration(0, atachments);
				attachmentsFlag = atachments != null && atachments.size() > 0;
			} else {
				attachmentsFlag = false;
				atachments = null;
				attachmentList = null;
			}
			if ((dirtyFlagsCopy & 0x60002L) != 0L) {
				androidx.lifecycle.n<Boolean> aliasWarningVisible = viewModel != null ? viewModel.getAliasWarningVisible() : null;
				updateLiveDataRegistration(1, aliasWarningVisible);
				// When there is no live data, aliasWarningFlag stays null, and that null Boolean
				// is what setVisible receives.
				aliasWarningFlag = aliasWarningVisible != null ? aliasWarningVisible.f() : null;
			} else {
				aliasWarningFlag = null;
			}
			if ((dirtyFlagsCopy & 0x60004L) != 0L) {
				ccRecipients = viewModel != null ? viewModel.getCcRecipients() : null;
				updateRegistration(2, ccRecipients);
				if (ccRecipients != null) {
					List<? extends Contact> ccList = (List) ccRecipients.get();
				}
			} else {
				ccRecipients = null;
			}
			if ((dirtyFlagsCopy & 0x60008L) != 0L) {
				ObservableFlag isLoading = viewModel != null ? viewModel.getLoading() : null;
				updateRegistration(3, isLoading);
				// A missing flag counts as false, which hides loadingView.
				isLoadingFlag = isLoading != null ? isLoading.get() : false;
			} else {
				isLoadingFlag = false;
			}
			long reminderFlags = dirtyFlagsCopy & 0x60010L;
			if (reminderFlags != 0L) {
				MutableLiveValue<FollowupReminder> followupReminder = viewModel != null ? viewModel.getFollowupReminder() : null;
				updateRegistration(4, followupReminder);
				// True whenever the reminder value holds a non-null FollowupReminder.
				boolean isFollowUpFlag = (followupReminder != null ? (FollowupReminder) followupReminder.get() : null) != null;
				if (reminderFlags != 0L) {
					dirtyFlagsCopy |= isFollowUpFlag ? 16777216L : 8388608L;
				}
				// A reminder that is present selects active_reminder_with_bg; otherwise
				// inactive_reminder is used.
				loadDrawable = ContextDrawables.getDrawable(this.reminderIcon.getContext(), isFollowUpFlag ? R.drawable.active_reminder_with_bg : R.drawable.inactive_reminder);
			} else {
				loadDrawable = null;
			}
			long trackingFlags = dirtyFlagsCopy & 0x60020L;
			if (trackingFlags != 0L) {
				ObservableFlag readReceiptState = viewModel != null ? viewModel.getReadReceiptState() : null;
				updateRegistration(5, readReceiptState);
				boolean readReceiptEnabled = readReceiptState != null ? readReceiptState.get() : false;
				if (trackingFlags != 0L) {
					dirtyFlagsCopy |= readReceiptEnabled ? 1048576L : 524288L;
				}
				// A missing read receipt state counts as false and selects tracking_disabled.
				trackingDrawable = ContextDrawables.getDrawable(this.trackingIcon.getContext(), readReceiptEnabled ? R.drawable.tracking_enabled : R.drawable.tracking_disabled);
			} else {
				trackingDrawable = null;
			}
			if ((dirtyFlagsCopy & 0x60040L) != 0L) {
				MutableLiveValue<ContactGroup> toSuggestions = viewModel != null ? viewModel.getToSuggestions() : null;
				updateRegistration(6, toSuggestions);
				toGroup = toSuggestions != null ? toSuggestions.get() : null;
			} else {
				toGroup = null;
			}
			if ((dirtyFlagsCopy & 0x60080L) != 0L) {
				toRecipients = viewModel != null ? viewModel.getToRecipients() : null;
				updateRegistration(7, toRecipients);
				if (toRecipients != null) {
					List<? extends Contact> toList = (List) toRecipients.get();
				}
			} else {
				toRecipients = null;
			}
			if ((dirtyFlagsCopy & 0x60100L) != 0L) {
				MutableLiveValue<String> subjectValue = viewModel != null ? viewModel.getSubject() : null;
				updateRegistration(8, subjectValue);
				subject = subjectValue != null ? subjectValue.get() : null;
			} else {
				subject = null;
			}
			long dropdownFlags = dirtyFlagsCopy & 0x60200L;
			if (dropdownFlags != 0L) {
				ObservableFlag showCcBcc = viewModel != null ? viewModel.getShowCcBccFlag() : null;
				updateRegistration(9, showCcBcc);
				ccBccShowFlag = showCcBcc != null ? showCcBcc.get() : false;
				if (dropdownFlags != 0L) {
					dirtyFlagsCopy |= ccBccShowFlag ? 4194304L : 2097152L;
				}
				// When the flag is true, the inverted dropdown drawable is shown along with the
				// cc/bcc views.
				drawable = ContextDrawables.getDrawable(this.dropdownIcon.getContext(), ccBccShowFlag ? R.drawable.dropdown_inverted : R.drawable.dropdown_content);
			} else {
				ccBccShowFlag = false;
				drawable = null;
			}
			if ((dirtyFlagsCopy & 0x60400L) != 0L) {
				MutableLiveValue<ContactGroup> bccSuggestions = viewModel != null ? viewModel.getBccSuggestions() : null;
				updateRegistration(10, bccSuggestions);
				bccGroup = bccSuggestions != null ? bccSuggestions.get() : null;
			} else {
				bccGroup = null;
			}
			if ((dirtyFlagsCopy & 0x60800L) != 0L) {
				androidx.lifecycle.n fromAddress = viewModel != null ? viewModel.getFromAddressLiveData() : null;
				// The from address is observed through updateLiveDataRegistration under id 11. The
				// text shown is the contact's email, or null when either the live data or its
				// contact is missing.
				updateLiveDataRegistration(11, fromAddress);
				Contact value = fromAddress != null ? (Contact) fromAddress.f() : null;
				fromAddressStr = value != null ? value.getEmail() : null;
			} else {
				fromAddressStr = null;
			}
			if ((dirtyFlagsCopy & 0x61000L) != 0L) {
				MutableLiveValue<ContactGroup> ccSuggestions = viewModel != null ? viewModel.getCcSuggestions() : null;
				updateRegistration(12, ccSuggestions);
				ccGroup = ccSuggestions != null ? ccSuggestions.get() : null;
			} else {
				ccGroup = null;
			}
			if ((dirtyFlagsCopy & 0x62000L) != 0L) {
				bccRecipients = viewModel != null ? viewModel.getBccRecipients() : null;
				updateRegistration(13, bccRecipients);
				if (bccRecipients != null) {
					List<? extends Contact> bccList = (List) bccRecipients.get();
				}
			} else {
				bccRecipients = null;
			}
			if ((dirtyFlagsCopy & 0x64000L) != 0L) {
				MutableLiveValue<String> bodyLiveData = viewModel != null ? viewModel.getBodyLiveData() : null;
				updateRegistration(14, bodyLiveData);
				body = bodyLiveData != null ? bodyLiveData.get() : null;
			} else {
				body = null;
			}
			if ((dirtyFlagsCopy & 0x68000L) != 0L) {
				ObservableFlag syncEnabled = viewModel != null ? viewModel.getSyncBannerFlag() : null;
				updateRegistration(15, syncEnabled);
				// A missing flag counts as false, which hides syncBannerSwitch.
				syncBannerVisible = syncEnabled != null ? syncEnabled.get() : false;
			} else {
				syncBannerVisible = false;
			}
			if ((dirtyFlagsCopy & 0x70000L) != 0L) {
				ObservableFlag contactsBannerFlag = viewModel != null ? viewModel.getContactsBannerFlag() : null;
				updateRegistration(16, contactsBannerFlag);
				// A missing flag counts as false, which hides contactsBannerLayout.
				contactsBannerVisible = contactsBannerFlag != null ? contactsBannerFlag.get() : false;
			} else {
				contactsBannerVisible = false;
			}
		} else {
			body = null;
			bccGroup = null;
			ccGroup = null;
			fromAddressStr = null;
			subject = null;
			drawable = null;
			contactsBannerText = null;
			bccRecipients = null;
			aliasWarningFlag = null;
			isLoadingFlag = false;
			syncContactsText = null;
			ccRecipients = null;
			loadDrawable = null;
			syncBannerVisible = false;
			headerVisible = false;
			attachmentsFlag = false;
			contactsBannerVisible = false;
			ccBccShowFlag = false;
			attachmentList = null;
			atachments = null;
			trackingDrawable = null;
			toGroup = null;
			toRecipients = null;
		}
		// The apply phase starts here. Each check reuses the mask from the compute phase, so a
		// defaulted local is never written into a view whose value was not recomputed.
		if ((dirtyFlagsCopy & 0x60000L) != 0L) {
			ComposeBindingAdapters.setVisible(this.headerLayout, headerVisible);
			TextBindingAdapter.setText(this.syncContactsView, syncContactsText);
			TextBindingAdapter.setText(this.contactsBannerLabel, contactsBannerText);
		}
		if ((dirtyFlagsCopy & 0x60001L) != 0L) {
			ComposeBindingAdapters.setVisible(this.attachmentsLayout, attachmentsFlag);
			RecyclerBindingAdapters.bindItems(this.attachmentsLayout, attachmentList, atachments, null, null, null);
		}
		if ((dirtyFlagsCopy & 0x60200L) != 0L) {
			// One flag drives the cc and bcc fields, their labels, their toggles and the dropdown
			// icon together.
			ComposeBindingAdapters.setVisible(this.bccContacts, ccBccShowFlag);
			ComposeBindingAdapters.setVisible(this.ccContacts, ccBccShowFlag);
			ImageBindings.setImageDrawable(this.dropdownIcon, drawable);
			ComposeBindingAdapters.setVisible(this.bccLabel, ccBccShowFlag);
			ComposeBindingAdapters.setVisible(this.ccLabel, ccBccShowFlag);
			ComposeBindingAdapters.setVisible(this.bccToggle, ccBccShowFlag);
			ComposeBindingAdapters.setVisible(this.ccToggle, ccBccShowFlag);
		}
		if ((0x62000L & dirtyFlagsCopy) != 0L) {
			ComposeBindingAdapters.setContacts(this.bccContacts, bccRecipients);
		}
		// Bit 0x40000 comes only from invalidateAll. Listeners and contact sources are therefore
		// attached on a full rebind but not on a view model swap (0x20000) or a data change.
		if ((0x40000L & dirtyFlagsCopy) != 0L) {
			ComposeBindingAdapters.setContactsListener(this.bccContacts, this.bccContactsListener);
			ComposeBindingAdapters.setContactGroupListener(this.bccContacts, this.bccGroupListener);
			ContactsCompletionView view = this.bccContacts;
			ContactsSource source = ContactsSource.MAIL_COMPOSE;
			ComposeBindingAdapters.setSource(view, source);
			ComposeBindingAdapters.setContactsListener(this.ccContacts, this.ccContactsListener);
			ComposeBindingAdapters.setContactGroupListener(this.ccContacts, this.ccGroupListener);
			ComposeBindingAdapters.setSource(this.ccContacts, source);
			this.attachButton.setOnClickListener(this.onAttachClickListener);
			this.ccButton.setOnClickListener(this.onCcClickListener);
			// Tapping dropdownIcon sends callback id 3, which calls toggleShowCcBcc. If that flips
			// the flag registered under id 9, bit 0x200 updates the cc/bcc views on the next pass.
			this.dropdownIcon.setOnClickListener(this.onSignatureClickListener);
			// Only the change listener is given; the three other watcher arguments are null.
			TextBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, this.subjectListener);
			ComposeBindingAdapters.setContactsListener(this.toContacts, this.toContactsListener);
			ComposeBindingAdapters.setContactGroupListener(this.toContacts, this.toGroupListener);
			ComposeBindingAdapters.setSource(this.toContacts, source);
		}
		if ((dirtyFlagsCopy & 0x60400L) != 0L) {
			this.bccContacts.setContactGroup(bccGroup);
		}
		if ((0x64000L & dirtyFlagsCopy) != 0L) {
			// The body string is loaded into the WebView as HTML.
			ComposeBindingAdapters.loadHtml(this.bodyField, body);
		}
		if ((dirtyFlagsCopy & 0x60004L) != 0L) {
			ComposeBindingAdapters.setContacts(this.ccContacts, ccRecipients);
		}
		if ((0x61000L & dirtyFlagsCopy) != 0L) {
			this.ccContacts.setContactGroup(ccGroup);
		}
		if ((dirtyFlagsCopy & 0x60800L) != 0L) {
			TextBindingAdapter.setText(this.fromAddressTextValue, fromAddressStr);
		}
		if ((dirtyFlagsCopy & 0x60010L) != 0L) {
			ImageBindings.setImageDrawable(this.reminderIcon, loadDrawable);
		}
		if ((dirtyFlagsCopy & 0x60002L) != 0L) {
			ComposeBindingAdapters.setVisible(this.aliasWarningView, aliasWarningFlag);
		}
		// 0x70000 is the contacts banner bit 0x10000 plus the view model and full rebind bits.
		if ((0x70000L & dirtyFlagsCopy) != 0L) {
			ComposeBindingAdapters.setVisible(this.contactsBannerLayout, contactsBannerVisible);
		}
		if ((dirtyFlagsCopy & 0x60008L) != 0L) {
			ComposeBindingAdapters.setVisible(this.loadingView, isLoadingFlag);
		}
		if ((dirtyFlagsCopy & 0x60100L) != 0L) {
			TextBindingAdapter.setText(this.subjectInput, subject);
		}
		if ((0x68000L & dirtyFlagsCopy) != 0L) {
			ComposeBindingAdapters.setVisible(this.syncBannerSwitch, syncBannerVisible);
		}
		if ((dirtyFlagsCopy & 0x60080L) != 0L) {
			// The to recipients are set before the to group on the line that follows. Both are
			// written only when their own bit, 0x80 or 0x40, or one of the rebind bits is set.
			ComposeBindingAdapters.setContacts(this.toContacts, toRecipients);
		}
		if ((dirtyFlagsCopy & 0x60040L) != 0L) {
			this.toContacts.setContactGroup(toGroup);
		}
		if ((dirtyFlagsCopy & 0x60020L) != 0L) {
			ImageBindings.setImageDrawable(this.trackingIcon, trackingDrawable);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 31 is accepted, the same id that setViewModel notifies. Any other id
		// returns false and leaves the binding unchanged.
		boolean handled;
		if (31 == variableId) {
			setViewModel((ComposerViewModel) variable);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit is set, including bits set during a pass that has not yet been picked
		// up.
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 262144 is 0x40000. This replaces any pending bits, and since every mask in
			// executeBindings includes 0x40000, the next pass recomputes and rewrites everything
			// and reattaches the listeners.
			this.dirtyFlags = 262144;
		}
		requestRebind();
	}
}
