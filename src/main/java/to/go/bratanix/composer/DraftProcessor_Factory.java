/*
 * Builds a DraftProcessor from eight providers, one for each constructor argument. The constructor
 * or create only stores them. get queries each provider once and passes the values to newInstance,
 * which calls the DraftProcessor constructor. Besides the services ComposerViewModel_Factory also
 * takes, it needs folder and thread services.
 */
package to.go.bratanix.composer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melbevo.AliasService;
import to.go.lorronia.service.DataService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.zennenex.AccountPreferencesService;
import to.go.obtelix.ThreadService;

public final class DraftProcessor_Factory implements Factory<DraftProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<AliasService> aliasServiceProvider;

  /**
   * This is the only String provider here, and its value goes into the last parameter, email.
   * Nothing in the type ties it to a particular address.
   */
  private final Provider<String> emailProvider;

  public DraftProcessor_Factory(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<String> emailProvider) {
    // No null checks are made, so a missing provider shows up only as a NullPointerException
    // inside get.
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.aliasServiceProvider = aliasServiceProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public DraftProcessor get() {
    // Arguments are evaluated left to right, so contextProvider is queried first and emailProvider
    // last. A provider that throws stops the later ones from being queried. Each call re-queries
    // all eight, so two processors share a dependency only if its provider hands back the same
    // instance.
    return newInstance(contextProvider.get(), dataServiceProvider.get(), messageServiceProvider.get(), folderServiceProvider.get(), threadServiceProvider.get(), accountPreferencesServiceProvider.get(), aliasServiceProvider.get(), emailProvider.get());
  }

  public static DraftProcessor_Factory create(Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<String> emailProvider) {
    return new DraftProcessor_Factory(contextProvider, dataServiceProvider, messageServiceProvider, folderServiceProvider, threadServiceProvider, accountPreferencesServiceProvider, aliasServiceProvider, emailProvider);
  }

  public static DraftProcessor newInstance(Context context, DataService dataService,
      MessageService messageService, FolderService folderService, ThreadService threadService,
      AccountPreferencesService accountPreferencesService, AliasService aliasService, String email) {
    // Forwards the eight values unchanged, in the same order, to the DraftProcessor constructor. A
    // caller holding the values can use it without any providers.
    return new DraftProcessor(context, dataService, messageService, folderService, threadService, accountPreferencesService, aliasService, email);
  }
}
