/*
 * Shows a top-aligned dialog that lists the view model's accounts under a header, followed by a
 * divider and two actions: add an account or manage accounts. onCreate injects session
 * dependencies, builds the view model through a custom factory, and observes its account list to
 * rebuild every row of the shared adapter. Tapping an account asks the view model to switch, then
 * restarts the home screen in a fresh task. The source travels through the fragment arguments.
 * mailId stays 0 unless assigned, and is passed only to the manage-accounts screen.
 */
package to.go.bratanix.account

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.HomeActivity.Companion.createIntent
import to.go.bratanix.injector
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.util.DisplayUtils

class SwitchAccountDialogFragment : BaseLoggedInDialogFragment() {
    companion object {
        fun newInstance(source: AccountSource) =
            SwitchAccountDialogFragment().apply {
                // The source is stored in its string form, and the lazy `source` property turns it
                // back into a value with AccountSource.fromString, so it survives fragment
                // recreation.
                arguments = Bundle().apply { putString("source", source.toString()) }
            }
    }

    /**
     * Read only inside the factory in createViewModel, so it must be set before that call, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var switchAccountDialogViewModelProvider: Provider<SwitchAccountDialogViewModel>
    @JvmField
    var mailId: Long = 0

    private val source: AccountSource by lazy {
        val sourceStr = arguments?.getString("source") ?: ""
        AccountSource.fromString(sourceStr)
    }
    private lateinit var viewModel: SwitchAccountDialogViewModel

    /**
     * Switching restarts home on the tab the dialog was opened from, now showing the chosen
     * account.
     */
    private val accountListener =
        object : AccountItemListener {
            override fun invoke(account: Account) {
                viewModel.switchAccount(account)
                // CLEAR_TASK together with NEW_TASK throws away the whole existing task, so no
                // screen from the previous account stays on the back stack.
                startActivity(requireActivity().createIntent(source).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    /**
     * Built once per fragment, so the observer in onCreate and the RecyclerView in onViewCreated
     * use the same adapter.
     */
    private val accountAdapter = SwitchAccountAdapter(accountListener)

    /**
     * The factory ignores modelClass and asks the injected provider for an instance.
     * ViewModelProvider keeps the result for this fragment, so the provider runs only when no view
     * model is stored yet.
     */
    fun createViewModel() =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = switchAccountDialogViewModelProvider.get() as T
            },
        ).get(SwitchAccountDialogViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)

        // Without a session `viewModel` stays uninitialized and `onCreateView` returns no view.
        injector?.sessionComponent?.let { session ->
            session.inject(this)

            viewModel =
                createViewModel().also { vm ->
                    vm.accountListLiveData.observe(this) { accounts ->
                        val list = mutableListOf<SwitchAccountItem>(Header)
                        list.addAll(accounts)

                        val addAccountAction =
                            Action(
                                R.drawable.ic_add,
                                getString(R.string.add_another_account, AppConfig.product.appName),
                            ) {
                                startActivity(LoginActivity.createSourceHookIntent(requireActivity(), "Add account"))
                                // Each action closes the dialog after starting its screen.
                                dismiss()
                            }

                        val manageAccountsAction =
                            Action(
                                R.drawable.ic_manage_accounts,
                                getString(R.string.manage_accounts_on_device),
                            ) {
                                // Passes the dialog's source and mailId on to the manage screen.
                                startActivity(ManageAccountsActivity.createIntent(requireActivity(), source, mailId))
                                dismiss()
                            }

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
        // Without a session no view is built.
        if (!::viewModel.isInitialized) return null

        return inflater.inflate(R.layout.switch_account_dialog_fragment, container, false)
    }

    // Align it to the top
    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.TOP)

        dialog?.window?.let { window ->
            val windowLayoutParams = window.attributes
            // Moves the dialog 32dp down from the top edge, converted to pixels for this display.
            windowLayoutParams.y = DisplayUtils.dpToPx(32, requireActivity())
            window.attributes = windowLayoutParams
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only reached when `onCreateView` returned a view.
        view.findViewById<RecyclerView>(R.id.accountList).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = accountAdapter
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
