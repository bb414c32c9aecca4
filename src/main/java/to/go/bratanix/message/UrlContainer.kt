/*
 * Picks the subclass by which inputs are non-null: link only, inline image only, or both.
 */
package to.go.bratanix.message

sealed class UrlContainer {
    companion object {
        fun create(url: String?, inlineImageUrl: String?): UrlContainer {
            return when {
                url != null && inlineImageUrl == null -> AnchorUrl(url)
                url == null && inlineImageUrl != null -> InlineImageUrl(inlineImageUrl)
                // When both inputs are null, none of the branches match, so the else branch throws
                // IllegalArgumentException.
                url != null && inlineImageUrl != null -> AnchorAndImageUrl(url, inlineImageUrl)
                else -> throw IllegalArgumentException("Both url and inline image cannot be null")
            }
        }
    }


}
