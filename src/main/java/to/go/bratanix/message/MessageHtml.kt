/*
 * Builds the page used to render a message body. The body is placed inside a div with id
 * message-box within a fixed HTML document. Its embedded stylesheet sets a 14.5px system font
 * stack and link colours, wraps long words and preformatted text, styles search-match highlights
 * and inline download prompts, and hides vertical overflow on the body. The viewport meta tag
 * sizes the layout to the device width at scale 1.
 */
package to.go.bratanix.message

/**
 * The string template splices body in as raw markup with no escaping, so any tags it contains
 * become part of the document; an empty body gives the full page with an empty message-box div.
 */
fun getHtml(body: String) : String {
  // trimMargin drops the blank first and last lines and strips each line's leading whitespace up
  // to and including the | margin, so the result starts at the doctype. It runs after $body is
  // substituted, so a body line whose first non-blank character is | also loses that character and
  // the whitespace before it; other body lines are left as they are.
  return """
        |<!DOCTYPE html>
        |<html>
        |   <head>
        |       <style>
        |           html, body {
        |               font-size: 14.5px;
        |               line-height: 1.5;
        |               color: #333;
        |               background-color: transparent;
        |               border: 0;
        |               margin: 0;
        |               padding: 0;
        |               font-family: -apple-system, BlinkMacSystemFont, Segoe UI, Ubuntu, Helvetica, Arial, sans-serif;
        |               margin: 0;
        |
        |               -webkit-text-size-adjust: auto;
        |               word-wrap: break-word; -webkit-nbsp-mode: space; -webkit-line-break: after-white-space;
        |           }
        |
        |           strong, b, .bold {
        |               font-weight: 600;
        |           }
        |
        |           body {
        |               padding: 0;
        |               overflow-y: hidden;
        |               word-break: break-word;
        |               -webkit-font-smoothing: antialiased;
        |           }
        |
        |           a {
        |               color: #2170f4;
        |           }
        |
        |           a:hover {
        |               color: #3187e1;
        |           }
        |
        |           a:visited {
        |               color: darken(#2170f4, 10%);
        |           }
        |
        |           a img {
        |               border-bottom: 0;
        |           }
        |
        |           body.heightDetermined {
        |               overflow-y: hidden;
        |           }
        |
        |           div,pre {
        |               max-width: 100%;
        |           }
        |
        |           pre {
        |               white-space: pre-wrap;
        |               word-wrap: break-word;
        |           }
        |
        |           pre.flockmail-plaintext {
        |               white-space: pre-wrap;
        |               word-wrap: break-word;
        |           }
        |
        |           img {
        |               border: 0;
        |           }
        |
        |           search-match, .search-match {
        |               background: #fff000;
        |               border-radius: 3px;
        |               box-shadow: 0 0.5px 0.5px rgba(0,0,0,0.25);
        |               &.current-match {
        |                 background: #ff8b1a;
        |               }
        |           }
        |
        |           .inline-download-prompt {
        |               border: solid 1px rgba(0, 0, 0, 0.09);
        |               border-radius: 2px;
        |               color: #333;
        |               background: #fdfdfd;
        |               margin: 4px 0;
        |               padding: 4px 8px;
        |               cursor: pointer;
        |               display: inline-block;
        |               white-space: nowrap;
        |               text-overflow: ellipsis;
        |               overflow: hidden;
        |           }
        |           .inline-download-prompt:hover {
        |               cursor: pointer;
        |               color: #333;
        |               border: solid 1px rgba(0, 0, 0, 0.16);
        |           }
        |           table {
        |               word-break: initial;
        |               border-collapse: collapse;
        |           }
        |       </style>
        |       <meta name="viewport" content="width=device-width, initial-scale=1.0">
        |   </head>
        |   <body>
        |       <div id="message-box">
        |           $body
        |       </div>
        |   </body>
        |</html>
    """.trimMargin()
}
