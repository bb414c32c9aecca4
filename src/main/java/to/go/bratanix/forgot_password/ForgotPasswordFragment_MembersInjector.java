/*
 * Fills the factory field of a ForgotPasswordFragment, which the fragment can use to build its
 * view model from an email and a trigger hook. injectMembers takes one factory from the provider
 * per call and hands it to the static setter.
 */
package to.go.bratanix.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordFragmentViewModel.Factory> factoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // If the provider is the one built by ForgotPasswordFragmentViewModel_Factory_Impl.create,
    // every call stores the same adapter.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordFragment instance,
      ForgotPasswordFragmentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
