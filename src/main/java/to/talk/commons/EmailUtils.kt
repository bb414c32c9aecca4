/*
 * Returns the text after the first '@', or the whole input without one.
 */
package to.talk.commons

fun getEmailDomainName(email: String): String {
    return email.substringAfter("@")
}
