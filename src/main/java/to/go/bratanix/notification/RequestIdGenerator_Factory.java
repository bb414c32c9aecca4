/*
 * Creates a RequestIdGenerator from a provided Context. get resolves the context each time and
 * returns a new generator, so this factory by itself shares no generator between users.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestIdGenerator_Factory implements Factory<RequestIdGenerator> {
  private final Provider<Context> contextProvider;

  public RequestIdGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestIdGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static RequestIdGenerator_Factory create(Provider<Context> contextProvider) {
    return new RequestIdGenerator_Factory(contextProvider);
  }

  public static RequestIdGenerator newInstance(Context context) {
    return new RequestIdGenerator(context);
  }
}
