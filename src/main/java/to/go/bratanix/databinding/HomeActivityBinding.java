/*
 * Declares the typed binding for the home_activity layout: final references to seventeen views,
 * two bindable view-model fields, and static inflate and bind helpers. The setters for the
 * HomeActivityViewModel and GiftNeoBannerViewModel are abstract, so storing the value and
 * scheduling a rebind belong to a subclass. The getters simply return the protected fields.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the Object-typed overloads, which call ViewDataBinding with R.layout.home_activity and cast the
 * result.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import to.go.bratanix.R;
import to.go.bratanix.giftNeo.GiftNeoBannerViewModel;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.home.thread.NonSwipeableViewPager;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final CoordinatorLayout giftNeoBadEmailHook;

  @NonNull
  public final TextView giftNeoHamburger;

  /**
   * Typed as a plain View, so callers get only the View API without a cast.
   */
  @NonNull
  public final View giftNeoInboxBanner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView navEmail;

  @NonNull
  public final CoordinatorLayout placeSnackBar;

  @NonNull
  public final View separtor1;

  @NonNull
  public final View separtor2;

  @NonNull
  public final ImageView titanIcon;

  @NonNull
  public final ImageView titanLabsImageView;

  @NonNull
  public final LinearLayout titanLabsLinearLayout;

  @NonNull
  public final ConstraintLayout titanMaxContainer;

  /**
   * Uses the app's NonSwipeableViewPager type, so the layout must declare that class for this
   * reference to hold.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  @Bindable
  protected GiftNeoBannerViewModel mGiftNeoBannerViewModel;

  /**
   * Every view argument is stored as given; _bindingComponent and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, BottomNavigationView bottomNavView, DrawerLayout drawerLayout,
      RecyclerView folderList, CoordinatorLayout giftNeoBadEmailHook, TextView giftNeoHamburger,
      View giftNeoInboxBanner, TextView name, TextView navEmail, CoordinatorLayout placeSnackBar,
      View separtor1, View separtor2, ImageView titanIcon, ImageView titanLabsImageView,
      LinearLayout titanLabsLinearLayout, ConstraintLayout titanMaxContainer,
      NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.folderList = folderList;
    this.giftNeoBadEmailHook = giftNeoBadEmailHook;
    this.giftNeoHamburger = giftNeoHamburger;
    this.giftNeoInboxBanner = giftNeoInboxBanner;
    this.name = name;
    this.navEmail = navEmail;
    this.placeSnackBar = placeSnackBar;
    this.separtor1 = separtor1;
    this.separtor2 = separtor2;
    this.titanIcon = titanIcon;
    this.titanLabsImageView = titanLabsImageView;
    this.titanLabsLinearLayout = titanLabsLinearLayout;
    this.titanMaxContainer = titanMaxContainer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the subclass decides how the new view model is stored and which bindings refresh.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null until a setter stores a value.
   */
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is accepted.
   */
  public abstract void setGiftNeoBannerViewModel(
      @Nullable GiftNeoBannerViewModel giftNeoBannerViewModel);

  /**
   * Returns the last value stored in mGiftNeoBannerViewModel, which may be null.
   */
  public GiftNeoBannerViewModel getGiftNeoBannerViewModel() {
    return mGiftNeoBannerViewModel;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal produced a binding for home_activity.
    return (HomeActivityBinding)inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the inflated hierarchy is returned detached.
    return (HomeActivityBinding)inflateInternal(inflater, R.layout.home_activity, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated home_activity view instead of inflating a new one.
   */
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the library can check and cast the binding for this view.
    return (HomeActivityBinding)bind(bindingComponent, view, R.layout.home_activity);
  }
}
