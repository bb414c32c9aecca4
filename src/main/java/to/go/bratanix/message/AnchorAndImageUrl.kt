/*
 * Subtype of UrlContainer that carries both a link URL and an inline image URL.
 */
package to.go.bratanix.message

data class AnchorAndImageUrl(val url: String, val inlineImageUrl: String) : UrlContainer()
