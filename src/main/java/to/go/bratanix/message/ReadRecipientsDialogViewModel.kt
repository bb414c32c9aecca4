/*
 * Loads the read receipts of one message and exposes them as LiveData, plus an observable list and
 * item binding for the dialog's list. fetchReadRecipients subscribes to the message service
 * request. On success it orders receipts newest first and wraps each one; on failure it posts
 * null.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.R
import to.go.ixvatra.MessageService
import to.talk.logging.LoggerFactory

class ReadRecipientsDialogViewModel @Inject constructor(val messageService: MessageService) : ViewModel() {
    private val logger = LoggerFactory.getLogger(ReadRecipientsDialogViewModel::class, "ReadRecipientsViewModel")
    /**
     * Filled by the dialog's observer from readReceiptLiveData, not by this class.
     */
    var items = ObservableArrayList<ReadRecipientsViewModel>()
    val readReceiptLiveData: LiveData<List<ReadRecipientsViewModel>>
    val itemBinding = ItemBinding.of<ReadRecipientsViewModel>(21, R.layout.item_read_recipient)

    init {
        readReceiptLiveData = MutableLiveData()
    }

    fun fetchReadRecipients(messageId: String, messageHeaderId: String, threadId: Long) {
        // Skips the request once a list has been posted. After a failure the value is null, so a
        // later call requests again.
        if (readReceiptLiveData.value != null) {
            return
        }
        // Ordering example: receipts with timestamps 100, 300 and 200 come out as 300, 200, 100.
        messageService.getMessageReceiptFromApi(messageId, messageHeaderId, threadId)
            .subscribe({ it ->
                val readReceiptsViewModels =
                    it.sortedWith(Comparator { t1, t2 -> compareValues(t2.timestamp, t1.timestamp) })
                        .map { ReadRecipientsViewModel(it) }//latest one will come at the top
                (readReceiptLiveData as MutableLiveData).postValue(readReceiptsViewModels)
            },
                { e ->
                    (readReceiptLiveData as MutableLiveData).postValue(null)
                    logger.error("Error setting read recipients in dialog", e)
                })
    }
}
