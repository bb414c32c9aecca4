/*
 * Loads the read receipts of one message once, at construction, and exposes them as LiveData. It
 * takes the first emission of the stored message, chooses its header id and subscribes on the io
 * scheduler to the service's receipt stream. Every later receipt emission replaces the whole list.
 * A failure ends in an empty list rather than no value, and onCleared drops the subscription.
 */
package to.go.bratanix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import to.go.bratanix.message.ReadRecipientsViewModel
import to.go.ixvatra.MessageService
import to.talk.logging.LoggerFactory

/**
 * Who opened one tracked message and when, newest first. Receipts stored for the message are used;
 * without any they are fetched from the server.
 */
class AdvancedTrackingDetailViewModel @AssistedInject constructor(
    private val messageService: MessageService,
    @Assisted private val messageId: String,
    @Assisted private val isSourceMessageLevel: Boolean,
    @Assisted private val messageHeaderId: String?
) : ViewModel() {

    private val trackingItems = MutableLiveData<List<ReadRecipientsViewModel>>()
    private val disposables = CompositeDisposable()

    init {
        loadTrackingItems()
    }

    fun getTrackingItems(): LiveData<List<ReadRecipientsViewModel>> = trackingItems

    /**
     * Opened from a message, the screen hands back a result once it has loaded receipts, so that
     * the message shows them too.
     */
    fun shouldFinishWithResult(): Boolean = isSourceMessageLevel && !trackingItems.value.isNullOrEmpty()

    private fun loadTrackingItems() {
        messageService.getMessage(messageId)
            .firstOrError()
            .flatMapObservable { message ->
                val headerId = messageHeaderId ?: message.headers.messageID.orEmpty()
                messageService.getMessageReceipt(message.id, headerId, message.threadId)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ receipts ->
                trackingItems.postValue(receipts.sortedByDescending { it.timestamp }.map { ReadRecipientsViewModel(it) })
            }, { throwable ->
                logger.debug("Failed to load read receipts for $messageId", throwable)
                // With an empty list, shouldFinishWithResult is false, just as when no receipts
                // exist.
                trackingItems.postValue(emptyList())
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    @AssistedFactory
    interface Factory {
        fun create(messageId: String, isSourceMessageLevel: Boolean, messageHeaderId: String?): AdvancedTrackingDetailViewModel
    }

    companion object {
        private val logger = LoggerFactory.getLogger(AdvancedTrackingDetailViewModel::class.java, "advanced-tracking")
    }
}
