/*
 * Declares the typed view fields and the view-model slot for the upgrade_plan layout: a toolbar, a
 * FrameLayout and four included sub-bindings. A concrete subclass implements setViewModel.
 * Instances come either from the static inflate overloads, which inflate R.layout.upgrade_plan, or
 * from bind on a view that is already inflated.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.UpgradePlanViewModel;

public abstract class UpgradePlanBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final ClientTrialBinding upgradeClientTrial;

	@NonNull
	public final UpgradePlanInitiateBinding upgradePlanInitiate;

	@NonNull
	public final UpgradePlanRedirectBinding upgradePlanRedirect;

	@NonNull
	public final UpgradePlanSuccessfulBinding upgradePlanSuccessful;

	/**
	 * Written by the subclass's setViewModel and read back by getViewModel; it is null until set.
	 */
	@Bindable
	protected UpgradePlanViewModel mViewModel;

	/**
	 * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
	 * the subclass can register.
	 */
	protected UpgradePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
								 MaterialToolbar toolbar, ClientTrialBinding upgradeClientTrial,
								 UpgradePlanInitiateBinding upgradePlanInitiate,
								 UpgradePlanRedirectBinding upgradePlanRedirect,
								 UpgradePlanSuccessfulBinding upgradePlanSuccessful) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.toolbar = toolbar;
		this.upgradeClientTrial = upgradeClientTrial;
		this.upgradePlanInitiate = upgradePlanInitiate;
		this.upgradePlanRedirect = upgradePlanRedirect;
		this.upgradePlanSuccessful = upgradePlanSuccessful;
	}

	public abstract void setViewModel(@Nullable UpgradePlanViewModel viewModel);

	@Nullable
	public UpgradePlanViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static UpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static UpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent and attachToRoot false, the returned root is detached and the caller must
		// add it to a hierarchy.
		return ViewDataBinding.<UpgradePlanBinding>inflateInternal(
			inflater, R.layout.upgrade_plan, null, false, component);
	}

	@NonNull
	public static UpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
											 boolean attachToRoot) {
		// The overloads that take a component are deprecated; these use DataBindingUtil's default
		// component instead.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static UpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
											 boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<UpgradePlanBinding>inflateInternal(
			inflater, R.layout.upgrade_plan, root, attachToRoot, component);
	}

	public static UpgradePlanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static UpgradePlanBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from upgrade_plan, so that bind yields this
		// layout's binding class.
		return (UpgradePlanBinding)bind(component, view, R.layout.upgrade_plan);
	}
}
