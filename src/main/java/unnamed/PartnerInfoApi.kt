package unnamed

/**
 * Both lookups use the getPartnerInfo name; only the parameter passed differs.
 */
interface PartnerInfoApi {
    @b94("getPartnerInfo")
    fun getPartnerInfoByEmail(@ra8("email") email: String): Call2<PartnerInfo>

    @b94("getPartnerInfo")
    fun getPartnerInfoByDomain(@ra8("domain") domain: String): Call2<PartnerInfo>
}
