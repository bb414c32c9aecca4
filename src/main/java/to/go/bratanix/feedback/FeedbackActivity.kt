/*
 * Collects user feedback and attachments, then sends them through FeedbackActivityViewModel,
 * showing progress and errors as it goes. onCreate injects the factory, binds the layout and
 * builds the view model with the "authenticated" extra. It then subscribes to three LiveData
 * streams: log upload results, alternate email changes and send status. Device log files are
 * uploaded at once unless the view model already marks them uploaded, so recreating the activity
 * does not upload them again. The send menu item follows viewModel.sendEnabled, and a blocking
 * dialog covers the screen while a send is in progress.
 */
package to.go.bratanix.feedback

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import space.neo.app.R
import to.go.bratanix.BaseActivity
import to.go.bratanix.injector
import to.go.bratanix.databinding.ActivityFeedbackBinding
import to.go.bratanix.util.NetworkConnectivity
import to.talk.commons.file.getLogFilesUris
import to.talk.logging.LoggerFactory
import java.net.UnknownHostException
import javax.inject.Inject

class FeedbackActivity : BaseActivity() {

    companion object {
        private val logger = LoggerFactory.getLogger(FeedbackActivity::class.java, "feedback-activity")
        /**
         * The "authenticated" key must match the one read in setupViewModel; both sides default to
         * false.
         */
        fun createIntent(context: Context, authenticated: Boolean = false): Intent {
            return Intent(context, FeedbackActivity::class.java).apply {
                putExtra("authenticated", authenticated)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: FeedbackActivityViewModel.Factory

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var viewModel: FeedbackActivityViewModel
    /**
     * This stays null until onCreateOptionsMenu runs, so observers that fire earlier skip it, and
     * the menu callback then sets the state from the view model.
     */
    private var sendMenuItem: MenuItem? = null
    /**
     * showSendingDialog sets this, and dismissSendingDialog dismisses it, doing nothing while it
     * is null.
     */
    private var sendingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupViewModel, which reads viewModelFactory.
        injector.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        setupToolbar()
        setupViewModel()
        binding.viewModel = viewModel
    }

    private fun setupViewModel() {
        // The factory runs only when no FeedbackActivityViewModel exists yet for this activity, so the
        // extra is read once and later recreations reuse the same instance.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val authenticated = intent.getBooleanExtra("authenticated", false)
                return viewModelFactory.create(authenticated) as T
            }
        }).get(FeedbackActivityViewModel::class.java)

        // Each emission is a list of per-file results. If any failed, the retry uploads only the
        // failed URIs: for example, with three files and one error, retry re-uploads that single
        // URI. The snackbar text comes from the first error's throwable.
        viewModel.logsUploadStatus.observe(this) { it ->
            val errorList = it.filterIsInstance<Result.Error>()

            if (errorList.isNotEmpty()) {
                val uris = errorList.map { errorResult -> errorResult.fileURI }

                showErrorSnackbar(errorList.first().throwable) {
                    viewModel.uploadLogFiles(uris)
                }

            } else {
                showLogsAttached()
                sendMenuItem?.let {
                    it.isEnabled = viewModel.sendEnabled
                }
            }
        }

        viewModel.alternateEmail.observe(this) {
            sendMenuItem?.let {
                it.isEnabled = viewModel.sendEnabled
            }
        }

        val logFilesUri = getLogFilesUris(this, "space.neo.app.provider.clientSideLogProvider", "neo.log")
        logger.info("Sending logFilesUri $logFilesUri")

        // With no log files, the attachment row is hidden and no upload starts.
        if (logFilesUri.isEmpty()) {
            binding.logsAttachmentsView.visibility = View.GONE
            logger.warn("Logs are empty")
        } else {
            if (!viewModel.logsUploaded)
                viewModel.uploadLogFiles(logFilesUri)
            else
                showLogsAttached()
        }

