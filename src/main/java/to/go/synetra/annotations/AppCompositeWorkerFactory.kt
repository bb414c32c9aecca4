package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * A Dagger qualifier marking the app-wide worker factory.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppCompositeWorkerFactory
