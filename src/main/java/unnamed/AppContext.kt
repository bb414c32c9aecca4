/*
 * Process-wide holder of the application context.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * The application context, for code that runs outside the component graph. Set first thing in
 * GotoApp.onCreate.
 */
object AppContext {

    /**
     * Reading it before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    fun init(application: Application) {
        context = application.applicationContext
    }
}
