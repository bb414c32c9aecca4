/*
 * Maps a server banner code string to an enum constant, with ALL_GOOD as the fallback.
 */
package to.go.prinezo

enum class BannerCode(val value: String) {
    BAD_MX_PARTNER_NS("bad_mx_partner_ns"),
    BAD_MX_USER_NS("bad_mx_user_ns"),
    BAD_SPF_USER_NS("bad_spf_user_ns"),
    BAD_DOMAIN("bad_domain"),
    ALL_GOOD("all_good");

    companion object {
        /**
         * Scans values() in order and compares without case, so "BAD_DOMAIN" gives BAD_DOMAIN
         * while "xyz" or "" gives ALL_GOOD.
         */
        fun getBannerCode(data: String): BannerCode {
            for (bannerCode in BannerCode.values()) {
                if (bannerCode.value.equals(data, ignoreCase = true)) {
                    return bannerCode
                }
            }
            return ALL_GOOD
        }
    }

}
