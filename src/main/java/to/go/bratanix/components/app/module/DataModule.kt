/*
 * Exposes device and product identifiers as qualified values. OS version, product type and origin
 * are read from AppConfig on first request and then cached for the app scope, while the app
 * version is a fixed literal.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import to.go.bratanix.AppConfig
import to.go.synetra.annotations.AppVersion
import to.go.synetra.annotations.OSVersion
import to.go.synetra.annotations.ProductOrigin
import to.go.synetra.annotations.ProductType
import to.go.synetra.scope.AppScope

@Module
class DataModule {

    @Provides
    @AppScope
    @OSVersion
    fun provideOsVersion(): String = AppConfig.osVersion

    @Provides
    @AppScope
    @ProductType
    fun provideProductType() = AppConfig.product.typeName

    @Provides
    @AppScope
    @ProductOrigin
    fun provideProductOrigin()=AppConfig.product.origin

    @Provides
    @AppScope
    @AppVersion
    fun provideAppVersion(): String = "v1.3.285"
}
