/*
 * Subtype of UrlContainer that carries only an inline image URL.
 */
package to.go.bratanix.message

data class InlineImageUrl(val inlineImageUrl: String) : UrlContainer()
