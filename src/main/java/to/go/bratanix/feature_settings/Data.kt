/*
 * Three package-level string constants shared by the feature settings code.
 */
package to.go.bratanix.feature_settings

const val TITAN_MAX = "titan_max"
const val TITAN_ULTIMATE = "titan_ultimate"
const val PRODUCT_TRIAL = "product_trial"
