/*
 * Pairs each 2FA method with a wire string held in value.
 */
package to.go.brimeza

enum class TwoFAType(val value: String) {
    TIME_BASED_OTP("TOTP"),
    RECOVERY_CODE("RecCode")
}
