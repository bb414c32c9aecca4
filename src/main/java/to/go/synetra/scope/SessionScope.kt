package to.go.synetra.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger scope annotation of a session component: one instance per signed-in account.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
