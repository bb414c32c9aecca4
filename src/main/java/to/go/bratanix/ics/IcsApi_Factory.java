/*
 * Builds IcsApi objects for Dagger. get pulls an IIcsAPI from the stored provider and passes it to
 * newInstance, which calls the IcsApi constructor.
 */
package to.go.bratanix.ics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcsApi_Factory implements Factory<IcsApi> {
  private final Provider<IIcsAPI> apiProvider;

  public IcsApi_Factory(Provider<IIcsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IcsApi get() {
    // Each call builds a new IcsApi, and nothing is cached in this factory.
    return newInstance(apiProvider.get());
  }

  public static IcsApi_Factory create(Provider<IIcsAPI> apiProvider) {
    return new IcsApi_Factory(apiProvider);
  }

  public static IcsApi newInstance(IIcsAPI api) {
    return new IcsApi(api);
  }
}
