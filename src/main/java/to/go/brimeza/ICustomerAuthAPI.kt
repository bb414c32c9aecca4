/*
 * A Retrofit service: login sends the request as a JSON POST to customer/login, relative to the
 * client's base URL, and emits the parsed session.
 */
package to.go.brimeza

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Login for regions whose cluster config names LoginAccountType.CUSTOMER.
 */
interface ICustomerAuthAPI {

    @POST("customer/login")
    fun login(@Body customerLoginRequest: CustomerLoginRequest): Observable<CustomerSessionInfo>
}
