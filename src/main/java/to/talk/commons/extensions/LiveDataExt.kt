package to.talk.commons.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import to.talk.commons.Event

/**
 * The observer gets contentIfNotHandled from each Event, not the Event itself: null once the
 * Event has been handled.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) =
    observe(owner, Observer { observer.onChanged(it.contentIfNotHandled as T) })

/**
 * postValue works from any thread. If several values are posted before dispatch, only the last one
 * is delivered.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    postValue(Event(value))
}
