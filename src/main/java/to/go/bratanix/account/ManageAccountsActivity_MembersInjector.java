/*
 * Injects a ManageAccountsActivity with a single field, the provider of its view model. The
 * provider is stored as is instead of being resolved, so no ManageAccountsActivityViewModel is
 * built during injection. The activity creates one whenever it calls get.
 */
package to.go.bratanix.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAccountsActivity_MembersInjector implements MembersInjector<ManageAccountsActivity> {
  private final Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider;

  public ManageAccountsActivity_MembersInjector(
      Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider) {
    this.manageAccountsActivityViewModelProvider = manageAccountsActivityViewModelProvider;
  }

  public static MembersInjector<ManageAccountsActivity> create(
      Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider) {
    return new ManageAccountsActivity_MembersInjector(manageAccountsActivityViewModelProvider);
  }

  @Override
  public void injectMembers(ManageAccountsActivity instance) {
    injectManageAccountsActivityViewModelProvider(instance, manageAccountsActivityViewModelProvider);
  }

  /**
   * Static so the assignment can run without an injector. It writes the activity's field directly,
   * so that field must be accessible from this package.
   */
  public static void injectManageAccountsActivityViewModelProvider(
      ManageAccountsActivity instance,
      Provider<ManageAccountsActivityViewModel> manageAccountsActivityViewModelProvider) {
    instance.manageAccountsActivityViewModelProvider = manageAccountsActivityViewModelProvider;
  }
}
