/*
 * A dialog that shows the folder list from MoveToFolderViewModel and reports either the chosen
 * folder or a cancel to a MoveToFolderListener. onCreate injects from the session component and
 * builds the view model, which loads the list and can close the dialog. onCreateDialog then binds
 * that view model into the alert layout. Picking a row reports success and dismisses; the Cancel
 * button, Back or an outside tap report a cancel.
 */
package to.go.bratanix.folder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.MoveToFolderAlertDialogBinding
import to.go.bratanix.injector
import to.go.dordetro.poko.Folder

/**
 * Lists the folders a conversation can be moved to. The choice goes to the parent fragment when it
 * is a MoveToFolderListener, otherwise to the activity.
 */
class MoveToFolderDialogFragment : BaseLoggedInDialogFragment(), OnMoveToFolderItemClickListener {

    @Inject
    lateinit var moveToFolderViewModelFactory: MoveToFolderViewModel.Factory

    private lateinit var viewModel: MoveToFolderViewModel

    /**
     * Looked up on every use rather than stored. It is null when neither the parent fragment nor
     * the activity implements the interface, and then results go nowhere.
     */
    private val listener: MoveToFolderListener?
        get() = parentFragment as? MoveToFolderListener ?: activity as? MoveToFolderListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session there is nothing to move, so the dialog closes at once.
        val session = injector?.sessionComponent ?: run {
            dismissAllowingStateLoss()
            return
        }
        session.inject(this)
        // The fragment itself is handed to the view model's factory. ViewModelProvider reuses an
        // existing instance, so this create runs only when no view model is held yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                moveToFolderViewModelFactory.create(this@MoveToFolderDialogFragment) as T
        })[MoveToFolderViewModel::class.java]
        // The lambda lets the view model close the dialog from inside setList.
        viewModel.setList(requireContext()) { dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When onCreate dismissed early, the view model was never set. The default dialog is
        // returned then, because reading the uninitialized lateinit property would throw.
        if (!::viewModel.isInitialized) return super.onCreateDialog(savedInstanceState)
        val binding = MoveToFolderAlertDialogBinding.inflate(LayoutInflater.from(requireContext()))
        binding.viewModel = viewModel
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.onMoveToFolderCancel() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onMoveToFolderCancel()
    }

    override fun onItemClick(item: Folder) {
        listener?.onMoveToFolderSuccess(item)
        dismiss()
    }

    companion object {
        fun create() = MoveToFolderDialogFragment()
    }
}
