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

import unnamed.Attachment
import unnamed.DialogProgressBinding
import unnamed.MimeTypes
import unnamed.NetworkUtils
import unnamed.SessionProvider
import unnamed.disposeOnDestroy

import io.reactivex.android.schedulers.AndroidSchedulers

class DownloadingAttachmentDialog: BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DownloadViewModel.ViewModelFactory

    private lateinit var binding: DialogProgressBinding
    private lateinit var viewModel: DownloadViewModel

    private lateinit var fileId: String
    private lateinit var mid: String
    private lateinit var mhid: String
    private var fileName: String? = null
    private var fileType: String? = null
    private lateinit var eventTrackingId: String
    private var isDraft: Boolean = false
    private var threadId: Long? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialog)
        // The dialog cannot be dismissed by back press or an outside touch. It closes only on a
        // result or through the cancel button, which also stops the download.
        isCancelable = false
        val session = SessionProvider.of(this)!!.session ?: return
        session.attach(this)
        // This must run before setupViewModel, because the factory passes these fields to the view
        // model.
        readArguments()
        setupViewModel()
    }

    private fun readArguments() {
        arguments?.apply {
            // These keys are required, and create always puts them.
            fileId = getString("FILE_ID")!!
            mid = getString("MID")!!
            mhid = getString("MHID")!!
            fileName = getString("FILE_NAME")
            fileType = getString("FILE_TYPE")
            eventTrackingId = getString("EVENT_TRACKING_ID")!!
            isDraft = getBoolean("IS_DRAFT")
            // Bundle.getLong returns 0 for a missing key, so a null threadId passed to create
            // arrives here as 0, not null.
            threadId = getLong("THREADID")
        }
    }

    private fun setupViewModel() {
        // The factory runs only when this fragment has no DownloadViewModel yet. After recreation,
        // the existing one is reused with its original arguments.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(fileId, mid, mhid, fileName, fileType, eventTrackingId, isDraft, threadId) as T
        })[DownloadViewModel::class.java]
        viewModel.status.observe(this) { status ->
            when (status) {
                is DownloadStatus.Complete -> {
                    openFile(status.fileUri)
                    dismiss()
                }

                DownloadStatus.Failed -> {
                    // This picks the failure message: a missing connection gets its own text.
                    if (!NetworkUtils.isNetworkAvailable(requireContext()))
                        showToast(R.string.no_internet_connection)
                    else
                        showToast(R.string.download_failed)
                    dismiss()
                }

                else -> Unit
            }
        }

        // An already downloaded file is opened directly; otherwise the download is started.
        viewModel.downloadedUri
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openFile(it)
                dismiss()
            }, {
                // Any error from downloadedUri starts a download, not only a missing file.
                viewModel.startDownload()
            }).disposeOnDestroy(this)
    }

    private fun showToast(@StringRes resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel is already set here because onCreate runs before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.title.setText(R.string.opening_attachment)
        binding.fileName.text = fileName

        binding.cancel.setOnClickListener {
            // The download is disposed before the dialog goes away, so no result arrives
            // afterwards.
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
        // For example, if the file resolves to "application/octet-stream" and fileType is
        // "image/png", "image/png" is used. If neither gives a specific type, the file is not
        // opened.
        val fileMimeType: String? =
            MimeTypes.getMimeType(fileUri, requireContext())

        // A generic binary type is not usable; fall back to the type the attachment declares.
        val mimeType: String? = fileMimeType?.takeIf { it != "application/octet-stream" }
            ?: fileType?.takeIf { it != "application/octet-stream" }

        if (mimeType == null) {
            showUnableToOpenToast()
            return
        }

        i.setDataAndType(fileUri, mimeType)
        // This lets the receiving app read the content URI without holding its own permission.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            requireContext().startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // This happens when no installed app handles the type.
            showUnableToOpenToast()
        }
    }

    companion object {

        fun create(
            fileInfo: Attachment, mid: String, mhid: String,
            eventTrackingId: String, isDraft: Boolean, threadId: Long?
        ): DownloadingAttachmentDialog {
            val fragment = DownloadingAttachmentDialog()
            val bundle = Bundle()
            bundle.putString("FILE_ID", fileInfo.id)
            bundle.putString("FILE_NAME", fileInfo.name)
            bundle.putString("FILE_TYPE", fileInfo.type)
            bundle.putString("MID", mid)
            bundle.putString("MHID", mhid)
            bundle.putString("EVENT_TRACKING_ID", eventTrackingId)
            bundle.putBoolean("IS_DRAFT", isDraft)
            // A null threadId leaves the key out.
            threadId?.let { bundle.putLong("THREADID", it) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
