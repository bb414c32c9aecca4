/*
 * Injects a SwitchAccountDialogFragment with two values handled differently. The view model
 * provider is stored unresolved, so the dialog builds its view model on demand. The mail id
 * provider is resolved at once and stored as a primitive long.
 */
package to.go.bratanix.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.synetra.annotations.MailIdNumber;

public final class SwitchAccountDialogFragment_MembersInjector implements MembersInjector<SwitchAccountDialogFragment> {
  private final Provider<SwitchAccountDialogViewModel> switchAccountDialogViewModelProvider;

  private final Provider<Long> mailIdProvider;

  public SwitchAccountDialogFragment_MembersInjector(
      Provider<SwitchAccountDialogViewModel> switchAccountDialogViewModelProvider,
      Provider<Long> mailIdProvider) {
    this.switchAccountDialogViewModelProvider = switchAccountDialogViewModelProvider;
    this.mailIdProvider = mailIdProvider;
  }

  public static MembersInjector<SwitchAccountDialogFragment> create(
      Provider<SwitchAccountDialogViewModel> switchAccountDialogViewModelProvider,
      Provider<Long> mailIdProvider) {
    return new SwitchAccountDialogFragment_MembersInjector(switchAccountDialogViewModelProvider, mailIdProvider);
  }

  @Override
  public void injectMembers(SwitchAccountDialogFragment instance) {
    injectSwitchAccountDialogViewModelProvider(instance, switchAccountDialogViewModelProvider);
    // Runs after the view model provider is set. A null Long from mailIdProvider throws
    // NullPointerException on unboxing, leaving the provider field already assigned and mailId
    // unchanged.
    injectMailId(instance, mailIdProvider.get().longValue());
  }

  public static void injectSwitchAccountDialogViewModelProvider(
      SwitchAccountDialogFragment instance,
      Provider<SwitchAccountDialogViewModel> switchAccountDialogViewModelProvider) {
    instance.switchAccountDialogViewModelProvider = switchAccountDialogViewModelProvider;
  }

  @MailIdNumber
  public static void injectMailId(SwitchAccountDialogFragment instance, long mailId) {
    instance.mailId = mailId;
  }
}
