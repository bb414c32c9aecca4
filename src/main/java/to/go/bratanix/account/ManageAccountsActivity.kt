/*
 * Lists accounts and drives their removal through ManageAccountsActivityViewModel. onCreate
 * injects dependencies, builds the view model from the injected Provider, then wires the
 * RecyclerView and the observers, and this order matters because every later step reads the model.
 * Tapping a row's delete icon calls model.delete, and the model's showRemoveAccountDialog value
 * then opens a confirmation dialog whose Remove button calls removeAccount. The model's removing
 * flag shows or dismisses a blocking progress dialog. Failures arrive as string resource ids and
 * appear in a Snackbar.
 */
package to.go.bratanix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseActivity
import to.go.bratanix.injector
import to.talk.commons.extensions.observeEvent

class ManageAccountsActivity : BaseActivity() {

    companion object {
        /**
         * The AccountSource is stored as its toString form under "source", next to "mail_id". This
         * activity never reads either extra itself.
         */
        fun createIntent(context: Context, source: AccountSource, mailId: Long): Intent {
            return Intent(context, ManageAccountsActivity::class.java)
                .putExtra("source", source.toString())
                .putExtra("mail_id", mailId)
        }
    }

    /**
     * Filled by injector.appComponent.inject in onCreate, so setupViewModel must not run before
     * that call.
     */
    @Inject
    lateinit var manageAccountsActivityViewModelProvider: Provider<ManageAccountsActivityViewModel>
    private lateinit var model: ManageAccountsActivityViewModel

    private lateinit var recyclerView: RecyclerView

    /**
     * Kept so that a later false removing value can dismiss the dialog shown for true.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * The row's delete icon asks the model to confirm removal; the model is read only when a row
     * is tapped, which is after onCreate has assigned it.
     */
    private val accountsAdapter = ManageAccountsAdapter(object : AccountItemListener {
        override fun invoke(account: Account) {
            model.delete(account)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.manage_accounts)
        recyclerView = findViewById(R.id.recyclerView)

        // Must precede setupViewModel, which calls the injected provider.
        injector.appComponent.inject(this)

        setupToolbar()
        setupViewModel()
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupToolbar() {
        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setTitle(R.string.manage_accounts)
            setNavigationIcon(R.drawable.close_title)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupViewModel() {
        // The factory ignores modelClass and takes a fresh instance from the provider.
        // ViewModelProvider calls it only when no model is stored for this activity yet, so one
        // instance outlives configuration changes.
        model = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return manageAccountsActivityViewModelProvider.get() as T
                }
            }
        ).get(ManageAccountsActivityViewModel::class.java)
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ManageAccountsActivity)
            adapter = accountsAdapter
        }
    }

    private fun observeViewModel() {
        model.accountList.observe(this) { accounts ->
            accountsAdapter.submitList(accounts)
        }

        model.showRemoveAccountDialog.observe(this) { account ->
            showRemoveAccountDialog(account)
        }

        model.removingAccount.observe(this) { isRemoving ->
            updateRemovingProgress(isRemoving)
        }

        // Each value is a string resource id, passed straight to showMessage.
        model.removingAccountFailure.observeEvent(this) { errorMessage ->
            showMessage(errorMessage)
        }
    }

    private fun showRemoveAccountDialog(account: Account?) {
        // Null values from the observer are ignored, so no dialog opens for them.
        if (account == null) return

        // Cancel and a dialog cancel (back press or outside tap) both call
        // hideRemoveAccountDialog, so the model learns the dialog closed. Only Remove starts
        // removal.
        AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(getString(R.string.remove_email, account.email))
            .setMessage(getString(R.string.remove_email_description, AppConfig.product.appName))
            .setNegativeButton(R.string.cancel) { _, _ -> model.hideRemoveAccountDialog() }
            .setPositiveButton(R.string.remove) { _, _ -> model.removeAccount(account) }
            .setOnCancelListener { model.hideRemoveAccountDialog() }
            .show()
    }

    private fun updateRemovingProgress(isRemoving: Boolean?) {
        if (isRemoving == null) return

        if (!isRemoving) {
            progressDialog?.dismiss()
            return
        }

        // Not cancelable, so the user cannot close it while removal runs. Only a false value from
        // the model dismisses it.
        progressDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(R.layout.removing_account_dialog)
            .show()
    }

    private fun showMessage(@StringRes messageId: Int) {
        // Anchored to the RecyclerView, which onCreate assigns before any observer can fire.
        Snackbar.make(recyclerView, messageId, Snackbar.LENGTH_SHORT).show()
    }
}
