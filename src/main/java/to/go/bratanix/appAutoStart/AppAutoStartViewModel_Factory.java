/*
 * Builds AppAutoStartViewModel objects from one injected AppAutoStartSettingsHelper plus a
 * BaseActivity and an openedFromSettings flag that the caller supplies.
 * AppAutoStartViewModel_Factory_Impl exposes this class as AppAutoStartViewModel.Factory.
 */
package to.go.bratanix.appAutoStart;

import javax.inject.Provider;

import to.go.bratanix.BaseActivity;

public final class AppAutoStartViewModel_Factory {
  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  public AppAutoStartViewModel_Factory(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider) {
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
  }

  /**
   * Reads the helper provider again on each call and pairs the helper with the caller's activity
   * and flag, in that order, to build a new view model.
   */
  public AppAutoStartViewModel get(BaseActivity baseActivity, boolean openedFromSettings) {
    return newInstance(appAutoStartSettingsHelperProvider.get(), baseActivity, openedFromSettings);
  }

  public static AppAutoStartViewModel_Factory create(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider) {
    return new AppAutoStartViewModel_Factory(appAutoStartSettingsHelperProvider);
  }

  /**
   * Runs the view model constructor with values that are already resolved, bypassing the provider.
   */
  public static AppAutoStartViewModel newInstance(AppAutoStartSettingsHelper appAutoStartSettingsHelper,
      BaseActivity baseActivity, boolean openedFromSettings) {
    return new AppAutoStartViewModel(appAutoStartSettingsHelper, baseActivity, openedFromSettings);
  }
}
