package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * A Dagger qualifier marking the Firebase instance of calendar push.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarFirebaseInstance
