/*
 * Adapts AppAutoStartViewModel_Factory to AppAutoStartViewModel.Factory. The instance create
 * forwards the caller's activity and flag to the delegate, and the static create wraps one adapter
 * in a provider.
 */
package to.go.bratanix.appAutoStart;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import to.go.bratanix.BaseActivity;

public final class AppAutoStartViewModel_Factory_Impl implements AppAutoStartViewModel.Factory {
  private final AppAutoStartViewModel_Factory delegateFactory;

  AppAutoStartViewModel_Factory_Impl(AppAutoStartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both arguments through unchanged; the delegate adds the settings helper.
   */
  @Override
  public AppAutoStartViewModel create(BaseActivity baseActivity, boolean openedFromSettings) {
    return delegateFactory.get(baseActivity, openedFromSettings);
  }

  /**
   * The InstanceFactory returns this one adapter on every get, so all users share it and its
   * delegate.
   */
  public static Provider<AppAutoStartViewModel.Factory> create(AppAutoStartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppAutoStartViewModel_Factory_Impl(delegateFactory));
  }
}
