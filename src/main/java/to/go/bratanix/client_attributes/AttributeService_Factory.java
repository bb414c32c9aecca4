/*
 * Dagger factory that wraps an AttributesAPI in a new AttributeService on each get(), resolving
 * the API provider every time.
 */
package to.go.bratanix.client_attributes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeService_Factory implements Factory<AttributeService> {
  private final Provider<AttributesAPI> apiProvider;

  public AttributeService_Factory(Provider<AttributesAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AttributeService get() {
    return newInstance(apiProvider.get());
  }

  public static AttributeService_Factory create(Provider<AttributesAPI> apiProvider) {
    return new AttributeService_Factory(apiProvider);
  }

  /**
   * Lets callers build the service from an AttributesAPI they already hold, bypassing the
   * provider.
   */
  public static AttributeService newInstance(AttributesAPI api) {
    return new AttributeService(api);
  }
}
