/*
 * Subtype of UrlContainer that carries only a link URL.
 */
package to.go.bratanix.message

data class AnchorUrl(val url: String) : UrlContainer()
