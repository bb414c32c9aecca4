/*
 * Adapts CancelNotificationHandler_Factory to the CancelNotificationHandler.Factory interface: a
 * caller asks for a handler with a lifecycle owner and channel id, and the call is forwarded
 * unchanged to the delegate's get.
 */
package to.go.bratanix.notification;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelNotificationHandler_Factory_Impl implements CancelNotificationHandler.Factory {
  private final CancelNotificationHandler_Factory delegateFactory;

  CancelNotificationHandler_Factory_Impl(CancelNotificationHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelNotificationHandler create(LifecycleOwner lifecycleOwner, String channelId) {
    return delegateFactory.get(lifecycleOwner, channelId);
  }

  public static Provider<CancelNotificationHandler.Factory> create(
      CancelNotificationHandler_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every lookup through the returned provider
    // yields that same adapter object.
    return InstanceFactory.create(new CancelNotificationHandler_Factory_Impl(delegateFactory));
  }
}
