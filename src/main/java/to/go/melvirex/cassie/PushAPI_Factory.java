/*
 * Supplies PushAPI instances wrapping the IPushAPI from its provider; get looks the dependency up
 * on each call and constructs a new PushAPI every time.
 */
package to.go.melvirex.cassie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAPI_Factory implements Factory<PushAPI> {
  private final Provider<IPushAPI> apiProvider;

  public PushAPI_Factory(Provider<IPushAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PushAPI get() {
    return newInstance(apiProvider.get());
  }

  public static PushAPI_Factory create(Provider<IPushAPI> apiProvider) {
    return new PushAPI_Factory(apiProvider);
  }

  public static PushAPI newInstance(IPushAPI api) {
    return new PushAPI(api);
  }
}
