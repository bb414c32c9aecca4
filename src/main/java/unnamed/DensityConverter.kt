/*
 * Gives a density value and extension conversions between Float values and Long sp values.
 */
package unnamed

interface DensityConverter {
    val density: Float

    fun Float.toSp(): Long

    fun Long.fromSp(): Float
}
