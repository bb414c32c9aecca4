/*
 * Adapts the argument-taking factory to the FollowupReminderMessageViewModel.Factory interface:
 * create forwards both arguments to the delegate's get(), which adds the FolderService and builds
 * the view model.
 */
package to.go.bratanix.reminder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import to.go.bratanix.message.UIMessage;

public final class FollowupReminderMessageViewModel_Factory_Impl implements FollowupReminderMessageViewModel.Factory {
  private final FollowupReminderMessageViewModel_Factory delegateFactory;

  FollowupReminderMessageViewModel_Factory_Impl(
      FollowupReminderMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowupReminderMessageViewModel create(UIMessage originalMessage,
      Function4<? super String, ? super String, ? super Boolean, ? super Boolean, Unit> followupReminderClickListener) {
    return delegateFactory.get(originalMessage, followupReminderClickListener);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so the returned Provider hands back that same Impl
   * object on every get().
   */
  public static Provider<FollowupReminderMessageViewModel.Factory> create(
      FollowupReminderMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FollowupReminderMessageViewModel_Factory_Impl(delegateFactory));
  }
}
