/*
 * Supplies touch timing and distance values to fnb from ViewConfiguration. Timeouts come from
 * static ViewConfiguration getters, and slop and fling velocity from the scaled instance values.
 * On API 34 and above, d() and h() read through ln.a; older versions use enb fallbacks. b() is
 * fixed at 40.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class ViewTouchConfig(val viewConfiguration: ViewConfiguration) : fnb {
    override fun a(): Long =
        ViewConfiguration.getDoubleTapTimeout().toLong()

    override fun d(): Float =
        Build.VERSION.SDK_INT.let {
            if (Build.VERSION.SDK_INT >= 34) {
                ln.a.b(viewConfiguration)
            } else {
                enb.b(this)
            }
        }

    override fun b(): Long =
        40L

    override fun h(): Float =
        Build.VERSION.SDK_INT.let {
            if (Build.VERSION.SDK_INT >= 34) {
                ln.a.a(viewConfiguration)
            } else {
                enb.a(this)
            }
        }

    override fun c(): Long =
        ViewConfiguration.getLongPressTimeout().toLong()

    override fun e(): Long =
        enb.d(this)

    override fun f(): Float =
        viewConfiguration.scaledMaximumFlingVelocity.toFloat()

    override fun g(): Float =
        viewConfiguration.scaledTouchSlop.toFloat()

}
