/*
 * Exposes ThreadsFragmentViewModel_Factory as ThreadsFragmentViewModel.Factory. create(Integer)
 * forwards the folder id to the delegate's get, and the static create wraps one adapter in a
 * Provider that always returns that adapter.
 */
package to.go.bratanix.home.thread;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ThreadsFragmentViewModel_Factory_Impl implements ThreadsFragmentViewModel.Factory {
  private final ThreadsFragmentViewModel_Factory delegateFactory;

  ThreadsFragmentViewModel_Factory_Impl(ThreadsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadsFragmentViewModel create(Integer initialFolderId) {
    // The id, null included, goes to the delegate untouched. Each call resolves all of the
    // delegate's providers anew.
    return delegateFactory.get(initialFolderId);
  }

  public static Provider<ThreadsFragmentViewModel.Factory> create(
      ThreadsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
