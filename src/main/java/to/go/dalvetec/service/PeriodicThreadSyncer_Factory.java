/*
 * Builds PeriodicThreadSyncer objects for a Dagger graph: get pulls a ThreadService and a
 * FolderService from the two stored providers and hands them to newInstance, which calls the
 * PeriodicThreadSyncer constructor directly. create builds the factory from two providers, and
 * newInstance builds a syncer without any providers.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.obtelix.ThreadService;

public final class PeriodicThreadSyncer_Factory implements Factory<PeriodicThreadSyncer> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  public PeriodicThreadSyncer_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public PeriodicThreadSyncer get() {
    // Both providers are asked again on every call, so whether syncers share services depends on
    // how those providers are scoped, not on this factory.
    return newInstance(threadServiceProvider.get(), folderServiceProvider.get());
  }

  public static PeriodicThreadSyncer_Factory create(Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    return new PeriodicThreadSyncer_Factory(threadServiceProvider, folderServiceProvider);
  }

  public static PeriodicThreadSyncer newInstance(ThreadService threadService,
      FolderService folderService) {
    return new PeriodicThreadSyncer(threadService, folderService);
  }
}
