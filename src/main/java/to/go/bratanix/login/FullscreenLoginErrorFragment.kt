package to.go.bratanix.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import space.neo.app.R
import to.go.bratanix.BaseFragment
import unnamed.FullscreenError
import unnamed.LoginErrorFragmentBinding

/**
 * Shows a login error full screen. The text travels in the arguments under "message", so it
 * survives fragment recreation.
 */
class FullscreenLoginErrorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LoginErrorFragmentBinding.inflate(inflater, container, false)

        // Back goes through the activity's dispatcher so its registered callbacks run.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.logo.setImageResource(R.drawable.neo_logo)

        binding.messageView.text = requireArguments().getCharSequence("message")
        return binding.root
    }

    companion object {
        fun create(error: FullscreenError): FullscreenLoginErrorFragment {
            return FullscreenLoginErrorFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("message", error.message)
                }
            }
        }
    }
}
