/*
 * Dialog fragment that shows DNS activation details in an AlertDialog backed by
 * DnsConfigDialogViewModel and DnsBannerDetailsHelper. In onCreate it injects from the session
 * component, or dismisses itself when there is none, and then obtains the view model through a
 * factory that wraps the injected provider. onCreateDialog depends on that model: it logs the
 * shown event, binds the layout, and fills the title and body from the helper. The Know more
 * button logs a click and opens the activation link.
 */
package to.go.bratanix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.databinding.DnsConfigDialogBinding
import to.go.synetra.scope.SessionScope

@SessionScope
class DnsConfigDialogFragment : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var dnsBannerDetailsHelper: DnsBannerDetailsHelper

    @Inject
    lateinit var dnsConfigDialogViewModelProvider: Provider<DnsConfigDialogViewModel>

    private lateinit var model: DnsConfigDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session nothing is injected, so the dialog closes at once.
        val sessionComponent = injector!!.sessionComponent ?: run {
            dismissAllowingStateLoss()
            return
        }
        sessionComponent.inject(this)

        // The factory ignores modelClass and returns a new instance from the provider;
        // ViewModelProvider calls it only when no model is already stored for this fragment, and
        // reuses the stored one otherwise.
        val viewModelProvider = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return dnsConfigDialogViewModelProvider.get() as T
            }
        })
        model = viewModelProvider.get(DnsConfigDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If onCreate dismissed early, model was never set, so a plain dialog is returned instead
        // of touching it.
        if (!::model.isInitialized) return super.onCreateDialog(savedInstanceState)
        // Sent on every dialog creation, including recreation after a configuration change.
        model.sendAlertDialogShownEvent()
        val builder = AlertDialog.Builder(requireContext())

        val binding = DataBindingUtil.inflate<DnsConfigDialogBinding>(
            LayoutInflater.from(this.activity),
            R.layout.dns_config_dialog,
            null,
            false
        )
        binding.viewModel = model
        binding.title.text = dnsBannerDetailsHelper.getActivationAlertTitle()
        // Passing true drops the bold header, since the title line above already shows it.
        binding.body.text = dnsBannerDetailsHelper.getActivationText(true)

        builder
            .setView(binding.root)
            .setPositiveButton(builder.context.getString(R.string.know_more)) { dialog, _ ->
                val activationLink = model.getActivationLink()
                // When the fragment is no longer attached to an activity, the click event and
                // browser launch are skipped.
                this.activity ?: return@setPositiveButton
                model.sendAlertDialogClickedEvent()
                BrowserUtils.openBrowser(this, activationLink)
                dialog.cancel()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }

        return builder.create()
    }
}
