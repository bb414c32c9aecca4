/*
 * Deserialized feature settings response with lookup helpers; features and products are keyed by
 * strings, so typed lookups go through each type's value field.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class FeatureSettingsInfo(
  @SerializedName("currentPlan")
  val currentPlan: String?,

  @SerializedName("upgradablePlans")
  val upgradablePlans: List<String>?,

  @SerializedName("trialProduct")
  val trialProduct: String?,

  //Maps FeatureTypes -> FeatureInfos in one dataStructure
  @SerializedName("featureSettings")
  val featureSettings: Map<String, FeatureInfo>,

  //Maps products -> ProductInfos in one dataStructure
  @SerializedName("productDetails")
  val productDetails: Map<String, ProductInfo>,
) {
  /**
   * Returns null when the map has no entry for the feature's value.
   */
  fun feature(featureType: FeatureType): FeatureInfo? =
    featureSettings[featureType.value]

  fun product(trialProduct: TrialProduct): ProductInfo? =
    productDetails[trialProduct.value]

  /**
   * Null when no trial product is set or it has no product details.
   */
  fun trialProductInfo(): ProductInfo? =
    this.trialProduct?.let(productDetails::get)

  /**
   * Finds product details of a feature
   */
  fun product(featureType: FeatureType): ProductInfo? =
    feature(featureType)?.trialProduct?.let(productDetails::get)

  /**
   * A missing feature counts as not subscribed.
   */
  fun isFeatureSubscribed(featureType: FeatureType): Boolean =
    feature(featureType)?.isFeatureSubscribed == true

  /**
   * Plan strings index productDetails directly, so an unknown plan yields null.
   */
  fun getPurchaseURL(plan: String) = productDetails[plan]?.purchaseUrl

  fun getPlanName(plan: String) = productDetails[plan]?.name
}
