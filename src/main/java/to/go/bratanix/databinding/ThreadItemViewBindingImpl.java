/*
 * Pushes a ThreadItemViewModel's values into one thread row and routes star clicks back to the
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the affected model values
 * and applies only those to the views. Four observables on the model (background, hasQueued,
 * isChoiceModeEnabled, fromString) are registered in slots 0–3, so their changes come back through
 * onFieldChange. The remaining getters are read only when the whole model is replaced or
 * everything is invalidated.
 */
package to.go.bratanix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.generated.callback.OnClickListener;
import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Implements the callback listener interface so that the OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class ThreadItemViewBindingImpl extends ThreadItemViewBinding implements OnClickListener.Listener {
	@Nullable
	private static final IncludedLayouts sIncludes = null;

	/**
	 * The guideline has an id but no binding expression. This table places it in slot 10 of the
	 * array that mapBindings fills.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.guideline, 10);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	@Nullable
	private final View.OnClickListener mCallback38;

	/**
	 * Bit 1 marks background, 2 marks hasQueued, 4 marks isChoiceModeEnabled, 8 marks fromString,
	 * 16 marks a new view model and 32 marks a full invalidation. The starting value of -1 is
	 * replaced by 32 when the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public ThreadItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an 11-slot array. Slot 0 is the root, slots 1–9 are the bound views
		// and slot 10 is the guideline.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ThreadItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 4 as the local field count to match the four observable registration slots. The
		// array indices do not follow the parameter order; for example, attachmentView comes from
		// slot 9.
		super(bindingComponent, root, 4, ((ImageView) (bindings[9])), ((ImageView) (bindings[6])),
				((TextView) (bindings[1])), ((Guideline) (bindings[10])), ((ImageView) (bindings[7])),
				((TextView) (bindings[2])), ((TextView) (bindings[4])), ((ImageView) (bindings[8])),
				((TextView) (bindings[3])), ((TextView) (bindings[5])));
		// Clears the tag that was used to locate each bound view during mapping. The guideline is
		// not cleared because it was found by id.
		this.attachmentView.setTag(null);
		this.avatarView.setTag(null);
		this.fromView.setTag(null);
		this.imageViewSelected.setTag(null);
		this.mboundView0 = ((ConstraintLayout) (bindings[0]));
		this.mboundView0.setTag(null);
		this.queued.setTag(null);
		this.snippetView.setTag(null);
		this.starView.setTag(null);
		this.subjectView.setTag(null);
		this.timeView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback38 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because every mask that executeBindings tests includes 32.
			// A full invalidation therefore rebinds everything and also reattaches the star click
			// listener.
			mDirtyFlags = 32;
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
		// Accepts only the view-model variable id, the same id that setViewModel passes to
		// notifyPropertyChanged. Any other id returns false, telling the caller that this layout
		// has no such variable.
		if (27 == variableId) {
			setViewModel(((ThreadItemViewModel) (variable)));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ThreadItemViewModel ViewModel) {
		// The field is stored before the flag is set, so the next executeBindings reads the new
		// model. With flags at 16, every read/apply mask (49, 48, 50, 52, 56) matches, but the
		// 32-only listener block is skipped.
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 16;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings: 0 background,
		// 1 hasQueued, 2 choice mode, 3 fromString. Unknown ids return false.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelBackground(((ObservableInt) (object)), fieldId);
		case 1:
			return onChangeViewModelHasQueued(((ObservableBoolean) (object)), fieldId);
		case 2:
			return onChangeViewModelIsChoiceModeEnabled(((ObservableBoolean) (object)), fieldId);
		case 3:
			return onChangeViewModelFromString(((ObservableField<String>) (object)), fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelBackground(ObservableInt ViewModelBackground, int fieldId) {
		// Only a change reported with the _all field id marks the bit. Returning true makes the
		// base class schedule a rebind, while false leaves the views as they are.
		if (fieldId == to.go.bratanix.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasQueued(ObservableBoolean ViewModelHasQueued, int fieldId) {
		if (fieldId == to.go.bratanix.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsChoiceModeEnabled(ObservableBoolean ViewModelIsChoiceModeEnabled, int fieldId) {
		if (fieldId == to.go.bratanix.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFromString(ObservableField<String> ViewModelFromString, int fieldId) {
		if (fieldId == to.go.bratanix.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies the flags and clears them under the lock, so a change that arrives while binding
		// is in progress sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelAvatarColorKey = null;
		ObservableInt viewModelBackground = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasQueued = false;
		boolean viewModelStarred = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceModeEnabled = false;
		String viewModelTime = null;
		String viewModelSnippet = null;
		boolean viewModelUnread = false;
		Drawable starDrawableIntViewModelStarred = null;
		int viewModelBackgroundGet = 0;
		String viewModelFromStringGet = null;
		boolean viewModelIsChoiceModeEnabledInverse = false;
		String viewModelAvatarName = null;
		boolean viewModelHasAttachment = false;
		// Reads the field once, so every getter in this pass works on the same model even if
		// setViewModel runs concurrently.
		ThreadItemViewModel viewModel = mViewModel;
		String viewModelTitle = null;
		ObservableBoolean viewModelHasQueued = null;
		ObservableBoolean viewModelIsChoiceModeEnabled = null;
		ObservableField<String> viewModelFromString = null;
		Drawable viewModelIconDrawable = null;

		// 63 covers all six dirty bits, so this block runs whenever anything at all is pending.
		if ((dirtyFlags & 63) != 0) {

			// 49 is 32|16|1: a full invalidation, a new model, or a background change.
			if ((dirtyFlags & 49) != 0) {

				if (viewModel != null) {
					// read viewModel.background
					viewModelBackground = viewModel.getBackground();
				}
				// Re-registers slot 0 on the current model's observable, so changes on a replaced
				// model's observable no longer reach this binding.
				updateRegistration(0, viewModelBackground);

				if (viewModelBackground != null) {
					// read viewModel.background.get()
					viewModelBackgroundGet = viewModelBackground.get();
				}
			}
			// 48 is 32|16. These getters have no registration, so they are re-read only when the
			// model is replaced or everything is invalidated.
			if ((dirtyFlags & 48) != 0) {

				if (viewModel != null) {
					// read viewModel.time
					viewModelTime = viewModel.getTime();
					// read viewModel.avatarColorKey
					viewModelAvatarColorKey = viewModel.getAvatarColorKey();
					// read viewModel.starred
					viewModelStarred = viewModel.getStarred();
					// read viewModel.snippet
					viewModelSnippet = viewModel.getSnippet();
					// read viewModel.hasAttachment
					viewModelHasAttachment = viewModel.getHasAttachment();
					// read viewModel.title
					viewModelTitle = viewModel.getTitle();
					// read viewModel.unread
					viewModelUnread = viewModel.isUnread();
					// read viewModel.iconDrawable
					viewModelIconDrawable = viewModel.getIconDrawable();
					// read viewModel.avatarName
					viewModelAvatarName = viewModel.getAvatarName();
				}
				if ((dirtyFlags & 48) != 0) {
					if (viewModelStarred) {
						dirtyFlags |= 128;
					} else {
						dirtyFlags |= 64;
					}
				}

				// read viewModel.starred ? @drawable/star_home
				// :
				// @drawable/star_outline_home
				starDrawableIntViewModelStarred = AppCompatResources
						.getDrawable(starView.getContext(),
								((viewModelStarred) ? (R.drawable.star_home) : (R.drawable.star_outline_home)));
			}
			// 50 is 32|16|2; a hasQueued change alone enters only this block and its apply step.
			if ((dirtyFlags & 50) != 0) {

				if (viewModel != null) {
					// read viewModel.hasQueued
					viewModelHasQueued = viewModel.getHasQueued();
				}
				updateRegistration(1, viewModelHasQueued);

				if (viewModelHasQueued != null) {
					// read viewModel.hasQueued.get()
					androidxDatabindingViewDataBindingSafeUnboxViewModelHasQueued = viewModelHasQueued.get();
				}
			}
			// 52 is 32|16|4. The inverse is kept so that the avatar and the selection icon always
			// show opposite states: with choice mode on, the avatar is hidden and the selection
			// icon is shown.
			if ((dirtyFlags & 52) != 0) {

				if (viewModel != null) {
					// read viewModel.isChoiceModeEnabled
					viewModelIsChoiceModeEnabled = viewModel.isChoiceModeEnabled();
				}
				updateRegistration(2, viewModelIsChoiceModeEnabled);

				if (viewModelIsChoiceModeEnabled != null) {
					// read viewModel.isChoiceModeEnabled.get()
					androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceModeEnabled = viewModelIsChoiceModeEnabled
							.get();
				}
				// read !viewModel.isChoiceModeEnabled.get()
				viewModelIsChoiceModeEnabledInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceModeEnabled;
			}
			// 56 is 32|16|8. A null model or a null observable leaves the text null.
			if ((dirtyFlags & 56) != 0) {

				if (viewModel != null) {
					// read viewModel.fromString
					viewModelFromString = viewModel.getFromString();
				}
				updateRegistration(3, viewModelFromString);

				if (viewModelFromString != null) {
					// read viewModel.fromString.get()
					viewModelFromStringGet = viewModelFromString.get();
				}
			}
		}
		// Each apply block uses the same mask as its read block, so only freshly read values are
		// written. For example, a hasQueued change gives dirtyFlags 2; then 2&48, 2&52, 2&56 and
		// 2&49 are all 0, so only the queued visibility is updated.
		if ((dirtyFlags & 48) != 0) {

			BindingAdaptersKt.setVisibility(this.attachmentView, viewModelHasAttachment);
			BindingAdaptersKt.setTextDrawable(this.avatarView, viewModelAvatarName, viewModelAvatarColorKey);
			// fromView gets its bold style and end drawable here but its text under mask 56, so a
			// fromString change rewrites only the text.
			BindingAdaptersKt.setBold(this.fromView, viewModelUnread);
			TextViewBindingAdapter.setDrawableEnd(this.fromView, viewModelIconDrawable);
			TextViewBindingAdapter.setText(this.snippetView, viewModelSnippet);
			ImageViewBindingAdapter.setImageDrawable(this.starView,
					starDrawableIntViewModelStarred);
			TextViewBindingAdapter.setText(this.subjectView, viewModelTitle);
			BindingAdaptersKt.setBold(this.subjectView, viewModelUnread);
			TextViewBindingAdapter.setText(this.timeView, viewModelTime);
		}
		if ((dirtyFlags & 52) != 0) {

			BindingAdaptersKt.setVisibility(this.avatarView, viewModelIsChoiceModeEnabledInverse);
			BindingAdaptersKt.setVisibility(this.imageViewSelected,
					androidxDatabindingViewDataBindingSafeUnboxViewModelIsChoiceModeEnabled);
		}
		if ((dirtyFlags & 56) != 0) {

			TextViewBindingAdapter.setText(this.fromView, viewModelFromStringGet);
		}
		if ((dirtyFlags & 49) != 0) {

			// The background integer from the observable is applied to the row's root
			// ConstraintLayout; with no model it is 0.
			BindingAdaptersKt.setViewBackground(this.mboundView0, viewModelBackgroundGet);
		}
		if ((dirtyFlags & 50) != 0) {

			BindingAdaptersKt.setVisibility(this.queued, androidxDatabindingViewDataBindingSafeUnboxViewModelHasQueued);
		}
		if ((dirtyFlags & 32) != 0) {

			// Attached only on a full invalidation. The callback reads mViewModel when the click
			// happens, so replacing the model does not require reattaching it.
			this.starView.setOnClickListener(mCallback38);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		// localize variables for thread safety
		ThreadItemViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;

		// Reads the field once into a local, so the null check and the toggle call act on the same
		// object. A click with no model set does nothing; sourceId is not checked.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {

			viewModel.toggleThreadStarUnstarState();
		}
	}
}
