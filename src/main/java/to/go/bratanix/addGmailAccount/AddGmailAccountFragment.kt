/*
 * Shows a Compose screen for adding a Gmail account and runs the authorization flow behind it. The
 * view model's isButtonClick triggers addGmailAccount, which checks connectivity and asks
 * gmailHandler to add the account. When gmailHandler reports isGmailLogin, startAuthorization
 * sends a request, and its result either goes through intentSenderLauncher or straight to
 * handleAuthResult. handleAuthResult passes the result to the model, and once isAccountSaved turns
 * true the host listener is told and the back stack is popped. onAttach sets the listener, and
 * onCreate injects the factory before it builds the model and observers.
 */
package to.go.bratanix.addGmailAccount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import space.neo.app.R

import to.go.bratanix.BaseFragment

import unnamed.AddGmailRoute
import unnamed.CassieTheme
import unnamed.GmailAuthConfig
import unnamed.InjectorUtils
import unnamed.LiveDataUtils
import unnamed.Loggers
import unnamed.NetworkUtils
import unnamed.lx4
import unnamed.p9
import unnamed.q10
import unnamed.wo4

class AddGmailAccountFragment : BaseFragment() {

    /**
     * The host context must implement this, since onAttach casts the context to it and any other
     * context throws ClassCastException.
     */
    interface AccountListener {
        fun onAccountAdded(added: Boolean)
    }
    private lateinit var listener: AccountListener

    @Inject
    lateinit var viewModelFactory: AddGmailViewModel.Factory
    /**
     * Built in onCreate from viewModelFactory, so injection has to finish before it is assigned.
     */
    lateinit var model: AddGmailViewModel

    companion object {
        private val LOGGER = Loggers.getLogger(AddGmailAccountFragment::class.java,"add-gmail-account-fragment")

        /**
         * onCreate reads "source" back with !!, so a fragment created without this argument fails
         * in onCreate.
         */
        fun newInstance(source:String): AddGmailAccountFragment {
            return AddGmailAccountFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires launchers to be
     * registered before the fragment reaches STARTED. Any result code other than RESULT_OK, such
     * as a cancel, clears both the auth state and the PI code.
     */
    private val intentSenderLauncher = registerForActivityResult(p9()){
        when(it.b()){
            Activity.RESULT_OK ->{
                val result = wo4.a(requireContext()).e(it.a())
                LOGGER.info("gmail internal authentication flow started")
                handleAuthResult(result)
            }
            else-> {
                model.resetAuth()
                model.resetGmailPiCode()
            }
        }
    }

    private fun handleBackPress(){
        requireActivity().supportFragmentManager.popBackStack()
    }
    /**
     * Each observer reacts only to true and ignores false, and all of them are bound to this
     * fragment's lifecycle.
     */
    private fun observeState() {
        LiveDataUtils.observe(model.isButtonClick, this) { state: Boolean ->
            if (state) {
                addGmailAccount()
            }
        }
        LiveDataUtils.observe(model.gmailHandler.isGmailLogin, this) { state: Boolean ->
            if (state) {
                LOGGER.info("gmail authorization started init")
                startAuthorization()
            }
        }
        LiveDataUtils.observe(model.gmailHandler.isApiCalled, this) { state: Boolean ->
            if (state) {
                model.resetGmailPiCode()
            }
        }
        LiveDataUtils.observe(model.isAccountSaved, this) { state: Boolean ->
            if (state) {
                // The model's userPi is passed to the host before this fragment leaves the back
                // stack.
                listener.onAccountAdded(model.userPi)
                handleBackPress()
            }
        }
    }

    /**
     * A failure callback clears the same two states as a cancelled launcher result.
     */
    private fun startAuthorization() {
        LOGGER.info("gmail authorization started")
        val authorizationClient = wo4.a(requireContext())
        val authorizationRequest = GmailAuthConfig.authorizationRequest()
        authorizationClient.a(authorizationRequest)
                .f(
                    { authorizationResult: q10 ->
                        if (authorizationResult.J()) {
                            // Only launch the resolution when an intent sender is available
                            authorizationResult.t()?.intentSender?.let { intentSender ->
                                intentSenderLauncher.a(
                                    lx4.a(intentSender).a()
                                )
                            }
                        } else {
                            // Without the launcher step, the result goes on directly, so both
                            // paths end in handleAuthResult.
                            handleAuthResult(authorizationResult)
                        }
                    })
                .d(
                    { error: Exception ->
                        LOGGER.info( "gmail authorization error $error")
                        model.resetAuth()
                        model.resetGmailPiCode()
                    })
    }

    private fun handleAuthResult(result: q10){
        // Pairs the result with the pendingAccount that gmailHandler holds.
        model.addGmailAccount(model.gmailHandler.pendingAccount, result)
    }

    @Composable
    private fun InitCompose() {
        CassieTheme {
            AddGmailRoute(
                viewModel = model,
                onPopBackStack = ::handleBackPress
            )
        }
    }

    /**
     * When offline, this only shows a toast and never reaches the view model. The coroutine runs
     * in lifecycleScope and is cancelled when the fragment is destroyed.
     */
    fun addGmailAccount() {
        if (!NetworkUtils.isInternetAvailable(requireContext())) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT)
                .show()
            return
        }
        lifecycleScope.launch {
            model.gmailHandler.addGmailAccount(requireContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as AccountListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no injector holder found, this returns early, so no model is built and no observers
        // are attached.
        InjectorUtils.findInjectorHolder(this)?.injector?.inject(this) ?: return
        val source = requireArguments().getString("source")!!
        // ViewModelProvider calls this factory only when the fragment's store holds no instance
        // yet, and it hands source to viewModelFactory.
        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(source) as T
            }
        }).get(AddGmailViewModel::class.java)
        observeState()
    }


    /**
     * The content uses the model that onCreate has already built.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =ComposeView(requireContext()).apply { setContent { InitCompose() } }

}
