/*
 * Builds FollowupReminderMessageViewModel objects that need two values known only at call time,
 * the original UIMessage and a click listener, plus a FolderService taken from a provider. It does
 * not implement Dagger's Factory because its get() takes arguments.
 * FollowupReminderMessageViewModel_Factory_Impl is the class that calls get() on it.
 */
package to.go.bratanix.reminder;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import to.go.bratanix.message.UIMessage;
import to.go.dordetro.FolderService;

public final class FollowupReminderMessageViewModel_Factory {
  private final Provider<FolderService> folderServiceProvider;

  public FollowupReminderMessageViewModel_Factory(Provider<FolderService> folderServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
  }

  /**
   * Each call reads folderServiceProvider once and passes the message and the listener through
   * unchanged; the listener takes two Strings and two Booleans and returns Unit.
   */
  public FollowupReminderMessageViewModel get(UIMessage originalMessage,
      Function4<? super String, ? super String, ? super Boolean, ? super Boolean, Unit> followupReminderClickListener) {
    return newInstance(folderServiceProvider.get(), originalMessage, followupReminderClickListener);
  }

  public static FollowupReminderMessageViewModel_Factory create(
      Provider<FolderService> folderServiceProvider) {
    return new FollowupReminderMessageViewModel_Factory(folderServiceProvider);
  }

  public static FollowupReminderMessageViewModel newInstance(FolderService folderService,
      UIMessage originalMessage,
      Function4<? super String, ? super String, ? super Boolean, ? super Boolean, Unit> followupReminderClickListener) {
    return new FollowupReminderMessageViewModel(folderService, originalMessage, followupReminderClickListener);
  }
}
