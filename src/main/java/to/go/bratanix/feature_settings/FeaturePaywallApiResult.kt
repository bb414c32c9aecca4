/*
 * Closed result type: Success holds an ApiType and nullable feature; Error holds nothing.
 */
package to.go.bratanix.feature_settings

sealed class FeaturePaywallApiResult {
  data class Success(
    val apiType: ApiType,
    val feature: FeatureType?,
  ) : FeaturePaywallApiResult()
  object Error : FeaturePaywallApiResult()
}
