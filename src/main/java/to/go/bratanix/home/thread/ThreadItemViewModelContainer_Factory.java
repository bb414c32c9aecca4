/*
 * Supplies ThreadItemViewModelContainer objects, each built around whatever
 * ThreadItemViewModel.Factory the single held provider returns when get() is called.
 */
package to.go.bratanix.home.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadItemViewModelContainer_Factory implements Factory<ThreadItemViewModelContainer> {
  private final Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider;

  public ThreadItemViewModelContainer_Factory(
      Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider) {
    this.threadItemViewModelFactoryProvider = threadItemViewModelFactoryProvider;
  }

  @Override
  public ThreadItemViewModelContainer get() {
    // The container receives a factory rather than finished view models. That factory's create
    // method needs a UiThread and an update callback for every item it builds.
    return newInstance(threadItemViewModelFactoryProvider.get());
  }

  public static ThreadItemViewModelContainer_Factory create(
      Provider<ThreadItemViewModel.Factory> threadItemViewModelFactoryProvider) {
    return new ThreadItemViewModelContainer_Factory(threadItemViewModelFactoryProvider);
  }

  public static ThreadItemViewModelContainer newInstance(
      ThreadItemViewModel.Factory threadItemViewModelFactory) {
    return new ThreadItemViewModelContainer(threadItemViewModelFactory);
  }
}
