/*
 * Shows a list dialog of notification timer choices and writes the picked value into the
 * CreateEventViewModel shared with the hosting activity. onCreate must run first, since it injects
 * the provider and then obtains the view model that the click handler in onCreateDialog uses
 * later. Each pick blocks the calling thread for 250 ms in delay before the timer is set.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector

class CreateEventNotifyDialog : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the view model lookup below, because the factory calls
        // the injected provider.
        injector!!.sessionComponent?.inject(this) ?: return
        // Scoping to the activity gives every fragment of that activity the same
        // CreateEventViewModel, and the factory runs only when that activity has none yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelProvider.get() as T
            }
        })
                .get(
                        CreateEventViewModel::class.java
                )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val repeatArray = context!!.resources.getStringArray(R.array.notifyTimer)
        val adapter: ArrayAdapter<String> =
                ArrayAdapter(activity!!, R.layout.create_event_notify_list, repeatArray)

        val dialog: AlertDialog = AlertDialog.Builder(activity!!, R.style.SimpleDialog)
                .setAdapter(
                        adapter
                ) { _, which ->
                    delay()
                    // Positions follow the order of R.array.notifyTimer: 0 gives 10, 1 gives 15, 2
                    // gives 30 and 3 gives 60. Any other position leaves the timer unchanged.
                    when (which) {
                        0 -> viewModel.setNotifyTimer(10)
                        1 -> viewModel.setNotifyTimer(15)
                        2 -> viewModel.setNotifyTimer(30)
                        3 -> viewModel.setNotifyTimer(60)
                    }

                }.create()

        return dialog
    }

    private fun delay() {
        try {
            Thread.sleep(250)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
