/*
 * Dagger factory that obtains a FirebaseInstanceId through AppModule.provideMailFirebaseInstance,
 * resolving a Context on each get(). It builds the same type as
 * AppModule_ProvideCalendarFirebaseInstanceFactory but through a different module method.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMailFirebaseInstanceFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMailFirebaseInstanceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInstanceId get() {
    // Context is fetched at call time, not stored when the factory is created.
    return provideMailFirebaseInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideMailFirebaseInstanceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMailFirebaseInstanceFactory(module, contextProvider);
  }

  public static FirebaseInstanceId provideMailFirebaseInstance(AppModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMailFirebaseInstance(context));
  }
}
