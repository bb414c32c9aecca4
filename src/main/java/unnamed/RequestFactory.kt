/*
 * Loads an xa1 result by key and command id, either cached or asynchronously.
 */
package unnamed

interface RequestFactory {
    fun loadCached(factoryLocatorKey: Boolean, requestKey: mj1, commandId: Int): qy9<xa1>

    fun loadAsync(factoryLocatorKey: Boolean, requestKey: mj1, commandId: Int): qy9<xa1>
}
