/*
 * Supplies PygmyService objects that combine a PygmyAPI with a GiftNeoStore. create keeps both
 * providers, and each get resolves the API first and the store second before constructing the
 * service.
 */
package to.go.pelmevan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PygmyService_Factory implements Factory<PygmyService> {
  private final Provider<PygmyAPI> pygmyAPIProvider;

  private final Provider<GiftNeoStore> storeProvider;

  public PygmyService_Factory(
      Provider<PygmyAPI> pygmyAPIProvider, Provider<GiftNeoStore> storeProvider) {
    this.pygmyAPIProvider = pygmyAPIProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PygmyService get() {
    // Both dependencies are resolved again on each call, so a new PygmyService is built every time
    // even when the providers return shared objects.
    return newInstance(pygmyAPIProvider.get(), storeProvider.get());
  }

  public static PygmyService_Factory create(
      Provider<PygmyAPI> pygmyAPIProvider, Provider<GiftNeoStore> storeProvider) {
    return new PygmyService_Factory(pygmyAPIProvider, storeProvider);
  }

  public static PygmyService newInstance(PygmyAPI pygmyAPI, GiftNeoStore store) {
    return new PygmyService(pygmyAPI, store);
  }
}
