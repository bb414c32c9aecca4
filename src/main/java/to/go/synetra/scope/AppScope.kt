package to.go.synetra.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger scope annotation of the app component: one instance for the whole process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
