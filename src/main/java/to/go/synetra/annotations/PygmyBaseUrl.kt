/*
 * Qualifier annotation picking one binding among several of the same type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PygmyBaseUrl
