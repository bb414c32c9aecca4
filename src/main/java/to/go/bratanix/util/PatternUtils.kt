/*
 * Holds a single shared reference to AndroidX's compat pattern for web URLs in plain text.
 */
package to.go.bratanix.util

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

object PatternUtils {
    /**
     * Web URLs as they appear in plain text, with or without a scheme.
     */
    val AUTOLINK_WEB_URL: Pattern = PatternsCompat.AUTOLINK_WEB_URL
}
