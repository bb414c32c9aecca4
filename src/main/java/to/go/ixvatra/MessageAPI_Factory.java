/*
 * Supplies MessageAPI instances for dependency injection by taking an IMessageAPI from the held
 * provider and wrapping it in a new MessageAPI.
 */
package to.go.ixvatra;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAPI_Factory implements Factory<MessageAPI> {

  private final Provider<IMessageAPI> apiProvider;

  public MessageAPI_Factory(Provider<IMessageAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageAPI get() {
    // The provider is asked again on every call, and this factory keeps no cached instance of its
    // own.
    return newInstance(apiProvider.get());
  }

  public static MessageAPI_Factory create(Provider<IMessageAPI> apiProvider) {
    return new MessageAPI_Factory(apiProvider);
  }

  public static MessageAPI newInstance(IMessageAPI api) {
    return new MessageAPI(api);
  }
}
