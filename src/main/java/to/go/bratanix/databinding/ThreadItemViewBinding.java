/*
 * Declares the typed view holder and view-model slot for the thread_item_view layout. The static
 * inflate and bind methods create or attach a binding for that layout through ViewDataBinding and
 * cast the result to this type. Concrete work, namely storing the view model and pushing its
 * values into the views, is left to a subclass, which fills these fields through the protected
 * constructor.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadItemViewModel;

public abstract class ThreadItemViewBinding extends ViewDataBinding {
	@NonNull
	public final ImageView attachmentView;

	@NonNull
	public final ImageView avatarView;

	@NonNull
	public final TextView fromView;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ImageView imageViewSelected;

	@NonNull
	public final TextView queued;

	@NonNull
	public final TextView snippetView;

	@NonNull
	public final ImageView starView;

	@NonNull
	public final TextView subjectView;

	@NonNull
	public final TextView timeView;

	@Bindable
	protected ThreadItemViewModel mViewModel;

	/**
	 * A subclass passes in the views it has already resolved from the inflated layout.
	 * _localFieldCount is the number of observable slots that subclass will track.
	 */
	protected ThreadItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView attachmentView, ImageView avatarView, TextView fromView, Guideline guideline,
			ImageView imageViewSelected, TextView queued, TextView snippetView, ImageView starView,
			TextView subjectView, TextView timeView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attachmentView = attachmentView;
		this.avatarView = avatarView;
		this.fromView = fromView;
		this.guideline = guideline;
		this.imageViewSelected = imageViewSelected;
		this.queued = queued;
		this.snippetView = snippetView;
		this.starView = starView;
		this.subjectView = subjectView;
		this.timeView = timeView;
	}

	/**
	 * Abstract so that the implementation can mark its dirty state and schedule a rebind whenever
	 * the model is replaced.
	 */
	public abstract void setViewModel(@Nullable ThreadItemViewModel viewModel);

	@Nullable
	public ThreadItemViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ThreadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the process-wide default binding component, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.thread_item_view and returns the binding registered
		// for that layout. The cast holds only because that layout maps to a subclass of this
		// type.
		return ((ThreadItemViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.thread_item_view, root,
				attachToRoot, component)));
	}

	@NonNull
	public static ThreadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the new row is returned detached and the caller must
		// add it to a parent itself.
		return ((ThreadItemViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.thread_item_view, null,
				false, component)));
	}

	public static ThreadItemViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ThreadItemViewBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that was already inflated from thread_item_view rather than inflating a new
		// one.
		return ((ThreadItemViewBinding) (bind(component, view, R.layout.thread_item_view)));
	}
}
