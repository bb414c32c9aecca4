/*
 * Supplies a Retrofit from RetrofitModule.provideFeedbackRetrofitInstance(). The method needs no
 * other bindings, so only the module is held, and each get() calls it again.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFeedbackRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideFeedbackRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideFeedbackRetrofitInstance(module);
  }

  public static RetrofitModule_ProvideFeedbackRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideFeedbackRetrofitInstanceFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException instead of being returned.
   */
  public static Retrofit provideFeedbackRetrofitInstance(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRetrofitInstance());
  }
}
