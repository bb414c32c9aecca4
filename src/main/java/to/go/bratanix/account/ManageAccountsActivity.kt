package to.go.bratanix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import space.neo.app.R
import to.go.bratanix.BaseActivity
import unnamed.AccountsAdapter
import unnamed.AppConfig
import unnamed.Injector
import unnamed.LiveDataExtensions
import unnamed.ManageAccountsBinding
import unnamed.ManageAccountsViewModel
import unnamed.Navigator
import unnamed.Provider
import unnamed.SessionItem

class ManageAccountsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, source: AccountSource, mailId: Long): Intent {
            return Intent(context, ManageAccountsActivity::class.java)
                .putExtra("source", source.toString())
                .putExtra("mail_id", mailId)
        }
    }

    private val source by lazy { AccountSource.from(intent.getStringExtra("source") ?: "") }
    /**
     * A missing extra reads as 0.
     */
    private val mailId by lazy { intent.getLongExtra("mail_id", 0) }

    private lateinit var binding: ManageAccountsBinding

    @Inject
    lateinit var manageAccountsActivityViewModelProvider: Provider<ManageAccountsViewModel>
    private lateinit var model: ManageAccountsViewModel

    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ManageAccountsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before setupViewModel, which reads the lateinit provider and would
        // throw if it were unset.
        Injector.from(this).component().inject(this)

        setupToolbar()
        setupViewModel()
        setupRecyclerView()
        observeViewModel()

        // The lambda returns false after opening the limit screen, and true when another account
        // may still be added for mailId.
        checkAccountLimit {
            if (!model.canAddAccount(mailId)) {
                Navigator.navigateToLimit(this, source)
                false
            } else {
                true
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.manage_accounts)
            setNavigationIcon(R.drawable.close_title)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupViewModel() {
        // The factory ignores modelClass and always returns the injected instance.
        // ViewModelProvider calls create only when no model is stored yet, so the same model
        // survives configuration changes.
        model = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return manageAccountsActivityViewModelProvider.get() as T
                }
            }
        ).get(ManageAccountsViewModel::class.java)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ManageAccountsActivity)
            adapter = accountsAdapter
        }
    }

    /**
     * The model is read only when a callback fires, which is after onCreate has assigned it.
     */
    private val accountListener = object : AccountListener {
        override fun onAccountSelected(account: SessionItem) {
            model.selectAccount(account)
        }

        override fun onAccountRemoved(account: SessionItem) {
            model.removeAccount(account)
        }
    }

    /**
     * Property initialisers run in declaration order at construction, so accountListener is
     * already set here and the adapter exists before setupRecyclerView.
     */
    private val accountsAdapter = AccountsAdapter(accountListener)

    private fun observeViewModel() {
        model.accounts.observe(this) { accounts ->
            updateAccounts(accounts)
        }

        model.accountToRemove.observe(this) { account ->
            showRemoveAccountDialog(account)
        }

        model.accountToUnlink.observe(this) { account ->
            showUnlinkDialog(account)
        }

        model.isRemoving.observe(this) { isRemoving ->
            updateRemovingProgress(isRemoving)
        }

        LiveDataExtensions.observeEvent(model.unlinkedAccountName, this) { unlinkedAccount ->
            showUnlinkSuccessMessage(unlinkedAccount)
        }

        LiveDataExtensions.observeEvent(model.errorMessage, this) { errorMessage ->
            showMessage(errorMessage)
        }
    }

    private fun updateAccounts(accounts: List<SessionItem>?) {
        if (accounts == null) return
        accountsAdapter.updateItems(accounts)
    }

    private fun showRemoveAccountDialog(account: SessionItem?) {
        if (account == null) return

        AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(getString(R.string.remove_email, account.email))
            .setMessage(getString(R.string.remove_email_description, AppConfig.current().appName))
            .setNegativeButton(R.string.cancel) { _, _ -> model.cancelRemove() }
            .setPositiveButton(R.string.remove) { _, _ -> model.confirmRemove(account) }
            .show()
    }

    private fun showUnlinkDialog(account: SessionItem?) {
        if (account == null) return

        AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
            .setTitle(getString(R.string.unlink_gmail_account_title))
            .setMessage(getString(R.string.unlink_gmail_account_subtitle, account.email))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.unlink_button_cta) { _, _ -> model.confirmUnlink(account) }
            .show()
    }

    private fun updateRemovingProgress(isRemoving: Boolean?) {
        if (isRemoving == null) return

        // False dismisses the current dialog but keeps the reference.
        if (!isRemoving) {
            progressDialog?.dismiss()
            return
        }

        // Each true value builds a new non-cancelable dialog and replaces the stored reference.
        progressDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(R.layout.removing_account_dialog)
            .show()
    }

    private fun showUnlinkSuccessMessage(unlinkedAccount: String) {
        // An empty name shows no snackbar.
        if (unlinkedAccount.isNotEmpty()) {
            val message = getString(R.string.gmail_unlink_successful, unlinkedAccount)
            Snackbar.make(binding.recyclerView, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showMessage(@StringRes messageId: Int) {
        Snackbar.make(binding.recyclerView, messageId, Snackbar.LENGTH_SHORT).show()
    }
}
