/*
 * Declares the typed view holder and view-model slot for the threads_fragment layout. This covers
 * the toolbar, the thread list inside its SwipeRefreshLayout, and three included layouts, which
 * are exposed as their own binding objects. The static inflate and bind methods create or attach
 * the binding for that layout through ViewDataBinding and cast the result. Storing the model and
 * updating the views are left to a subclass, which fills these fields through the protected
 * constructor.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;

public abstract class ThreadsFragmentBinding extends ViewDataBinding {
	@NonNull
	public final TextView emptyingFolderMessage;

	/**
	 * Typed as a binding rather than a View, so callers reach the included layout's own views and
	 * variables through this object.
	 */
	@NonNull
	public final GmailLinkFailedBannerBinding gmailAccessRevokedBanner;

	@NonNull
	public final AutoDeleteMessageBinding messagesAutoDeleteLayout;

	/**
	 * The SwipeRefreshLayout that wraps the list.
	 */
	@NonNull
	public final SwipeRefreshLayout srl;

	@NonNull
	public final ConstraintLayout subToolbar;

	@NonNull
	public final RecyclerView threadList;

	/**
	 * Another included layout, exposed through its own binding class.
	 */
	@NonNull
	public final ThreadsUtilityLayoutBinding threadUtilityLayout;

	@NonNull
	public final ConstraintLayout threadsFragmentRoot;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final LinearLayout toolbarThreadFilter;

	@NonNull
	public final TextView toolbarTitle;

	@NonNull
	public final ConstraintLayout toolbarTitleContainer;

	@Bindable
	protected ThreadsFragmentViewModel mViewModel;

	/**
	 * The subclass passes views and nested bindings it has already resolved from the inflated
	 * layout. _localFieldCount counts its observable slots.
	 */
	protected ThreadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView emptyingFolderMessage, GmailLinkFailedBannerBinding gmailAccessRevokedBanner,
			AutoDeleteMessageBinding messagesAutoDeleteLayout, SwipeRefreshLayout srl, ConstraintLayout subToolbar,
			RecyclerView threadList, ThreadsUtilityLayoutBinding threadUtilityLayout,
			ConstraintLayout threadsFragmentRoot, MaterialToolbar toolbar, LinearLayout toolbarThreadFilter,
			TextView toolbarTitle, ConstraintLayout toolbarTitleContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyingFolderMessage = emptyingFolderMessage;
		this.gmailAccessRevokedBanner = gmailAccessRevokedBanner;
		this.messagesAutoDeleteLayout = messagesAutoDeleteLayout;
		this.srl = srl;
		this.subToolbar = subToolbar;
		this.threadList = threadList;
		this.threadUtilityLayout = threadUtilityLayout;
		this.threadsFragmentRoot = threadsFragmentRoot;
		this.toolbar = toolbar;
		this.toolbarThreadFilter = toolbarThreadFilter;
		this.toolbarTitle = toolbarTitle;
		this.toolbarTitleContainer = toolbarTitleContainer;
	}

	/**
	 * Abstract so that the implementation can record dirty state and request a rebind when the
	 * model changes.
	 */
	public abstract void setViewModel(@Nullable ThreadsFragmentViewModel viewModel);

	@Nullable
	public ThreadsFragmentViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default binding component, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.threads_fragment; the cast depends on that layout mapping to a
		// subclass of this type.
		return ((ThreadsFragmentBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.threads_fragment, root,
				attachToRoot, component)));
	}

	@NonNull
	public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the layout is returned detached and the caller adds
		// it to its container.
		return ((ThreadsFragmentBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.threads_fragment,
				null, false, component)));
	}

	public static ThreadsFragmentBinding bind(@NonNull View view) {
		// Uses the default component to wrap a view already inflated from threads_fragment.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ThreadsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view from threads_fragment; the cast assumes the binding returned for that
		// layout is this type.
		return ((ThreadsFragmentBinding) (bind(component, view, R.layout.threads_fragment)));
	}
}
