/*
 * Builds random alphanumeric ids; request ids are "a_" plus ten characters.
 */
package to.go.torvonex.utils

import org.apache.commons.lang3.RandomStringUtils

fun getRandomReqId() = "a_${getRandomId(10)}"

fun getRandomId(length: Int = 8): String =
    RandomStringUtils.random(length, true, true)
