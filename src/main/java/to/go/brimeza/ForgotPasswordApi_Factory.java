/*
 * Builds ForgotPasswordApi objects by wrapping the IForgotPasswordApi its provider supplies; get()
 * reads the provider on each call and passes the result to newInstance.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordApi_Factory implements Factory<ForgotPasswordApi> {
  private final Provider<IForgotPasswordApi> apiProvider;

  public ForgotPasswordApi_Factory(Provider<IForgotPasswordApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordApi get() {
    return newInstance(apiProvider.get());
  }

  public static ForgotPasswordApi_Factory create(Provider<IForgotPasswordApi> apiProvider) {
    return new ForgotPasswordApi_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold an IForgotPasswordApi build the wrapper without going through a
   * provider.
   */
  public static ForgotPasswordApi newInstance(IForgotPasswordApi api) {
    return new ForgotPasswordApi(api);
  }
}
