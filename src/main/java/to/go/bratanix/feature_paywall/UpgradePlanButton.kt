package to.go.bratanix.feature_paywall

/**
 * Opens the product's purchase page in the browser.
 */
data class UpgradePlanButton(override val buttonText: String, val url: String?) : PaywallButton(buttonText)
