/*
 * Lets any thread set the main thread's priority from a ProcessPriority value.
 */
package unnamed

import android.os.Process

object PriorityManager {

    /**
     * Applies the priority to the main thread, whose thread id is the process id, from whichever
     * thread calls this.
     */
    fun set(priority: ProcessPriority) {
        Process.setThreadPriority(Process.myPid(), priority.threadPriority)
    }
}
