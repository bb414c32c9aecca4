/*
 * Builds NetworkConnectionMonitor objects from an Android Context, which get() reads from its
 * provider on each call and passes to newInstance.
 */
package to.go.talrolor.utils.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionMonitor_Factory implements Factory<NetworkConnectionMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionMonitor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the no-argument interceptor factory, this one must hold its Context provider, so create
   * returns a new factory each time.
   */
  public static NetworkConnectionMonitor_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionMonitor_Factory(contextProvider);
  }

  public static NetworkConnectionMonitor newInstance(Context context) {
    return new NetworkConnectionMonitor(context);
  }
}
