/*
 * Turns each step of an email account sign-in (login requested, succeeded or failed, follow-up
 * actions after a failure, forgot password, and the two-factor screens) into a PreAuthEvent and
 * queues it for upload. Every method takes the same path. It asks EventBuilder.Factory for an
 * event with a fixed name, Product.EMAIL, a map of attribute names to the caller's values and an
 * empty hAttrs map. It then calls buildPreAuthEvent with an entity id and the tag "flock_account",
 * hands the result to MedusaPreAuthService.sendEvent and returns it. The class keeps no state of
 * its own, so its methods can be called in any order and repeatedly.
 */
package to.go.velrotia

import javax.inject.Inject

import to.go.synetra.scope.RegionScope

@RegionScope
public class MedusaPreAuthEventManager @Inject internal constructor(
    private val eventBuilderFactory: EventBuilder.Factory,
    private val medusaPreAuthService: MedusaPreAuthService
) : PreAuthEventManager {

    /**
     * Unlike the override methods, this one and the twoFA ones are not declared by
     * PreAuthEventManager, so callers need the concrete class to reach them. When loginScreen is
     * left at its null default, the attrs map still holds a login_screen key, paired with null.
     */
    public fun mailAccountLoginSuccess(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        isLoginUsingToken: Boolean,
        isFirstLogin: Boolean,
        accountId: Long,
        loginScreen: String? = null
    ): PreAuthEvent {
        // The key strings are the attribute names the event carries, so renaming one changes the
        // data sent and not just the code. Values of different types (String, Boolean, Long, null)
        // share one map.
        val event = eventBuilderFactory.create(
            name = "login_successful",
            product = Product.EMAIL,
            attrs = mapOf(
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "is_first_login" to isFirstLogin,
                "is_login_using_token" to isLoginUsingToken,
                "account_id" to accountId,
                "login_screen" to loginScreen
            ),
            hAttrs = emptyMap()
        ).buildPreAuthEvent(entityId, "flock_account")
        // sendEvent only schedules the store write on an io thread and returns at once, so the
        // event handed back to the caller may not be queued yet.
        medusaPreAuthService.sendEvent(event)
        return event
    }

    override fun mailAccountLoginRequested(
        entityId: String,
        firstLoginOnDevice: Boolean,
        noOfAccounts: Int,
        brand: String,
        domain: String,
        sourceHook: String,
        loginScreen: String?
    ): PreAuthEvent {
        // As in the success event, the entity id comes from the caller; firstLoginOnDevice and
        // noOfAccounts are stored as given, with no check that they agree.
        val event = eventBuilderFactory.create(
            name = "account_login_requested",
            product = Product.EMAIL,
            attrs = mapOf(
                "first_login_on_device" to firstLoginOnDevice,
                "no_of_accounts" to noOfAccounts,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "login_screen" to loginScreen,
            ),
            hAttrs = emptyMap()
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    override fun mailAccountLoginFailure(
        invalidEmail: String,
        brand: String,
        domain: String,
        sourceHook: String,
        hasSuccessfulLogin: Boolean?,
        error: String,
        loginScreen: String?
    ): PreAuthEvent {
        // A failed login has no entity id parameter, so the invalid email text itself becomes the
        // event's entity id and is also stored under invalid_email. A null hasSuccessfulLogin is
        // kept in the map as a null value.
        val event = eventBuilderFactory.create(
            name = "login_failed",
            product = Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "error" to error,
                "login_screen" to loginScreen
            ),
            hAttrs = emptyMap(),
        ).buildPreAuthEvent(invalidEmail, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    override fun mailAccountForgotPasswordRequested(
        brand: String,
        domain: String,
        sourceHook: String,
        entityId: String,
        hasSuccessfulLogin: Boolean?,
        hasLoginFailed: Boolean,
        invalidEmail: String?
    ): PreAuthEvent {
        // invalidEmail is nullable here and is stored under invalid_email even when null; unlike
        // mailAccountLoginFailure, the entity id comes from entityId.
        val event = eventBuilderFactory.create(
            name = "forgot_password_requested",
            product = Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "has_login_failed" to hasLoginFailed,
            ),
            hAttrs = emptyMap(),
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    override fun mailAccountLoginFailedAction(
        entityId: String,
        brand: String,
        invalidEmail: String,
        error: String,
        browserName: String,
        sourceHook: String,
        hasSuccessfulLogin: Boolean?,
        domain: String,
        action: String
    ): PreAuthEvent {
        // Carries the login_failed attributes except login_screen, plus browser_name and action,
        // and is keyed by entityId rather than by the email.
        val event = eventBuilderFactory.create(
            name = "login_failed_action",
            product = Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "browser_name" to browserName,
                "action" to action,
                "error" to error
            ),
            hAttrs = emptyMap(),
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    public fun twoFALoginViewed(
        entityId: String,
        loginScreen: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId:
        Long,
        isFirstLogin: Boolean
    ): PreAuthEvent {
        // Event names are plain strings with no shared list, so a typo in one such as
        // "2fa_login_viewed" silently creates a different event name.
        val event = eventBuilderFactory.create(
            name = "2fa_login_viewed",
            product = Product.EMAIL,
            attrs = mapOf(
                "login_screen" to loginScreen,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "account_id" to accountId,
                "is_first_login" to isFirstLogin,
            ),
            hAttrs = emptyMap(),
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    public fun twoFALoginRecoveryCodeClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId:
        Long
    ): PreAuthEvent {
        // This event and 2fa_login_authapp_clicked carry the same four attributes; only the name
        // tells them apart.
        val event = eventBuilderFactory.create(
            name = "2fa_login_recov_clicked",
            product = Product.EMAIL,
            attrs = mapOf(
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "account_id" to accountId,
            ),
            hAttrs = emptyMap()
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    public fun twoFALoginAuthAppClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId:
        Long
    ): PreAuthEvent {
        val event = eventBuilderFactory.create(
            name = "2fa_login_authapp_clicked",
            product = Product.EMAIL,
            attrs = mapOf(
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "account_id" to accountId,
            ),
            hAttrs = emptyMap()
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }

    public fun twoFALoginHelpClicked(
        entityId: String,
        brand: String,
        domain: String,
        sourceHook: String,
        accountId:
        Long,
        loginScreen: String
    ): PreAuthEvent {
        // The help event is the only two-factor click event that also records login_screen.
        val event = eventBuilderFactory.create(
            name = "2fa_login_help_clicked",
            product = Product.EMAIL,
            attrs = mapOf(
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "account_id" to accountId,
                "login_screen" to loginScreen
            ),
            hAttrs = emptyMap()
        ).buildPreAuthEvent(entityId, "flock_account")
        medusaPreAuthService.sendEvent(event)
        return event
    }
}
