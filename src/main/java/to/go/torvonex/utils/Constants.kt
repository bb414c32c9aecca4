/*
 * Defines request-id header and query names and a fixed array of HTTP status codes.
 */
package to.go.torvonex.utils

const val HEADER_KEY_REQUEST_ID = "X-Client-Req-ID"
const val QUERY_CLIENT_REQUEST_ID = "crid"
val PermanentErrorCodes = arrayOf(400, 401, 402, 403, 404, 405, 429)
