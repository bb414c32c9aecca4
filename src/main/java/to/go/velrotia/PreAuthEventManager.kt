/*
 * Declares builders that turn mail-account login steps into PreAuthEvent objects, the type that
 * PreAuthMedusaApi posts. The steps are a login request, a login failure, a forgot-password
 * request and an action taken after a failure.
 */
package to.go.velrotia

interface PreAuthEventManager {

    /**
     * loginScreen defaults to null, so callers may omit it, and Kotlin does not let an overriding
     * implementation redeclare that default.
     */
    fun mailAccountLoginRequested(entityId: String,
                                  firstLoginOnDevice: Boolean,
                                  noOfAccounts: Int,
                                  brand: String,
                                  domain: String,
                                  sourceHook: String,
                                  loginScreen: String? = null): PreAuthEvent

    /**
     * Takes the typed email instead of an entity id, and hasSuccessfulLogin is nullable, so null
     * can be passed besides true and false.
     */
    fun mailAccountLoginFailure(invalidEmail: String,
                                brand: String,
                                domain: String,
                                sourceHook: String,
                                hasSuccessfulLogin: Boolean?,
                                error: String,
                                loginScreen: String? = null): PreAuthEvent

    /**
     * Here invalidEmail is optional while hasLoginFailed must be given.
     */
    fun mailAccountForgotPasswordRequested(brand: String,
                                           domain: String,
                                           sourceHook: String,
                                           entityId: String,
                                           hasSuccessfulLogin: Boolean?,
                                           hasLoginFailed: Boolean,
                                           invalidEmail: String? = null): PreAuthEvent

    /**
     * Has no defaults, so every argument, including browserName and action, must be supplied.
     */
    fun mailAccountLoginFailedAction(entityId: String,
                                     brand: String,
                                     invalidEmail: String,
                                     error: String,
                                     browserName: String,
                                     sourceHook: String,
                                     hasSuccessfulLogin: Boolean?,
                                     domain: String,
                                     action: String): PreAuthEvent
}
