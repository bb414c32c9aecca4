/*
 * Binds the Application passed in at construction, together with its application context and base
 * context under separate qualifiers. Because the module takes a constructor argument, whoever
 * builds the component must supply a ContextModule instance.
 */
package to.go.bratanix.components.app.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.annotations.context.BaseContext
import to.go.synetra.scope.AppScope

@Module
class ContextModule(private val application: Application) {

    @Provides
    @AppScope
    @ApplicationContext
    fun provideApplicationContext(): Context = application.applicationContext

    @Provides
    @AppScope
    @BaseContext
    fun provideBaseContext(): Context = application.baseContext

    @Provides
    @AppScope
    fun provideApplication() = application
}
