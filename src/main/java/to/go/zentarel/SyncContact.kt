/*
 * Declares a package-wide string constant named CURSOR.
 */
package to.go.zentarel

const val CURSOR = "cv"
