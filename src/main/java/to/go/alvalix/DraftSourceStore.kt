/*
 * Session-scoped in-memory map from draft id to source hook, with each Long id keyed by its
 * decimal string.
 */
package to.go.alvalix

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

@SessionScope
class DraftSourceStore @Inject constructor() {
    private val store = mutableMapOf<String, String>()

    operator fun get(draftId: Long): String? = store[draftId.toString()]

    operator fun set(draftId: Long, sourceHook: String) {
        store[draftId.toString()] = sourceHook
    }
}
