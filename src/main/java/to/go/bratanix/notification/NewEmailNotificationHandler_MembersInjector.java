/*
 * Sets the followupReminderNotificationHandler field on an existing NewEmailNotificationHandler in
 * one of two ways. injectMembers resolves the stored provider, and the static
 * injectFollowupReminderNotificationHandler takes a ready value.
 * NewEmailNotificationHandler_Factory calls the static form right after construction.
 */
package to.go.bratanix.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEmailNotificationHandler_MembersInjector implements MembersInjector<NewEmailNotificationHandler> {
  private final Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

  public NewEmailNotificationHandler_MembersInjector(
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    this.followupReminderNotificationHandlerProvider = followupReminderNotificationHandlerProvider;
  }

  public static MembersInjector<NewEmailNotificationHandler> create(
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    return new NewEmailNotificationHandler_MembersInjector(followupReminderNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NewEmailNotificationHandler instance) {
    injectFollowupReminderNotificationHandler(instance, followupReminderNotificationHandlerProvider.get());
  }

  public static void injectFollowupReminderNotificationHandler(
      NewEmailNotificationHandler instance,
      FollowupReminderNotificationHandler followupReminderNotificationHandler) {
    // A plain field write with no null check that overwrites any earlier value. Calling
    // injectMembers twice replaces the handler with a new provider result.
    instance.followupReminderNotificationHandler = followupReminderNotificationHandler;
  }
}
