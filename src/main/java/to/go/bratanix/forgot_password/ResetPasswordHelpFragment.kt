/*
 * Shows a fixed help screen whose description text opens the feedback flow through
 * FeedbackReporter. The result launcher is registered as a field initializer because
 * registerForActivityResult must be called before the fragment is created; its result callback
 * does nothing. The toolbar's close button pops this screen off the back stack.
 */
package to.go.bratanix.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import to.go.bratanix.BaseFragment
import to.go.bratanix.R
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.injector

/**
 * Help for a password that cannot be reset by email: the user can write to support from here.
 */
class ResetPasswordHelpFragment : BaseFragment() {

    @Inject
    lateinit var feedbackReporter: FeedbackReporter

    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().injector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout has no bound variables, so it is inflated without its binding.
        val view = inflater.inflate(R.layout.base_reset_password_helper, container, false)
        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.close_title)
            // Popping the back stack returns to the screen that added this one.
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
        view.findViewById<TextView>(R.id.helperTitle).setText(R.string.reset_password_help_title)
        view.findViewById<TextView>(R.id.helperDescription).apply {
            setText(R.string.reset_password_help_desc)
            // The description text itself is the tap target. The activity and the launcher are
            // handed to startFeedback so it can start the flow from there.
            setOnClickListener { feedbackReporter.startFeedback(requireActivity(), feedbackLauncher) }
        }
        return view
    }
}
