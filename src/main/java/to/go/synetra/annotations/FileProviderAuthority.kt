package to.go.synetra.annotations

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

/**
 * A Dagger qualifier marking the authority of the log FileProvider.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FileProviderAuthority
