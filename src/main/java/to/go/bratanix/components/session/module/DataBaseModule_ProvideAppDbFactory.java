/*
 * Builds the MailDatabase from an Android Context, a String prefix and a MailMigrationManager.
 * get() fetches all three from their providers and passes them, in that order, to
 * DataBaseModule.provideAppDb.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.migration.MailMigrationManager;

public final class DataBaseModule_ProvideAppDbFactory implements Factory<MailDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * The prefix string is passed through untouched, and the module decides how it is used.
   */
  private final Provider<String> prefixProvider;

  private final Provider<MailMigrationManager> mailMigrationManagerProvider;

  public DataBaseModule_ProvideAppDbFactory(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<MailMigrationManager> mailMigrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.mailMigrationManagerProvider = mailMigrationManagerProvider;
  }

  @Override
  public MailDatabase get() {
    // Each call fetches all three dependencies and calls the module again. This factory keeps no
    // database instance, so any reuse depends on how the factory is wrapped.
    return provideAppDb(module, contextProvider.get(), prefixProvider.get(), mailMigrationManagerProvider.get());
  }

  public static DataBaseModule_ProvideAppDbFactory create(DataBaseModule module,
      Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<MailMigrationManager> mailMigrationManagerProvider) {
    return new DataBaseModule_ProvideAppDbFactory(module, contextProvider, prefixProvider, mailMigrationManagerProvider);
  }

  public static MailDatabase provideAppDb(DataBaseModule instance, Context context, String prefix,
      MailMigrationManager mailMigrationManager) {
    // A null database from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDb(context, prefix, mailMigrationManager));
  }
}
