/*
 * Base for every paywall button, holding only its display text.
 */
package to.go.bratanix.feature_paywall

abstract class PaywallButton(open val buttonText: String)
