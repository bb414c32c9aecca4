/*
 * Builds UiFoldersHelper objects from a GmailSyncService and a FolderService. Both are taken from
 * providers each time get is called and passed through newInstance to the constructor. create
 * mirrors the public constructor, and newInstance serves callers that already hold both services.
 */
package to.go.bratanix.home.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.garnovan.GmailSyncService;

public final class UiFoldersHelper_Factory implements Factory<UiFoldersHelper> {
  private final Provider<GmailSyncService> gmailSyncServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  public UiFoldersHelper_Factory(Provider<GmailSyncService> gmailSyncServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.gmailSyncServiceProvider = gmailSyncServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public UiFoldersHelper get() {
    // GmailSyncService is fetched first, since Java evaluates arguments left to right. Every call
    // runs `new`, so a fresh helper comes out each time.
    return newInstance(gmailSyncServiceProvider.get(), folderServiceProvider.get());
  }

  public static UiFoldersHelper_Factory create(Provider<GmailSyncService> gmailSyncServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    return new UiFoldersHelper_Factory(gmailSyncServiceProvider, folderServiceProvider);
  }

  public static UiFoldersHelper newInstance(GmailSyncService gmailSyncService,
      FolderService folderService) {
    return new UiFoldersHelper(gmailSyncService, folderService);
  }
}
