/*
 * Returns a currency code's symbol in the default locale; unknown codes throw.
 */
package to.talk.commons

import java.util.Currency
import java.util.Locale

fun getCurrencySymbol(currencyCode: String): String {
    return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
}
