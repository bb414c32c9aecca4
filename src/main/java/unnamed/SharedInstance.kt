/*
 * Declares an empty internal singleton with no members, visible only within its module.
 */
package unnamed

internal object SharedInstance
