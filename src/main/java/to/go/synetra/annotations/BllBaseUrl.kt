/*
 * Runtime-retained qualifier that distinguishes this binding from other same-typed injections.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BllBaseUrl
