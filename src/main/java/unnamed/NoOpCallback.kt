/*
 * Implements or5.b with methods that do nothing when called.
 */
package unnamed

object NoOpCallback : or5.b {

    override fun a() {}

    override fun cancel() {}
}
