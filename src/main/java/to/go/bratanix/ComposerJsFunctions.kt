/*
 * Builds the script strings that the composer's web view runs against its HTML body. Text
 * arguments are first turned into UTF-8 bytes and then into one line of Base64.
 */
package to.go.bratanix

import android.util.Base64

/**
 * Scripts the composer runs in compose.html. Text goes in Base64 so quotes and backslashes in the
 * HTML cannot end the script's string literal. Those given to loadUrl carry the "javascript:"
 * scheme; the others are passed to evaluateJavascript.
 */
object ComposerJsFunctions {

    fun setBody(body: String): String = "javascript:setBody('${encode(body)}')"

    fun focus(): String = "javascript:focusBody()"

    /**
     * Inserts the HTML where saveSelectedTextRange last left the cursor, or at the end of the body.
     */
    fun setDataAtCursorLocation(html: String): String = "javascript:setDataAtCursorLocation('${encode(html)}')"

    /**
     * The result is the body's HTML in Base64, as a JSON string.
     */
    fun fetchBody(): String = "getBody()"

    fun saveSelectedTextRange(): String = "saveSelectedTextRange()"

    /**
     * Removes the inline images whose source refers to the file id or URL.
     */
    fun removeImage(idOrUrl: String): String = "removeImage('${encode(idOrUrl)}')"

    /**
     * NO_WRAP leaves out line breaks, so the encoded text stays within one script string literal.
     * Encoding "é" takes two UTF-8 bytes, which become four Base64 characters.
     */
    private fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
