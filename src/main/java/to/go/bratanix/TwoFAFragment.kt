/*
 * Binds the two-factor layout to the LoginViewModel already held in the activity's ViewModelStore,
 * so whatever the password step left there is visible here. Injection in onCreate has to come
 * before the view model lookup, and both have to finish before onCreateView binds the view model.
 * The help link reports the click to the view model and then asks LoginActivity to open feedback.
 */
package to.go.bratanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import to.go.bratanix.databinding.FragmentTwoFaBinding
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.login.LoginViewModel

/**
 * The second sign-in step. It shares LoginActivity's LoginViewModel, which holds the session of
 * the password step.
 */
class TwoFAFragment : BaseFragment() {

    @Inject
    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject sets loginViewModelProvider, which the factory below calls; a lookup before this
        // line would throw because the lateinit field is still unset.
        requireActivity().injector.appComponent.inject(this)
        // Scoped to the activity, so this is the view model the password step used.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = loginViewModelProvider.get() as T
        }).get(LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTwoFaBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.needHelp.setText(R.string.need_help)
        binding.needHelp.setOnClickListener {
            // Only a LoginActivity host opens feedback; under any other activity the click is
            // still reported to the view model.
            viewModel.onHelpClicked()
            (activity as? LoginActivity)?.openFeedback()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh creation, so a rotation does not count the screen as viewed
        // a second time.
        if (savedInstanceState == null) {
            viewModel.onTwoFaViewed()
        }
    }
}
