package to.go.bratanix.pendo

/**
 * Has no behaviour, so choosing it means no Pendo session is ever started.
 */
object NoOpPendoService : IPendoService
