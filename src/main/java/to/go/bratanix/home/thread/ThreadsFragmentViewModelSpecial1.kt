/*
 * Ignores the input and returns a new Event(Unit) on every call, cast to the output type O.
 */
package to.go.bratanix.home.thread

import androidx.arch.core.util.Function
import to.talk.commons.Event

private class ThreadsFragmentViewModelSpecial1<I, O> : Function<I, O> {

    override fun apply(newQuery: I): O? {
        return Event(Unit) as? O
    }
}
