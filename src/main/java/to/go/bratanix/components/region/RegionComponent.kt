/*
 * Declares a region-scoped Dagger subcomponent built around one ClusterConfigResponse, which it
 * exposes along with the auth, login, password-reset and pre-auth event objects. The builder
 * receives the config through DataModule. RetrofitModule and ApiModule then turn that config into
 * region-scoped Retrofit clients and API interfaces.
 */
package to.go.bratanix.components.region

import dagger.Subcomponent
import to.go.brimeza.AuthAPI
import to.go.brimeza.ClusterConfigResponse
import to.go.brimeza.ForgotPasswordApi
import to.go.brimeza.ICustomerAuthAPI
import to.go.brimeza.LoginAPI
import to.go.bratanix.components.region.module.ApiModule
import to.go.bratanix.components.region.module.DataModule
import to.go.bratanix.components.region.module.RetrofitModule
import to.go.synetra.scope.RegionScope
import to.go.velrotia.MedusaPreAuthEventManager

@RegionScope
@Subcomponent(modules = arrayOf(DataModule::class, RetrofitModule::class,
        ApiModule::class))
interface RegionComponent {
    val clusterConfig: ClusterConfigResponse
    val authAPI: AuthAPI
    val customerAuthApi: ICustomerAuthAPI
    val loginApi: LoginAPI
    val forgotPasswordApi: ForgotPasswordApi
    val medusaPreAuthEventManager: MedusaPreAuthEventManager

    @Subcomponent.Builder
    interface Builder {
        /**
         * Must be called before build(), because DataModule has no no-argument constructor and
         * Dagger cannot create it on its own.
         */
        fun dataModule(dataModule: DataModule): Builder
        fun build(): RegionComponent
    }
}
