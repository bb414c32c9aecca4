/*
 * Supplies ReminderAPI instances by wrapping the IReminderAPI the stored provider returns, asking
 * the provider again and constructing a fresh ReminderAPI on every get.
 */
package to.go.lanvinex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderAPI_Factory implements Factory<ReminderAPI> {
  private final Provider<IReminderAPI> apiProvider;

  public ReminderAPI_Factory(Provider<IReminderAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReminderAPI get() {
    return newInstance(apiProvider.get());
  }

  public static ReminderAPI_Factory create(Provider<IReminderAPI> apiProvider) {
    return new ReminderAPI_Factory(apiProvider);
  }

  public static ReminderAPI newInstance(IReminderAPI api) {
    return new ReminderAPI(api);
  }
}
