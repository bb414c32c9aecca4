/*
 * Creates region-scoped Retrofit service interfaces, each from the Retrofit client that its
 * qualifier annotation selects. One RegionComponent therefore hands out a single instance of each
 * API.
 */
package to.go.bratanix.components.region.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import to.go.brimeza.IAuthAPI
import to.go.brimeza.ICustomerAuthAPI
import to.go.brimeza.IForgotPasswordApi
import to.go.brimeza.ILoginAPI
import to.go.synetra.annotations.AppRetrofitInstance
import to.go.synetra.annotations.AuthRetrofitInstance
import to.go.synetra.annotations.PreAuthMedusaRetrofitInstance
import to.go.synetra.annotations.RegionBll
import to.go.synetra.scope.RegionScope
import to.go.velrotia.api.IPreAuthMedusaApi

/**
 * Dagger calls these methods from generated code, so they show no direct callers, hence the
 * suppression.
 */
@Suppress("unused")
@Module
class ApiModule {
    @Provides
    @RegionScope
    fun provideLoginApi(@AppRetrofitInstance retrofit: Retrofit): ILoginAPI {
        return retrofit.create(ILoginAPI::class.java)
    }

    @Provides
    @RegionScope
    fun providePreAuthMedusaApi(@PreAuthMedusaRetrofitInstance retrofit: Retrofit): IPreAuthMedusaApi {
        return retrofit.create(IPreAuthMedusaApi::class.java)
    }

    /**
     * Unlike the others, this API goes through the client built from bllBaseUrl.
     */
    @Provides
    @RegionScope
    fun forgotPasswordApi(@RegionBll retrofit: Retrofit): IForgotPasswordApi = retrofit.create(IForgotPasswordApi::class.java)

    @Provides
    @RegionScope
    fun provideAuthApi(@AuthRetrofitInstance retrofit: Retrofit): IAuthAPI =
            retrofit.create(IAuthAPI::class.java)

    @Provides
    @RegionScope
    fun provideCustomerAuthApi(@AuthRetrofitInstance retrofit: Retrofit): ICustomerAuthAPI =
            retrofit.create(ICustomerAuthAPI::class.java)

}
