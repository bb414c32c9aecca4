/*
 * Maps an email string to one of six fixed colours through a TextDrawable ColorGenerator keyed on
 * the string. The Long literals are converted to Int because they do not fit an Int literal.
 */
package to.go.bratanix.util

import com.amulyakhare.textdrawable.util.ColorGenerator

object MailColorGenerator {
    private val generator: ColorGenerator = ColorGenerator.create(arrayListOf(
            0xBF2170F4,
            0xBFEE475C,
            0xBF9AC011,
            0xBF21A6B3,
            0xBFF0932B,
            0xBFCB4AE7
    ).map { it.toInt() })

    fun getColor(email: String): Int {
        return generator.getColor(email)
    }
}
