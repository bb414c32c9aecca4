/*
 * Shows a login error as a full-screen page with a close button that acts like back. create stores
 * the message in the fragment arguments, and onCreateView reads it from there.
 */
package to.go.bratanix.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import space.neo.app.R
import to.go.bratanix.BaseFragment

class FullscreenLoginErrorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.login_error_fragment, container, false)

        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.close_title)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        view.findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.neo_logo)

        // requireArguments throws if the fragment was not made through create.
        view.findViewById<TextView>(R.id.messageView).text = requireArguments().getCharSequence("message")
        return view
    }

    companion object {
        fun create(message: CharSequence): FullscreenLoginErrorFragment {
            return FullscreenLoginErrorFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("message", message)
                }
            }
        }
    }
}