        // LiveData redelivers the latest status when the activity restarts, so a Loading value
        // shows the dialog again after onStop dismissed it.
        viewModel.feedbackStatus.observe(this) {
            when (it) {
                FeedbackActivityViewModel.FeedbackResult.Loading -> {
                    showSendingDialog()
                }
                FeedbackActivityViewModel.FeedbackResult.Success -> {
                    dismissSendingDialog()
                    // Success closes the screen, so the caller sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is FeedbackActivityViewModel.FeedbackResult.Error -> {
                    dismissSendingDialog()
                    // Only UnknownHostException gets a retry, which rebuilds the message from the
                    // current text fields. Any other error shows the blocking dialog, which ends
                    // with RESULT_CANCELED.
                    if (it.throwable is UnknownHostException) {
                        showErrorSnackbar(it.throwable) {
                            sendFeedback()
                        }
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * The retry action runs before the snackbar is dismissed.
     */
    private fun onRetryClick(action: () -> Unit, snackbar: Snackbar, v: View) {
        action()
        snackbar.dismiss()
    }

    private fun onErrorDialogOk(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * This is registered as a property initializer so the launcher exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val filePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uriList ->
        submitAttachments(uriList)
    }

    /**
     * Picked files are uploaded only while a network is reported. Otherwise a toast appears and
     * the picked URIs are not kept.
     */
    private fun submitAttachments(uriList: List<Uri>) {
        if (NetworkConnectivity.isNetworkConnected(this)) {
            viewModel.uploadCustomAttachments(uriList, this)
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.feedback_activity_action_menu, menu)
        sendMenuItem = menu.findItem(R.id.send_feedback)
        sendMenuItem?.isEnabled = viewModel.sendEnabled
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.send_feedback -> {
                sendFeedback()
                true
            }
            R.id.attachment_action -> {
                filePicker.launch("*/*")
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }

        }
    }

    /**
     * The body is assembled in this order: the user's text, the feedback_body block with the
     * session email, the device details, then an alternate email line. The alternate email is also
     * passed on its own to the view model.
     */
    private fun sendFeedback() {
        val userMessage = binding.textField.text.toString()
        val alternateEmail = binding.alternateEmail.text.toString()

        val devicePropertiesList: String =
            getString(
                R.string.feedback_body, injector.appComponent.sessionsManager.provideEmail(),
                "v1.7.430"
            )

        val email = devicePropertiesList + getString(R.string.feedback_email_device_details, DeviceDetails.getDetails())

        var messageBody = userMessage + email + "\nAlternate email: " + alternateEmail
        viewModel.sendFeedback(messageBody, alternateEmail)
    }


    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error_sending_feedback)
            .setMessage(getString(R.string.please_contact_support, "support@mail.example"))
            .setCancelable(false)
            .setPositiveButton(R.string.ok, this::onErrorDialogOk)
            .create()
            .show()
    }

    private fun showErrorSnackbar(e: Throwable, retry: () -> Unit) {
        // UnknownHostException maps to the no-connection message, and every other throwable maps
        // to the generic one.
        val messageResource = when (e) {
            is UnknownHostException -> {
                R.string.no_internet_connection
            }
            else -> {
                R.string.something_went_wrong
            }
        }
        // LENGTH_INDEFINITE keeps the snackbar visible until retry is tapped or another dismissal
        // occurs.
        val snackbar = Snackbar.make(binding.textField, messageResource, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.retry) {onRetryClick(retry, snackbar, it)}
        snackbar.show()
    }

    private fun showSendingDialog() {
        sendingDialog =
            AlertDialog.Builder(this)
                .setView(R.layout.dialog_sending_feedback)
                .setCancelable(false)
                .create()
        sendingDialog?.show()
    }

    /**
     * The dialog is dismissed before super.onStop so it does not stay attached to an activity that
     * is no longer visible.
     */
    override fun onStop() {
        dismissSendingDialog()
        super.onStop()
    }

    private fun dismissSendingDialog() {
        sendingDialog?.dismiss()
    }

    /**
     * The spinner is hidden with INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun showLogsAttached() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.attachmentIcon.visibility = View.VISIBLE
        binding.attachmentText.setText(R.string.logs_attached)
    }

}
