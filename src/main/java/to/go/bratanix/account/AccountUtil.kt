/*
 * Maps each session entry (mailId key, email value) to an Account, naming it from that session's
 * preferences.
 */
package to.go.bratanix.account

import to.go.bratanix.session.SessionsManager

fun getAccounts(sessionsManager: SessionsManager): List<Account> {
    return sessionsManager.sessions().map {
        Account(
            mailId = it.key,
            email = it.value,
            name = sessionsManager.findSession(it.key)!!.accountPreferencesService.name,
        )
    }
}
