package to.go.bratanix

/**
 * Fragments shown only with a session. Each subclass injects itself from the session component.
 */
abstract class BaseLoggedInFragment : BaseFragment()
