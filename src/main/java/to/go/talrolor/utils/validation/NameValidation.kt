package to.go.talrolor.utils.validation

/**
 * True for a non-empty string of letters only, such as a first name without spaces or digits.
 */
fun String.onlyLetters(): Boolean = isNotEmpty() && all { it.isLetter() }

/**
 * True when the address's local part holds only letters and dots, with no digits, underscores or
 * other symbols.
 */
fun isEmailClean(email: String): Boolean = email.substringBefore("@").all { it.isLetter() || it == '.' }
