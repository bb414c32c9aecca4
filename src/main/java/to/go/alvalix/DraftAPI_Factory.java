/*
 * Builds DraftAPI objects for Dagger by taking one IDraftAPI and one RemoteConfigManager from the
 * held providers and passing them straight to the DraftAPI constructor. Nothing is cached, so
 * every get() yields a new DraftAPI.
 */
package to.go.alvalix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrelia.RemoteConfigManager;

public final class DraftAPI_Factory implements Factory<DraftAPI> {
  private final Provider<IDraftAPI> apiProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public DraftAPI_Factory(Provider<IDraftAPI> apiProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.apiProvider = apiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public DraftAPI get() {
    // Both providers are queried again on every call, so whether the two dependencies are shared
    // depends on their own providers.
    return newInstance(apiProvider.get(), remoteConfigManagerProvider.get());
  }

  public static DraftAPI_Factory create(Provider<IDraftAPI> apiProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new DraftAPI_Factory(apiProvider, remoteConfigManagerProvider);
  }

  public static DraftAPI newInstance(IDraftAPI api, RemoteConfigManager remoteConfigManager) {
    return new DraftAPI(api, remoteConfigManager);
  }
}
