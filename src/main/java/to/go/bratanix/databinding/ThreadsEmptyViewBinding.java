/*
 * Declares the typed view holder and two bindable variables, the empty text and a visibility flag,
 * for the threads_empty_view layout. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding and cast the result. A subclass supplies the setters that store
 * these values and schedule the views to update.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class ThreadsEmptyViewBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView5;

	@NonNull
	public final TextView textView22;

	@Bindable
	protected String mEmptyText;

	/**
	 * Boxed, so it can be null as well as true or false.
	 */
	@Bindable
	protected Boolean mIsVisible;

	/**
	 * The subclass passes views already resolved from the inflated layout; _localFieldCount counts
	 * observable slots.
	 */
	protected ThreadsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView5, TextView textView22) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView5 = imageView5;
		this.textView22 = textView22;
	}

	/**
	 * Abstract so that the implementation can mark its dirty bit and request a rebind.
	 */
	public abstract void setIsVisible(@Nullable Boolean isVisible);

	@Nullable
	public Boolean getIsVisible() {
		return mIsVisible;
	}

	public abstract void setEmptyText(@Nullable String emptyText);

	@Nullable
	public String getEmptyText() {
		return mEmptyText;
	}

	@NonNull
	public static ThreadsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.threads_empty_view; the cast depends on that layout mapping to a
		// subclass of this type.
		return ((ThreadsEmptyViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.threads_empty_view,
				root, attachToRoot, component)));
	}

	@NonNull
	public static ThreadsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Uses a null parent and false, so the inflated view is returned unattached.
		return ((ThreadsEmptyViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.threads_empty_view,
				null, false, component)));
	}

	public static ThreadsEmptyViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ThreadsEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that was already inflated from threads_empty_view.
		return ((ThreadsEmptyViewBinding) (bind(component, view, R.layout.threads_empty_view)));
	}
}
