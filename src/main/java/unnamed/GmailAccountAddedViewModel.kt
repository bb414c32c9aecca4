/*
 * Posts Show and Hide signals, each wrapped in an Event, to a LiveData that observers read through
 * getSignals.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent

class GmailAccountAddedViewModel : ViewModel() {

    /**
     * The field is typed as read-only LiveData, but showSignal and hide cast it back to
     * MutableLiveData, so it must stay created as one.
     */
    private val signals: LiveData<Event<Signal>> = MutableLiveData()

    fun showSignal(gmailLinkedToCurrentAccount: Boolean) {
        (signals as MutableLiveData<Event<Signal>>).postEvent(Signal.Show(gmailLinkedToCurrentAccount))
    }

    fun hide() {
        (signals as MutableLiveData<Event<Signal>>).postEvent(Signal.Hide)
    }

    fun getSignals(): LiveData<Event<Signal>> = signals

    sealed interface Signal {
        data class Show(val gmailLinkedToCurrentAccount: Boolean) : Signal

        data object Hide: Signal
    }
}
