/*
 * Declares an empty sealed base class; Kotlin requires its subclasses to be in this package and
 * module.
 */
package unnamed

sealed class AbstractDefaultsBase
