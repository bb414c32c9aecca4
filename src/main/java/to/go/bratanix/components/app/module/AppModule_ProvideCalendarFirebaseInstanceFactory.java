/*
 * Dagger factory that obtains a FirebaseInstanceId from AppModule.provideCalendarFirebaseInstance,
 * passing a Context resolved from its provider on each get().
 * AppModule_ProvideMailFirebaseInstanceFactory has the same shape; the two differ only in which
 * module method they call.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCalendarFirebaseInstanceFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCalendarFirebaseInstanceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideCalendarFirebaseInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideCalendarFirebaseInstanceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCalendarFirebaseInstanceFactory(module, contextProvider);
  }

  public static FirebaseInstanceId provideCalendarFirebaseInstance(AppModule instance,
      Context context) {
    // A null FirebaseInstanceId from the module throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFirebaseInstance(context));
  }
}
