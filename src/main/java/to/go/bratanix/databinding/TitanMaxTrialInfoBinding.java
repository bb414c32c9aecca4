/*
 * Defines the abstract binding for the titan_max_trial_info layout, which brings the other layouts
 * together into one screen. It exposes the toolbar, logo, text views, barrier and try-free
 * TextView, along with two nested bindings: featureContainer for the features layout and
 * trialDayLayout for a trial day. It holds a bindable TitanMaxTrialInfoViewModel; the setter is
 * abstract, and the getter returns the stored reference, which may be null. The inflate and bind
 * factories resolve this layout id in the same way as the other bindings.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import to.go.bratanix.R;
import to.go.bratanix.TitanMaxTrialInfoViewModel;

public abstract class TitanMaxTrialInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * This is the nested features binding, which fills its four items with fixed icons and strings
   * on its own first bind.
   */
  @NonNull
  public final TitanMaxFeaturesBinding featureContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titanMaxFeatureHeading;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the nested trial-day binding; its setDay, setDayColor and setVisible drive its text,
   * colour and visibility.
   */
  @NonNull
  public final TitanMaxTrialDayBinding trialDayLayout;

  /**
   * The try-free control is typed as a TextView, not a Button.
   */
  @NonNull
  public final TextView tryFreeButton;

  /**
   * Stays null until setViewModel is called, so any reader must handle null.
   */
  @Bindable
  protected TitanMaxTrialInfoViewModel mViewModel;

  protected TitanMaxTrialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TitanMaxFeaturesBinding featureContainer, ImageView logo, TextView textView1,
      TextView titanMaxFeatureHeading, MaterialToolbar toolbar,
      TitanMaxTrialDayBinding trialDayLayout, TextView tryFreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.featureContainer = featureContainer;
    this.logo = logo;
    this.textView1 = textView1;
    this.titanMaxFeatureHeading = titanMaxFeatureHeading;
    this.toolbar = toolbar;
    this.trialDayLayout = trialDayLayout;
    this.tryFreeButton = tryFreeButton;
  }

  /**
   * The setter is abstract so that the concrete class can mark its own dirty state when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable TitanMaxTrialInfoViewModel viewModel);

  @Nullable
  public TitanMaxTrialInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.titan_max_trial_info to inflateInternal, so the returned binding also builds
    // the nested features and trial-day bindings of that layout.
    return ViewDataBinding.<TitanMaxTrialInfoBinding>inflateInternal(inflater, R.layout.titan_max_trial_info, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the screen's tree is returned detached and has no parent
    // layout parameters.
    return ViewDataBinding.<TitanMaxTrialInfoBinding>inflateInternal(inflater, R.layout.titan_max_trial_info, null, false, component);
  }

  public static TitanMaxTrialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitanMaxTrialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, passing the component through unchanged.
    return (TitanMaxTrialInfoBinding)bind(component, view, R.layout.titan_max_trial_info);
  }
}
