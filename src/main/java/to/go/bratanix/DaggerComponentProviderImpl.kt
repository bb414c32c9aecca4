/*
 * Wraps another provider so that asking an activity for the session component opens the login
 * screen when there is no session. The call still returns that null, and the app component passes
 * straight through.
 */
package to.go.bratanix

import android.app.Activity

import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.util.openLoginActivity

class DaggerComponentProviderImpl(private val activity: Activity, private val daggerComponentProvider: DaggerComponentProvider) : DaggerComponentProvider {
  override val sessionComponent: SessionComponent?
    get() {
      return daggerComponentProvider.sessionComponent.apply { if (this == null) activity.openLoginActivity() }
    }
  override val appComponent: AppComponent
    get() = daggerComponentProvider.appComponent
}
