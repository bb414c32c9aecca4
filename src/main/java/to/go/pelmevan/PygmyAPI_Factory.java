/*
 * Supplies PygmyAPI instances wrapping the IPygmyAPI from the stored provider. create only keeps
 * the provider, so the IPygmyAPI is not resolved until get is called.
 */
package to.go.pelmevan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PygmyAPI_Factory implements Factory<PygmyAPI> {
  private final Provider<IPygmyAPI> iPygmyAPIProvider;

  public PygmyAPI_Factory(Provider<IPygmyAPI> iPygmyAPIProvider) {
    this.iPygmyAPIProvider = iPygmyAPIProvider;
  }

  @Override
  public PygmyAPI get() {
    return newInstance(iPygmyAPIProvider.get());
  }

  public static PygmyAPI_Factory create(Provider<IPygmyAPI> iPygmyAPIProvider) {
    return new PygmyAPI_Factory(iPygmyAPIProvider);
  }

  public static PygmyAPI newInstance(IPygmyAPI iPygmyAPI) {
    return new PygmyAPI(iPygmyAPI);
  }
}
