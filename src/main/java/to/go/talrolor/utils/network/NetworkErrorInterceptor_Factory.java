/*
 * Builds NetworkErrorInterceptor objects, which need no inputs. One shared stateless factory
 * therefore serves every caller, and each get() returns a new interceptor.
 */
package to.go.talrolor.utils.network;

import dagger.internal.Factory;

public final class NetworkErrorInterceptor_Factory implements Factory<NetworkErrorInterceptor> {
  @Override
  public NetworkErrorInterceptor get() {
    return newInstance();
  }

  public static NetworkErrorInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkErrorInterceptor newInstance() {
    return new NetworkErrorInterceptor();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final NetworkErrorInterceptor_Factory INSTANCE = new NetworkErrorInterceptor_Factory();
  }
}
