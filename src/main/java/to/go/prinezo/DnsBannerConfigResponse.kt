/*
 * Gson model of the DNS banner config reply: the domain's MX, SPF and NS records with their
 * verification flags, plus the banner code and links.
 */
package to.go.prinezo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the reply can leave a non-null
 * property null.
 */
data class DnsBannerConfigResponse(
   @SerializedName("mxRecords") val mxRecords: List<String>,
   @SerializedName("mxVerified") val mxVerified: Boolean,
   @SerializedName("spfRecords") val spfRecords: List<String>,
   @SerializedName("spfVerified") val spfVerified: Boolean,
   @SerializedName("nsRecords") val nsRecords: List<String>,
   @SerializedName("nsOfPartner") val nsOfPartner: Boolean,
   @SerializedName("domainExists") val domainExists: Boolean,
   @SerializedName("blockMailSend") val blockMailSend: Boolean,
   @SerializedName("bannerCode") val bannerCode: String,
   @SerializedName("bannerUrls") val bannerUrl: BannerUrl
)
