/*
 * Declares a POST to neo/updSession that sends the request as its body.
 */
package unnamed

interface SessionService {
    @POST("neo/updSession")
    fun updateSession(@Body updateAmplitudeSessionIdRequest: UpdateAmplitudeSessionRequest): ResponseCall
}
