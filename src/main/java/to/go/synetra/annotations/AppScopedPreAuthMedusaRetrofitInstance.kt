/*
 * Qualifier annotation, kept at runtime, marking one of several same-typed injected bindings.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScopedPreAuthMedusaRetrofitInstance
