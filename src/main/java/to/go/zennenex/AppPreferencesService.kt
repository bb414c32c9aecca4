/*
 * Gives app-wide code getter and setter access to the email template tooltip flag kept in
 * AppPreferencesStore.
 */
package to.go.zennenex

import javax.inject.Inject

import to.go.synetra.scope.AppScope

@AppScope
class AppPreferencesService @Inject constructor(private val appPreferencesStore: AppPreferencesStore) {
    fun getEmailTemplateTooltipShown() = appPreferencesStore.emailTemplateTooltipShown
    fun setEmailTemplateTooltipShown(value: Boolean) {
        appPreferencesStore.emailTemplateTooltipShown = value
    }

}
