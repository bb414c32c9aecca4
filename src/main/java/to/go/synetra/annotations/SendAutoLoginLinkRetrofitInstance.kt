/*
 * Qualifier annotation that selects one same-typed binding at an injection point.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SendAutoLoginLinkRetrofitInstance
