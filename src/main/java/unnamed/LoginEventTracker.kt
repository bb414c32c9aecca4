/*
 * Builds analytics events for the login, password-reset and two-factor screens, and sends each
 * event to the pre-auth tracking service. Every method takes the same path: the factory creates an
 * event from a name, the EMAIL product, a snake_case attribute map and empty legacy attributes,
 * then withEntity attaches an id typed flock_account. The service then tracks the event, and the
 * same event is returned. Only three methods override AuthAnalytics, so the login-success and 2fa
 * methods can be reached only through this concrete class.
 */
package unnamed

class LoginEventTracker(
    private val eventBuilderFactory: EventBuilderFactory,
    private val medusaPreAuthService: MedusaPreAuthService,
) : AuthAnalytics {

    /**
     * Uses the rejected email string itself as the entity id, so the failed attempt is keyed by
     * what was typed rather than by an account id.
     */
    override fun trackLoginFailed(
        invalidEmail: String,
        brand: String,
        domain: String,
        sourceHook: String,
        hasSuccessfulLogin: Boolean?,
        error: String,
        loginScreen: String?,
    ): AuthEvent {
        // Nullable arguments such as hasSuccessfulLogin and loginScreen enter the map as null
        // entries. How those entries are sent depends on the factory.
        val event = eventBuilderFactory
            .create(
                eventName = "login_failed",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "invalid_email" to invalidEmail,
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "has_successful_login" to hasSuccessfulLogin,
                    "error" to error,
                        "login_screen" to loginScreen,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(invalidEmail, "flock_account")
        // Tracking happens before the return, so the event the caller gets back has already been
        // submitted.
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * Unlike the failed-login event, this one keys on the caller's entityId. invalid_email may be
     * null here, and no login_screen attribute is recorded.
     */
    override fun trackForgotPasswordRequested(
        brand: String,
        domain: String,
        sourceHook: String,
        entityId: String,
        hasSuccessfulLogin: Boolean?,
        hasLoginFailed: Boolean,
        invalidEmail: String?,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "forgot_password_requested",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "invalid_email" to invalidEmail,
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "has_successful_login" to hasSuccessfulLogin,
                    "has_login_failed" to hasLoginFailed,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * no_of_accounts is passed through as given; nothing here checks its range.
     */
    override fun trackAccountLoginRequested(
        entityId: String,
        firstLoginOnDevice: Boolean,
        noOfAccounts: Int,
        brand: String,
        domain: String,
        sourceHook: String,
        loginScreen: String?,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "account_login_requested",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "first_login_on_device" to firstLoginOnDevice,
                    "no_of_accounts" to noOfAccounts,
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "login_screen" to loginScreen,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * loginScreen defaults to null, so callers can omit it while the map still carries a
     * login_screen key. account_id is sent as a Long.
     */
    fun trackLoginSuccessful(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        isLoginUsingToken: Boolean,
        isFirstLogin: Boolean,
        accountId: Long,
        loginScreen: String? = null
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "login_successful",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "is_first_login" to isFirstLogin,
                    "is_login_using_token" to isLoginUsingToken,
                    "account_id" to accountId,
                    "login_screen" to loginScreen,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * The auth-app, help and recovery click events share one shape: brand, domain, source hook and
     * account id. Of the three, only the help event adds a required login_screen.
     */
    fun track2faAuthAppClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId: Long,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "2fa_login_authapp_clicked",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "account_id" to accountId,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    fun track2faHelpClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId: Long,
        loginScreen: String,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "2fa_login_help_clicked",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "account_id" to accountId,
                    "login_screen" to loginScreen,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * Carries the same attributes as track2faAuthAppClicked; only the event name differs.
     */
    fun track2faRecoveryClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId: Long,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "2fa_login_recov_clicked",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "account_id" to accountId,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }

    /**
     * Records the 2fa screen view along with whether this is the first login. Here loginScreen is
     * required, unlike in trackLoginSuccessful.
     */
    fun track2faLoginViewed(
        entityId: String,
        loginScreen: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId: Long,
        isFirstLogin: Boolean,
    ): AuthEvent {
        val event = eventBuilderFactory
            .create(
                eventName = "2fa_login_viewed",
                product = EventProduct.EMAIL,
                attributes = mapOf(
                    "login_screen" to loginScreen,
                    "brand" to brand,
                    "domain" to domain,
                    "source_hook" to sourceHook,
                    "account_id" to accountId,
                    "is_first_login" to isFirstLogin,
                ),
                legacyAttributes = emptyMap(),
            )
            .withEntity(entityId, "flock_account")
        medusaPreAuthService.track(event)
        return event
    }
}
