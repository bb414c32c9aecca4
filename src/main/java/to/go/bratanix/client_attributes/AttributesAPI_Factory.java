/*
 * Dagger factory that wraps an IAttributesAPI in a new AttributesAPI on each get().
 * AttributeService_Factory consumes AttributesAPI in turn, giving the chain IAttributesAPI to
 * AttributesAPI to AttributeService.
 */
package to.go.bratanix.client_attributes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributesAPI_Factory implements Factory<AttributesAPI> {
  private final Provider<IAttributesAPI> apiProvider;

  public AttributesAPI_Factory(Provider<IAttributesAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AttributesAPI get() {
    return newInstance(apiProvider.get());
  }

  public static AttributesAPI_Factory create(Provider<IAttributesAPI> apiProvider) {
    return new AttributesAPI_Factory(apiProvider);
  }

  public static AttributesAPI newInstance(IAttributesAPI api) {
    return new AttributesAPI(api);
  }
}
