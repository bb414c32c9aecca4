/*
 * Records analytics events for email sign-in flows that happen before the user is authenticated.
 * Each method puts its arguments into an attribute map and passes it to EventBuilder.Factory,
 * which adds the default device and app attributes. It then turns the builder into a PreAuthEvent
 * with an entity id and the type "flock_account", sends it through the pre-auth API and returns
 * it. The class keeps no state of its own, so the methods can be called in any order.
 */
package to.go.velrotia

import javax.inject.Inject

import to.go.synetra.scope.AppScope
import to.go.velrotia.api.IAppScopedPreAuthMedusaApi
import to.talk.commons.retrofit.toHot

/**
 * One instance exists within AppScope and is shared there, and its only fields are the two
 * injected collaborators.
 */
@AppScope
class AppScopedPreAuthEventManager @Inject internal constructor(
    private val eventBuilderFactory: EventBuilder.Factory,
    private val api: IAppScopedPreAuthMedusaApi
) : PreAuthEventManager {

    override fun mailAccountForgotPasswordRequested(
        brand: String,
        domain: String,
        sourceHook: String,
        entityId: String,
        hasSuccessfulLogin: Boolean?,
        hasLoginFailed: Boolean,
        invalidEmail: String?
    ): PreAuthEvent {
        // Nullable arguments such as invalidEmail and hasSuccessfulLogin are stored in the map as
        // null entries rather than being left out, so the key is always present in attrs.
        val event = eventBuilderFactory.create(
            "forgot_password_requested",
            Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "has_login_failed" to hasLoginFailed
            )
        ).buildPreAuthEvent(entityId, type = "flock_account")
        // The event is handed to the API before it is returned, so a caller receives an event that
        // has already been sent.
        sendEvent(event)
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
        val event = eventBuilderFactory.create(
            "account_login_requested",
            Product.EMAIL,
            attrs = mapOf(
                "first_login_on_device" to firstLoginOnDevice,
                "no_of_accounts" to noOfAccounts,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "login_screen" to loginScreen
            )
        ).buildPreAuthEvent(entityId, type = "flock_account")
        sendEvent(event)
        return event
    }

    /**
     * Unlike the other login events, this one also records the browser name and the action that
     * the user took after the failure.
     */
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
        val event = eventBuilderFactory.create(
            "login_failed_action",
            Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "browser_name" to browserName,
                "action" to action,
                "error" to error
            )
        ).buildPreAuthEvent(entityId, type = "flock_account")
        sendEvent(event)
        return event
    }

    /**
     * This method has no entityId parameter, so the event is keyed by the invalid email string
     * that the user typed.
     */
    override fun mailAccountLoginFailure(
        invalidEmail: String,
        brand: String,
        domain: String,
        sourceHook: String,
        hasSuccessfulLogin: Boolean?,
        error: String,
        loginScreen: String?
    ): PreAuthEvent {
        val event = eventBuilderFactory.create(
            "login_failed",
            Product.EMAIL,
            attrs = mapOf(
                "invalid_email" to invalidEmail,
                "brand" to brand,
                "domain" to domain,
                "source_hook" to sourceHook,
                "has_successful_login" to hasSuccessfulLogin,
                "error" to error,
                "login_screen" to loginScreen
            )
        ).buildPreAuthEvent(invalidEmail, type = "flock_account")
        sendEvent(event)
        return event
    }

    fun loginPageVisited(
        brand: String,
        sourceHook: String
    ): PreAuthEvent {
        // No account is known on this page, so the event uses a fixed literal entity id instead of
        // a caller-supplied one.
        val event = eventBuilderFactory.create(
            "login_page_visit",
            Product.EMAIL,
            attrs = mapOf(
                "brand" to brand,
                "source_hook" to sourceHook
            )
        ).buildPreAuthEvent("dummy_entity_id", type = "flock_account")
        sendEvent(event)
        return event
    }

    /**
     * Returns nothing, so callers can't see whether the upload succeeded; the API call is passed
     * through toHot and its result is not kept.
     */
    fun sendEvent(preAuthEvent: PreAuthEvent) {
        api.addPreAuthEvent(preAuthEvent).toHot()
    }
}
