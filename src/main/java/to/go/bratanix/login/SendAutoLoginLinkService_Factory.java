/*
 * Builds SendAutoLoginLinkService objects from an ISendAutoLoginLinkAPI provider. get resolves the
 * API, and newInstance calls the service constructor, so a new service is created on every call.
 */
package to.go.bratanix.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAutoLoginLinkService_Factory implements Factory<SendAutoLoginLinkService> {
  private final Provider<ISendAutoLoginLinkAPI> apiProvider;

  public SendAutoLoginLinkService_Factory(Provider<ISendAutoLoginLinkAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendAutoLoginLinkService get() {
    return newInstance(apiProvider.get());
  }

  public static SendAutoLoginLinkService_Factory create(
      Provider<ISendAutoLoginLinkAPI> apiProvider) {
    return new SendAutoLoginLinkService_Factory(apiProvider);
  }

  /**
   * Can be called directly with an API instance, skipping the provider.
   */
  public static SendAutoLoginLinkService newInstance(ISendAutoLoginLinkAPI api) {
    return new SendAutoLoginLinkService(api);
  }
}
