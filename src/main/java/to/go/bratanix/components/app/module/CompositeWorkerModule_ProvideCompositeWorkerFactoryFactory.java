/*
 * Builds the CompositeWorkerFactory from a map that pairs each ListenableWorker subclass with a
 * provider of its IWorkerFactory. CompositeWorkerModule's provide method is static, so no module
 * instance is kept. get() resolves the whole map and hands it over, and a null result raises a
 * NullPointerException.
 */
package to.go.bratanix.components.app.module;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;

public final class CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory implements Factory<CompositeWorkerFactory> {
  /**
   * Keys are worker classes and the values are Providers rather than factories, so resolving the
   * map does not itself call any IWorkerFactory provider.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> factoriesProvider;

  public CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public CompositeWorkerFactory get() {
    return provideCompositeWorkerFactory(factoriesProvider.get());
  }

  public static CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> factoriesProvider) {
    return new CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory(factoriesProvider);
  }

  public static CompositeWorkerFactory provideCompositeWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> factories) {
    return Preconditions.checkNotNullFromProvides(CompositeWorkerModule.provideCompositeWorkerFactory(factories));
  }
}
