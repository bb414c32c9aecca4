/*
 * Builds a Ktor client on the CIO engine. Every request starts from one base URL and carries the
 * session, the mail base URL and the device as query parameters. Responses are decoded with
 * kotlinx JSON, which skips keys the models do not declare.
 */
package to.go.quanevio.calendar.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import to.go.bratanix.http.backendUrl

/**
 * Builds the calendar SDK's client. Like the calendar Retrofit client, it sends the session as the
 * "token" query parameter and the mail base URL as "api", and no headers.
 */
class HttpClientFactory(
    private val sessionId: String,
    private val mailBaseUrl: String,
    private val apiBaseUrl: String,
    private val device: String
) {
    fun createHttpClient(): HttpClient {
        // An empty apiBaseUrl selects the built-in default. Any other value gets a trailing slash
        // before backendUrl receives it.
        val baseUrl = if (apiBaseUrl.isEmpty()) "https://calendar.mailservice.example/" else "$apiBaseUrl/"
        return HttpClient(CIO) {
            defaultRequest {
                url(backendUrl(baseUrl))
                // append adds a value and does not replace any parameter of the same name.
                url.parameters.append("token", sessionId)
                url.parameters.append("api", mailBaseUrl)
                url.parameters.append("device", device)
            }
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
        }
    }
}
