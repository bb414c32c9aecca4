/*
 * Supplies a CoroutineScope by calling SessionModule.provideSessionCoroutineScope, which takes no
 * inputs. Every get() asks the module again, and this factory does not hold on to any scope.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SessionModule_ProvideSessionCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final SessionModule module;

  public SessionModule_ProvideSessionCoroutineScopeFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No providers are involved, so the result depends only on the module instance passed at
    // creation.
    return provideSessionCoroutineScope(module);
  }

  public static SessionModule_ProvideSessionCoroutineScopeFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideSessionCoroutineScope(SessionModule instance) {
    // A null scope throws a NullPointerException here instead of being injected into coroutine
    // users.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionCoroutineScope());
  }
}
