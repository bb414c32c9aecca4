/*
 * Supplies ThreadAPI objects for Dagger by taking an IThreadAPI from its provider and passing it
 * to the ThreadAPI constructor. get does this on every call, so each call builds a new ThreadAPI.
 */
package to.go.obtelix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadAPI_Factory implements Factory<ThreadAPI> {
  private final Provider<IThreadAPI> apiProvider;

  public ThreadAPI_Factory(Provider<IThreadAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ThreadAPI get() {
    return newInstance(apiProvider.get());
  }

  public static ThreadAPI_Factory create(Provider<IThreadAPI> apiProvider) {
    return new ThreadAPI_Factory(apiProvider);
  }

  public static ThreadAPI newInstance(IThreadAPI api) {
    return new ThreadAPI(api);
  }
}
