/*
 * Builds a CompositeService from a primary and a secondary source, each taken from its own
 * Provider.
 */
package unnamed;

public final class CompositeServiceFactory implements Factory<CompositeService> {
  public final Provider<PrimarySource> primaryProvider;

  public final Provider<SecondarySource> secondaryProvider;

  public CompositeServiceFactory(Provider<PrimarySource> provider, Provider<SecondarySource> provider2) {
    this.primaryProvider = provider;
    this.secondaryProvider = provider2;
  }

  public static CompositeServiceFactory create(Provider<PrimarySource> provider, Provider<SecondarySource> provider2) {
    return new CompositeServiceFactory(provider, provider2);
  }

  public static CompositeService newInstance(PrimarySource primary, SecondarySource secondary) {
    return new CompositeService(primary, secondary);
  }

  @Override
  public CompositeService get() {
    // Both providers are queried on every call, so each get() builds a new CompositeService.
    // newInstance can be used directly when the sources are already at hand.
    return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
  }
}
