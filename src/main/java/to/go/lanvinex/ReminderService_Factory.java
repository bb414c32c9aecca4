/*
 * Supplies ReminderService instances, each built around the ReminderAPI that the stored provider
 * returns at the time of the get call.
 */
package to.go.lanvinex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderService_Factory implements Factory<ReminderService> {
  private final Provider<ReminderAPI> reminderAPIProvider;

  public ReminderService_Factory(Provider<ReminderAPI> reminderAPIProvider) {
    this.reminderAPIProvider = reminderAPIProvider;
  }

  @Override
  public ReminderService get() {
    // This line asks the provider again on every call, so whether two services share one
    // ReminderAPI depends on how that provider is scoped.
    return newInstance(reminderAPIProvider.get());
  }

  public static ReminderService_Factory create(Provider<ReminderAPI> reminderAPIProvider) {
    return new ReminderService_Factory(reminderAPIProvider);
  }

  public static ReminderService newInstance(ReminderAPI reminderAPI) {
    return new ReminderService(reminderAPI);
  }
}
