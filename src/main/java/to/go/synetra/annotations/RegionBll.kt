/*
 * Qualifier annotation, retained at runtime, that distinguishes same-typed injected bindings.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RegionBll
