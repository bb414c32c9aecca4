/*
 * Holds a partner's details in a data class that Gson maps to JSON, with each field tied to its
 * JSON name by SerializedName.
 */
package to.go.galmevex

import com.google.gson.annotations.SerializedName

data class UserPartnerDetails(
        @SerializedName("partnerId")
        val partnerId: Long,

        @SerializedName("companyName")
        val partnerName: String,

        @SerializedName("isPaid")
        val isPaid: Boolean,

        @SerializedName("flags")
        val flags: FlagsForPartnerInfo,

        @SerializedName("urls")
        val urls: Urls,

        @SerializedName("mailService")
        val mailService: String
) {

    /**
     * partnerSupportPanel is typed String?, so when the JSON has no link it is null.
     */
    data class Urls(
            @SerializedName("partnerSupportPanel")
            val partnerSupportPanel: String?,
    )
}
