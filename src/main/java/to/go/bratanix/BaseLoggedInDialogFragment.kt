package to.go.bratanix

/**
 * Dialogs shown only with a session. Each subclass injects itself from the session component.
 */
abstract class BaseLoggedInDialogFragment : BaseDialogFragment()
