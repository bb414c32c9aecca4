package to.go.bratanix.pendo

/**
 * Marker with no members; PendoService does all its work from its constructor.
 */
interface IPendoService
