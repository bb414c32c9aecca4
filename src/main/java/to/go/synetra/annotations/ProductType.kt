/*
 * Runtime-retained injection qualifier distinguishing bindings that share one declared type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductType
