/*
 * Holds the composer's footer state and turns it into a string map for reporting, with each
 * Boolean flag written as Yes or No.
 */
package to.go.ixvatra.poko

data class NeoComposerHookInfo(
  val footerText: String?,
  val footerLinkModified: Boolean,
  val footerTextModified: Boolean,
  val neoLinkPresent: Boolean,
)

fun NeoComposerHookInfo.getReportingParams(): Map<String, String> {
  /**
   * When footerText is null, footer_message falls back to a fixed default message.
   */
  return mapOf(
    "footer_link_modified" to footerLinkModified.getNeoComposerString(),
    "footer_text_modified" to footerTextModified.getNeoComposerString(),
    "neo_link_present" to neoLinkPresent.getNeoComposerString(),
    "footer_message" to (footerText ?: "Get name@inbox.example!"),
  )
}

private fun Boolean.getNeoComposerString(): String {
  return if (this) "Yes" else "No"
}
