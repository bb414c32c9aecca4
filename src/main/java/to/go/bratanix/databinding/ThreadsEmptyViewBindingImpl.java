/*
 * Applies the empty-state text and visibility to the threads_empty_view layout. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose inputs changed. There are no observable fields,
 * so rebinds come only from the two setters or from invalidateAll.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class ThreadsEmptyViewBindingImpl extends ThreadsEmptyViewBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// imageView5 has an id but no binding expression; this table puts it in slot 2 of the
		// mapping array.
		sViewsWithIds.put(R.id.imageView5, 2);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Bit 1 marks emptyText, bit 2 marks isVisible and bit 4 marks a full invalidation. The
	 * constructor's invalidateAll replaces the starting -1 with 4.
	 */
	private long mDirtyFlags = -1L;

	public ThreadsEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ThreadsEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 local fields because nothing observable is registered. Slot 0 is the root, 1 is
		// the text view and 2 is the image.
		super(bindingComponent, root, 0, ((ImageView) (bindings[2])), ((TextView) (bindings[1])));
		this.mboundView0 = ((ConstraintLayout) (bindings[0]));
		this.mboundView0.setTag(null);
		// imageView5's tag is left as is because that view was located by id, not by tag.
		this.textView22.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 is included in both masks used by executeBindings, so a full invalidation rewrites
			// both views.
			mDirtyFlags = 4;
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
		// Maps the emptyText and isVisible ids, which match those sent by the setters'
		// notifyPropertyChanged calls. Any other id returns false.
		if (11 == variableId) {
			setEmptyText(((String) (variable)));
		} else if (20 == variableId) {
			setIsVisible(((Boolean) (variable)));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEmptyText(@Nullable String EmptyText) {
		this.mEmptyText = EmptyText;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public void setIsVisible(@Nullable Boolean IsVisible) {
		this.mIsVisible = IsVisible;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because no observables are registered to report changes.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so updates made during binding are kept for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String emptyText = mEmptyText;
		Boolean isVisible = mIsVisible;

		// 6 is 4|2, so visibility is reapplied only on a full invalidation or a setIsVisible call.
		// Calling setEmptyText alone gives flags 1: 1&6 is 0, so visibility is untouched, while
		// 1&5 is 1, so the text is set.
		if ((dirtyFlags & 6) != 0) {

			BindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
		}
		if ((dirtyFlags & 5) != 0) {

			TextViewBindingAdapter.setText(this.textView22, emptyText);
		}
	}
}
