/*
 * Shows a screen for sharing a gift, through a system app chooser or through the app's own email
 * composer. onCreate injects dependencies and takes the view model from the activity's
 * ViewModelStore, so every fragment in that activity gets the same instance. onCreateView binds
 * the layout to that model. onViewCreated then wires the close and share buttons. Each share
 * reports an event through the model before it starts an activity. Closing sets RESULT_OK and
 * finishes the whole activity, not just this fragment.
 */
package to.go.bratanix

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.databinding.FragmentGiftNeoShareBinding
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel.ShareSource

class GiftNeoShareFragment : BaseLoggedInFragment() {

  @Inject
  lateinit var giftNeoEmailViewModelProvider: Provider<GiftNeoEmailViewModel>
  lateinit var model: GiftNeoEmailViewModel

  lateinit var binding: FragmentGiftNeoShareBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection and the model are set up only when a session component exists; otherwise model
    // stays uninitialized, which onCreateView checks.
    injector!!.sessionComponent?.let {
      it.inject(this)
      initViewModel()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Returning no view means onViewCreated is not called, so binding and model are never touched
    // without a session.
    if (!this::model.isInitialized) {
      return null
    }
    binding = FragmentGiftNeoShareBinding.inflate(inflater, container, false)

    // A lifecycle owner is needed for LiveData-backed expressions in the layout to update.
    binding.setLifecycleOwner(this)
    binding.setViewModel(model)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.giftNeoFlowClose.setOnClickListener {
      onDoneClicked(it)
    }
    setupButtons()

    super.onViewCreated(view, savedInstanceState)
  }

  private fun initViewModel() {
    // The factory ignores modelClass and hands out a new provider instance. It runs only when the
    // activity has no GiftNeoEmailViewModel yet, and later calls reuse the stored one.
    val factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return giftNeoEmailViewModelProvider.get() as T
      }
    }

    model = ViewModelProvider(requireActivity(), factory).get(GiftNeoEmailViewModel::class.java)
  }

  private fun onDoneClicked(view: View) {
    model.sendScreenClosedEvent("Share gift")
    requireActivity().setResult(Activity.RESULT_OK)
    requireActivity().finish()
  }

  fun setupButtons() {
    // For example, a 25-character name such as "christopherjonathanmiles" gets a capital first
    // letter and keeps its first 20 characters plus "...", giving 23 characters.
    var receiverFirstName = capitalizeFirst(model.receiverName.get()!!)
    // Long names are cut to 20 characters
    if (receiverFirstName.length > 20) {
      receiverFirstName = receiverFirstName.substring(0, 20) + "..."
    }
    // Each channel has its own short link, fetched before this screen opened.
    binding.giftNeoFlowText8.text = getString(R.string.share_via_other_apps, receiverFirstName)
    binding.giftNeoFlowText9.text = getString(R.string.share_via_email, receiverFirstName)

    // The link is looked up when the button is clicked, not when the buttons are set up.
    binding.shareViaOtherAppsButton.setOnClickListener {
      shareViaOtherApps(
        receiverFirstName = receiverFirstName, link = model.getSharingUrl(ShareSource.SHARE_VIA_OTHER_APPS.value), it
      )
    }
    binding.shareViaEmailButton.setOnClickListener {
      shareViaEmail(
        receiverFirstName = receiverFirstName, link = model.getSharingUrl(ShareSource.SHARE_VIA_EMAIL.value), it
      )
    }
  }

  private fun shareViaOtherApps(receiverFirstName: String, link: String?, view: View) {
    val toSendText = getString(
      R.string.gift_neo_via_other_apps_text,
      receiverFirstName,
      link
    )
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, toSendText)
    sendIntent.type = "text/plain"

    // A chooser is shown on every share, with no title.
    val shareIntent = Intent.createChooser(sendIntent, null)

    // The event is sent before launch, so it is recorded even when no activity can handle the
    // chooser.
    model.sendEmailSharedEvent("Other apps")

    try {
      startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(requireContext(), R.string.app_not_found, Toast.LENGTH_SHORT).show()
    }
  }

  private fun shareViaEmail(receiverFirstName: String, link: String?, view: View) {
    val senderFirstName = capitalizeFirst(model.email.split('@').first())
    val text = requireContext().getString(R.string.gift_neo_via_email_text, receiverFirstName, link,
      senderFirstName
    )
    val emailSubject = requireContext().getString(R.string.share_via_email_subject)

    val emailComposeIntent =
      ComposerActivity.shareIntent(requireContext(), text, emailSubject)
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(model.selectedEmail.get()))
    model.sendEmailSharedEvent("Composer")
    startActivity(emailComposeIntent)
  }

  /**
   * Only the first character is uppercased and the rest is kept as is, so "mARY" becomes "MARY".
   */
  fun capitalizeFirst(string: String) =
    string[0].uppercaseChar() + string.substring(1)

  companion object
}
