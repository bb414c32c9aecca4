/*
 * Makes FollowupReminderDialogViewModel objects for Dagger from a ReminderService and a Context.
 * get() reads each provider once and passes both values to newInstance, which calls the
 * constructor, so each call yields a new view model. create() wraps two providers in a factory,
 * and newInstance serves callers that already hold the values.
 */
package to.go.bratanix.reminder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lanvinex.ReminderService;

public final class FollowupReminderDialogViewModel_Factory implements Factory<FollowupReminderDialogViewModel> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<Context> contextProvider;

  public FollowupReminderDialogViewModel_Factory(Provider<ReminderService> reminderServiceProvider,
      Provider<Context> contextProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupReminderDialogViewModel get() {
    return newInstance(reminderServiceProvider.get(), contextProvider.get());
  }

  public static FollowupReminderDialogViewModel_Factory create(
      Provider<ReminderService> reminderServiceProvider, Provider<Context> contextProvider) {
    return new FollowupReminderDialogViewModel_Factory(reminderServiceProvider, contextProvider);
  }

  public static FollowupReminderDialogViewModel newInstance(ReminderService reminderService,
      Context context) {
    return new FollowupReminderDialogViewModel(reminderService, context);
  }
}
