package to.go.bratanix.updates;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.velrelia.RemoteConfigManager;

/**
 * A provider-style members-injector class for {@link InAppUpdateManager} that uses
 * Dagger's {@link MembersInjector} interface.
 *
 * <p>This class is able to inject any {@code @Inject} members of the
 * {@link InAppUpdateManager} through the {@link #injectMembers} method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppUpdateManager_MembersInjector implements MembersInjector<InAppUpdateManager> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // A Provider is kept so the config manager is obtained only when injection actually happens.
  public InAppUpdateManager_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<InAppUpdateManager> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new InAppUpdateManager_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(InAppUpdateManager instance) {
    // remoteConfigManager is null until this runs, and each call may hand over a different
    // instance unless it is scoped.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  // This writes the field directly, so remoteConfigManager cannot be private.
  public static void injectRemoteConfigManager(InAppUpdateManager instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
