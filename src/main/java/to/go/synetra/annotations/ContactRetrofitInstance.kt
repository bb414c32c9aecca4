package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * A Dagger qualifier marking the Retrofit instance of contact calls.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactRetrofitInstance
