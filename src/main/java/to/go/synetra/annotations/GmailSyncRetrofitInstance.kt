/*
 * Qualifier annotation marking which same-typed dependency an injection point receives.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GmailSyncRetrofitInstance
