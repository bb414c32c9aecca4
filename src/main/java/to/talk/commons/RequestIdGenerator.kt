/*
 * Builds random IDs of letters and digits, eight characters long by default.
 */
package to.talk.commons

import org.apache.commons.lang3.RandomStringUtils

fun getRandomId(length: Int = 8): String {
    return RandomStringUtils.random(length, true, true)
}
