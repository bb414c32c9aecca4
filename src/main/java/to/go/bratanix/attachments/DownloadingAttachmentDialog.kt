/*
 * Shows a progress dialog while an attachment downloads, then opens the file in a viewer app. The
 * companion create stores the ids and file details as arguments. onCreate injects the session,
 * reads those arguments and builds the view model, which onCreateView then binds into the layout,
 * so that order must hold. The view model's downloadResult ends the dialog: Complete opens the
 * file, and Failed shows a toast that depends on connectivity; both then dismiss. The Cancel
 * button cancels the download and dismisses.
 */
package to.go.bratanix.attachments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import space.neo.app.R

import to.go.bratanix.BaseLoggedInDialogFragment

import to.go.bratanix.databinding.DialogProgressBinding
import to.go.bratanix.injector
import to.go.bratanix.util.NetworkConnectivity
import to.talk.commons.file.getMimeType

class DownloadingAttachmentDialog: BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DownloadingAttachmentViewModel.Factory

    private lateinit var binding: DialogProgressBinding
    private lateinit var viewModel: DownloadingAttachmentViewModel

    private lateinit var fileId: String
    private lateinit var mid: String
    private lateinit var mhid: String
    private var fileName: String? = null
    private var fileType: String? = null
    private lateinit var eventTrackingId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialog)
        // Back press and outside touch cannot close it; only the Cancel button or a final result
        // dismisses it.
        isCancelable = false
        // With no session component, onCreate stops here and injection, argument reading and view
        // model setup do not run.
        val session = injector!!.sessionComponent ?: return
        session.inject(this)
        readArguments()
        setupViewModel()
    }

    private fun readArguments() {
        arguments?.apply {
            // Required keys use !!, so a missing one throws NullPointerException; FILE_NAME and
            // FILE_TYPE may be absent. With null arguments, the whole block is skipped.
            fileId = getString("FILE_ID")!!
            mid = getString("MID")!!
            mhid = getString("MHID")!!
            fileName = getString("FILE_NAME")
            fileType = getString("FILE_TYPE")
            eventTrackingId = getString("EVENT_TRACKING_ID")!!
        }
    }

    private fun setupViewModel() {
        // The factory runs only when this fragment has no view model yet. After recreation, the
        // existing one is reused with its original arguments, and its download goes on.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the provider asks for a generic T. Only fileId, mid,
            // mhid and eventTrackingId reach the view model.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(fileId, mid, mhid, eventTrackingId) as T
        })[DownloadingAttachmentViewModel::class.java]
        // Observed with the fragment as owner; statuses other than Complete and Failed are ignored
        // here.
        viewModel.downloadResult.observe(this) { status ->
            when (status) {
                is DownloadStatus.Complete -> {
                    openFile(status.fileUri)
                    dismiss()
                }

                DownloadStatus.Failed -> {
                    // Connectivity is checked when the failure arrives, to pick between the
                    // no-internet and generic messages.
                    if (!NetworkConnectivity.isNetworkConnected(requireContext()))
                        showToast(R.string.no_internet_connection)
                    else
                        showToast(R.string.download_failed)
                    dismiss()
                }

                else -> Unit
            }
        }
    }

    private fun showToast(@StringRes resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, container, false)
        // Lets the layout's bindings observe the view model's LiveData and follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.textTitle.setText(R.string.opening_attachment)
        // A null fileName leaves the message empty.
        binding.textMessage.text = fileName

        binding.buttonCancel.setOnClickListener {
            // The download is removed from DownloadManager before the dialog goes away.
            viewModel.cancelDownload()
            dismiss()
        }

        return binding.root
    }

    fun showUnableToOpenToast() {
        Toast.makeText(requireContext(), R.string.unable_to_open_file, Toast.LENGTH_SHORT).show()
    }

    private fun openFile(fileUri: Uri) {
        val i = Intent(Intent.ACTION_VIEW)
        val fileMimeType: String? =
            fileUri.getMimeType(requireContext())

        // A generic binary type is not usable; fall back to the type the attachment declares.
        val mimeType: String? = fileMimeType?.takeIf { it != "application/octet-stream" }
            ?: fileType?.takeIf { it != "application/octet-stream" }

        // Example: a resolved type of "application/octet-stream" with a null fileType leaves
        // mimeType null, so only the toast shows.
        if (mimeType == null) {
            showUnableToOpenToast()
            return
        }

        i.setDataAndType(fileUri, mimeType)
        // The receiving app needs this grant to read the content Uri.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // With no app able to handle this type, ActivityNotFoundException is caught and the
            // same toast is shown.
            requireContext().startActivity(i)
        } catch (e: ActivityNotFoundException) {
            showUnableToOpenToast()
        }
    }

    companion object {

        /**
         * The bundle keys must match those read in readArguments; contentType is stored under
         * FILE_TYPE.
         */
        fun create(
            fileInfo: UIFileInfo, mid: String, mhid: String,
            eventTrackingId: String
        ): DownloadingAttachmentDialog {
            val fragment = DownloadingAttachmentDialog()
            val bundle = Bundle()
            bundle.putString("FILE_ID", fileInfo.fileId)
            bundle.putString("FILE_NAME", fileInfo.fileName)
            bundle.putString("FILE_TYPE", fileInfo.contentType)
            bundle.putString("MID", mid)
            bundle.putString("MHID", mhid)
            bundle.putString("EVENT_TRACKING_ID", eventTrackingId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
