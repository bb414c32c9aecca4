/*
 * Adapts MoveToFolderViewModel_Factory to the MoveToFolderViewModel.Factory interface, whose
 * create forwards the listener to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so every get on the returned Provider yields that same adapter object.
 */
package to.go.bratanix.folder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MoveToFolderViewModel_Factory_Impl implements MoveToFolderViewModel.Factory {
  private final MoveToFolderViewModel_Factory delegateFactory;

  MoveToFolderViewModel_Factory_Impl(MoveToFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoveToFolderViewModel create(OnMoveToFolderItemClickListener onMoveToFolderItemClickListener) {
    return delegateFactory.get(onMoveToFolderItemClickListener);
  }

  public static Provider<MoveToFolderViewModel.Factory> create(
      MoveToFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoveToFolderViewModel_Factory_Impl(delegateFactory));
  }
}
