/*
 * Exposes the app-wide component and the session component, which is null when there is no
 * session.
 */
package to.go.bratanix

import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.session.SessionComponent

interface DaggerComponentProvider {
  val appComponent: AppComponent
  val sessionComponent: SessionComponent?
}
