/*
 * Sets DownloadingAttachmentDialog's viewModelFactory after the dialog has been constructed,
 * through the field rather than the constructor.
 */
package to.go.bratanix.attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadingAttachmentDialog_MembersInjector implements MembersInjector<DownloadingAttachmentDialog> {
  private final Provider<DownloadingAttachmentViewModel.Factory> viewModelFactoryProvider;

  public DownloadingAttachmentDialog_MembersInjector(
      Provider<DownloadingAttachmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadingAttachmentDialog> create(
      Provider<DownloadingAttachmentViewModel.Factory> viewModelFactoryProvider) {
    return new DownloadingAttachmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadingAttachmentDialog instance) {
    // A fresh value is taken from the provider on each injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadingAttachmentDialog instance,
      DownloadingAttachmentViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private and reachable from
    // this package; making it private stops this line compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
