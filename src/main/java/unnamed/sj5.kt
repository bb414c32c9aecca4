/*
 * Holds six optional action callbacks, compared by reference, so two instances are equal only when
 * they hold the very same lambdas.
 */
package unnamed

class sj5(
    val onDone: (rj5.() -> Unit)? = null,
    val onGo: (rj5.() -> Unit)? = null,
    val onNext: (rj5.() -> Unit)? = null,
    val onPrevious: (rj5.() -> Unit)? = null,
    val onSearch: (rj5.() -> Unit)? = null,
    val onSend: (rj5.() -> Unit)? = null
) {
    // Actions are compared by identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is sj5) return false
        return onDone === other.onDone &&
            onGo === other.onGo &&
            onNext === other.onNext &&
            onPrevious === other.onPrevious &&
            onSearch === other.onSearch &&
            onSend === other.onSend
    }

    /**
     * Combines the six callbacks with the usual multiplier of 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = onDone?.hashCode() ?: 0
        result = 31 * result + (onGo?.hashCode() ?: 0)
        result = 31 * result + (onNext?.hashCode() ?: 0)
        result = 31 * result + (onPrevious?.hashCode() ?: 0)
        result = 31 * result + (onSearch?.hashCode() ?: 0)
        result = 31 * result + (onSend?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A shared instance with every callback null; any sj5 built with no arguments equals it.
         */
        val Empty = sj5()
    }
}
