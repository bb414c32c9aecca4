/*
 * Runtime-retained javax.inject scope annotation named RegionScope.
 */
package to.go.synetra.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RegionScope
