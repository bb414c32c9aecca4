package to.go.synetra.annotations.context

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * A Dagger qualifier marking the application's base Context.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseContext
