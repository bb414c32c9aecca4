/*
 * Typed key lookup; one shared provider from ht7.a() is held in the companion.
 */
package unnamed

interface ValueLookup {
    fun <T> getValue(key: do1<T>): T

    companion object {
        private val provider: ValueLookup = ht7.a()

        fun getProvider(): ValueLookup = provider
    }
}
