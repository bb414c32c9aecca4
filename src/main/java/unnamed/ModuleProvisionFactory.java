/*
 * Provides a ProvidedService on each get() call by fetching a fresh ServiceDependency and passing
 * it to the module's provide method.
 */
package unnamed;

public final class ModuleProvisionFactory implements Factory<ProvidedService> {
  public final AppModule module;

  public final Provider<ServiceDependency> dependencyProvider;

  public ModuleProvisionFactory(AppModule module, Provider<ServiceDependency> provider) {
    this.module = module;
    this.dependencyProvider = provider;
  }

  public static ModuleProvisionFactory create(AppModule module,
      Provider<ServiceDependency> provider) {
    return new ModuleProvisionFactory(module, provider);
  }

  public static ProvidedService provideInstance(AppModule module, ServiceDependency dependency) {
    // The module's result passes through ProvisionChecks.checkProvided before it is returned, both
    // from get() and from direct calls.
    return ProvisionChecks.checkProvided(module.provide(dependency));
  }

  @Override
  public ProvidedService get() {
    return provideInstance(this.module, this.dependencyProvider.get());
  }
}
