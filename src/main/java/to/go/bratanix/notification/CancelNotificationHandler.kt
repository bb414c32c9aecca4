/*
 * Cancels all notifications of one channel each time a given lifecycle owner reaches ON_RESUME.
 * The owner and channel id come from the caller through the assisted Factory, and
 * NotificationUtils is injected. The listener is registered in init, so creating the handler is
 * enough to start it, and no reference to the listener is kept.
 */
package to.go.bratanix.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.bratanix.util.LifecycleListener

class CancelNotificationHandler @AssistedInject constructor(
        @Assisted lifecycleOwner: LifecycleOwner, @Assisted channelId: String,
        notificationUtils: NotificationUtils) {
    /**
     * Dagger generates this factory. Callers use it instead of the constructor to pass the owner
     * and channel id.
     */
    @AssistedFactory
    interface Factory {
        fun create(lifecycleOwner: LifecycleOwner, channelId: String): CancelNotificationHandler
    }

    init {
        // Clears the channel's notifications whenever the owner resumes
        val lifecycleListener = LifecycleListener(lifecycleOwner, Lifecycle.Event.ON_RESUME) {
            notificationUtils.cancelAllNotifications(channelId)
        }
        lifecycleListener.register()
    }
}
