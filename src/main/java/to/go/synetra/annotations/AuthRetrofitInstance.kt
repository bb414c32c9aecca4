/*
 * Qualifier annotation that selects a specific binding among same-typed injected dependencies.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofitInstance
