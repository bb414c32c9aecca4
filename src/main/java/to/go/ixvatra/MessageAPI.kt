/*
 * Session-scoped wrapper that turns the request streams of IMessageAPI into shared
 * ConnectableObservables for message body, receipt and thread fetches.
 */
package to.go.ixvatra

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

/**
 * One instance per session scope. Every method forwards to IMessageAPI and passes the result
 * through toHot, so a call reaches the server once however many subscribe.
 */
@SessionScope
class MessageAPI @Inject constructor(private val api: IMessageAPI) {

    fun getMessageBody(mid: String, mhid: String): ConnectableObservable<GetMessageBodyResponse> =
            api.getMessageBody(mid, mhid).toHot()

    fun getMessageReceipt(mhid: String): ConnectableObservable<GetMessageReceiptResponse> =
            api.getMessageReceipt(mhid).toHot()

    fun getMessagesForThread(threadId: Long): ConnectableObservable<GetMessagesResponse> =
            api.getMessagesForThread(threadId, THREAD_VIEW).toHot()

    companion object {
        private const val THREAD_VIEW = "collapsed"
    }
}
