package to.go.bratanix.account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.addGmailAccount.AddGmailAccountFragment
import to.go.bratanix.addGmailAccount.AddGmailAccountSelectionFragment
import to.go.bratanix.login.LoginActivity
import unnamed.AccountListAdapter
import unnamed.AccountsHeader
import unnamed.ActionItem
import unnamed.AppInfo
import unnamed.Divider
import unnamed.DisplayUtils
import unnamed.ListItem
import unnamed.Provider
import unnamed.SessionItem
import unnamed.SessionNavigator
import unnamed.SessionUtils
import unnamed.SwitchAccountDialogBinding
import unnamed.SwitchAccountViewModel

/**
 * Account switcher dialog: a header, the accounts, a divider, then "add account" and "manage
 * accounts" actions.
 */
class SwitchAccountDialogFragment : BaseLoggedInDialogFragment() {
    companion object {
        fun newInstance(source: AccountSource) =
            SwitchAccountDialogFragment().apply {
                // The source travels as its string form and is parsed back in `source`.
                arguments = bundleOf("source" to source.toString())
            }
    }

    lateinit var switchAccountDialogViewModelProvider: Provider<SwitchAccountViewModel>
    var accountId: Long = 0
    lateinit var email: String

    /**
     * Lazy because arguments are only readable after `newInstance` has set them. Missing arguments
     * parse from an empty string.
     */
    private val source: AccountSource by lazy {
        val sourceStr = arguments?.getString("source") ?: ""
        AccountSource.fromString(sourceStr)
    }
    private lateinit var viewModel: SwitchAccountViewModel

    private lateinit var binding: SwitchAccountDialogBinding
    private val accountListener =
        object : AccountListener {
            override fun onAccountSelected(account: SessionItem) {
                viewModel.selectAccount(account)
                SessionNavigator.restartWithSource(requireActivity(), source)
            }
        }
    private val accountAdapter = AccountListAdapter(accountListener)

    /**
     * The factory ignores `modelClass` and always returns the provider's instance.
     * `ViewModelProvider` keeps it per fragment, so the provider is only asked on the first call.
     */
    fun createViewModel() =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = switchAccountDialogViewModelProvider.get() as T
            },
        ).get(SwitchAccountViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)

        // Throws if there is no session holder. With a holder but no session, `viewModel` stays
        // uninitialized and `onCreateView` returns no view.
        SessionUtils.getSessionHolder(this)!!.session?.let { session ->
            session.attachTo(this)

            viewModel =
                createViewModel().also { vm ->
                    vm.accounts.observe(this) { accounts ->
                        val list = mutableListOf<ListItem>(AccountsHeader)
                        list.addAll(accounts)

                        val addAccountAction =
                            ActionItem(
                                iconId = R.drawable.ic_add,
                                text = getString(R.string.add_another_account, AppInfo.config.appName),
                                action = {
                                    startActivity(LoginActivity.createSourceHookIntent(requireActivity(), "Add account"))
                                },
                            )

                        val manageAccountsAction =
                            ActionItem(
                                iconId = R.drawable.ic_manage_accounts,
                                text = getString(R.string.manage_accounts_on_device),
                                action = {
                                    startActivity(ManageAccountsActivity.createIntent(requireActivity(), source, accountId))
                                    dismiss()
                                },
                            )

                        list.addAll(listOf(Divider, addAccountAction, manageAccountsAction))
                        accountAdapter.submitList(list)
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a session no view is built, so nothing below may touch `binding`.
        if (!::viewModel.isInitialized) return null

        binding =
            SwitchAccountDialogBinding.inflate(inflater, container, false).apply {
                viewModel = this@SwitchAccountDialogFragment.viewModel
            }

        return binding.root
    }

    // Align it to the top
    override fun onResume() {
        super.onResume()
        // The window only exists once the dialog is started, so gravity and offset are set here
        // rather than in `onCreate`.
        dialog?.window?.setGravity(Gravity.TOP)

        dialog?.window?.let { window ->
            val windowLayoutParams = window.attributes
            // With top gravity, `y` pushes the dialog 32dp down from the top edge.
            windowLayoutParams.y = DisplayUtils.dpToPx(32, requireActivity())
            window.attributes = windowLayoutParams
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // `binding` must already be inflated here, so this relies on `onCreateView` having
        // returned a view.
        setupRecyclerView()
        setupClickListeners()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView() {
        binding.accountList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = accountAdapter
        }
    }

    private fun setupClickListeners() {
        binding.addAccountButton.setOnClickListener { view: View ->
            dismiss()
            // If one account, navigate directly to adding a account
            // Otherwise show the select login type of new account
            val accountCount = viewModel.accountCount
            // Zero or one account both go straight to adding one.
            if (accountCount > 1) {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        AddGmailAccountSelectionFragment.newInstance(),
                    )
                    .addToBackStack("gmail-account-selection")
                    .commit()
            } else {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        AddGmailAccountFragment.newInstance(AddGmailAccountFragment.Mode.AddAccount, email, email),
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
