/*
 * Chooses a main-thread priority from how important Android rates this process at the moment of
 * the call.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * The priority the app's main thread runs at, as an android.os.Process thread priority.
 */
class ProcessPriority private constructor(val threadPriority: Int) {

    companion object {
        /**
         * A process started for the screen gets the display priority for its main thread, which
         * draws the frames; one started in the background, e.g. for a push or a worker, keeps the
         * default.
         */
        fun forContext(context: Context): ProcessPriority {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // runningAppProcesses can be null and may not list this pid, and either way importance
            // ends up null and the default priority is used. Lower importance numbers mean more
            // important, so the check also accepts any value below foreground.
            val importance = activityManager.runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }
                ?.importance
            return if (importance != null && importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ProcessPriority(Process.THREAD_PRIORITY_DISPLAY)
            } else {
                ProcessPriority(Process.THREAD_PRIORITY_DEFAULT)
            }
        }
    }
}
