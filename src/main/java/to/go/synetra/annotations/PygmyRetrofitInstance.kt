/*
 * Injection qualifier that marks a distinct binding among same-typed dependencies.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PygmyRetrofitInstance
