/*
 * Describes which threads to request: a folder plus an optional filter and label, packed into one
 * integer bit mask that the API sends as `l`. The decoding functions map a mask back, so a sieve
 * can be built from either form.
 */
package to.go.obtelix

import to.go.dordetro.poko.Folder
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadFilter.ALL
import to.go.obtelix.poko.ThreadFilter.STARRED
import to.go.obtelix.poko.ThreadFilter.UNREAD
import to.go.obtelix.poko.ThreadLabel
import to.go.obtelix.poko.ThreadLabel.NONE
import to.go.obtelix.poko.ThreadLabel.OTHER
import to.go.obtelix.poko.ThreadLabel.PRIORITY

/**
 * Each flag has its own bit (1, 2, 4, 8), so a filter and a label can be OR-ed without clashing.
 */
private const val STAR_STATE = 1 shl 0
private const val UNREAD_STATE = 1 shl 1
private const val PRIORITY_STATE = 1 shl 2
private const val OTHER_STATE = 1 shl 3


data class ThreadSieve(val folder: Folder,
                       val threadFilter: ThreadFilter = ALL,
                       val threadLabel: ThreadLabel = NONE) {

    /**
     * Computed once at construction, e.g. UNREAD with PRIORITY gives 2 or 4 = 6.
     */
    val state = threadSieveStateOf(threadFilter, threadLabel)

    val folderId = folder.id

    /**
     * If both filter bits are set, STARRED wins, and if both label bits are set, PRIORITY wins, so
     * mask 3 decodes to STARRED and re-encodes as 1.
     */
    constructor(folder: Folder, state: Int) : this(folder, getFilterFromState(state), getLabelFromState(state))
}


/**
 * Combines the filter and label bit flags into one state value.
 */
fun threadSieveStateOf(filter: ThreadFilter = ALL, label: ThreadLabel = NONE): Int {
    return getState(filter) or getState(label)
}


/**
 * This matters only when we're in `Inbox` folder and there's some label active.
 */
fun ThreadSieve.medusaSource(): String {
    // E.g. the inbox with PRIORITY yields "PRIORITY", while any other folder yields its own name
    // even if a label is set.
    return if (folder.isInbox() && threadLabel != NONE) {
        threadLabel.name
    } else folder.name
}


private fun getState(threadFilter: ThreadFilter): Int {
    return when (threadFilter) {
        ALL -> 0
        UNREAD -> UNREAD_STATE
        STARRED -> STAR_STATE
    }
}

private fun getState(threadLabel: ThreadLabel): Int {
    return when (threadLabel) {
        NONE -> 0
        PRIORITY -> PRIORITY_STATE
        OTHER -> OTHER_STATE
    }
}

internal fun getFilterFromState(state: Int): ThreadFilter {
    return when {
        state and STAR_STATE != 0 -> STARRED
        state and UNREAD_STATE != 0 -> UNREAD
        else -> ALL
    }
}

internal fun getLabelFromState(state: Int): ThreadLabel {
    return when {
        state and PRIORITY_STATE != 0 -> PRIORITY
        state and OTHER_STATE != 0 -> OTHER
        else -> NONE

    }
}
