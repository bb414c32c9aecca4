/*
 * Hosts the gift-email flow. createIntent packs a source hook, a name, an email and the part of
 * that email before "@", and a back-button flag into extras. onCreate injects dependencies and
 * builds an activity-scoped view model from the injected provider. It then gives the model the
 * source and user name, and on a fresh start adds the select-email fragment. That fragment looks
 * up the same view model instance, so initViewModel has to run first.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel
import to.go.bratanix.giftNeo.SourceHook

class GiftNeoEmailActivity : BaseLoggedInActivity() {

    @Inject
    lateinit var giftNeoEmailViewModelProvider: Provider<GiftNeoEmailViewModel>

    lateinit var model: GiftNeoEmailViewModel

    private fun initViewModel() {

        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return giftNeoEmailViewModelProvider.get() as T
            }
        }).get(GiftNeoEmailViewModel::class.java)

        // The !! throws if the intent lacks "source"; createIntent always sets it.
        val source = this.intent.getStringExtra("source")!!
        val userName = this.intent.getStringExtra("user_name")

        model.setSourceHook(source, userName)
    }

    fun showSelectEmailFragment() {

        val name = this.intent.getStringExtra("name")
        val email = this.intent.getStringExtra("email")
        val showSuggestionsBackButton = this.intent.getBooleanExtra("show-back-button", false)
        val selectEmailFragment =
            GiftNeoSelectEmailFragment.create(
                name,
                email,
                showSuggestionsBackButton
            )
        supportFragmentManager.beginTransaction().add(R.id.giftNeoFragmentContainer, selectEmailFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gift_neo_email)

        // With no session component, onCreate stops here: no model is built and no fragment is
        // added.
        injector.sessionComponent?.inject(this) ?: return

        initViewModel()

        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showSelectEmailFragment()
        }
    }

    companion object {

        fun createIntent(
            context: Context,
            sourceHook: SourceHook,
            showSuggestionsBackButton: Boolean? = false,
            name: String? = null,
            email: String? = null,
            nudgeType: String? = null
        ): Intent {
            val intent = Intent(context, GiftNeoEmailActivity::class.java)
            intent.putExtra("source", sourceHook.value)
            val userName = email?.substringBefore("@")
            intent.putExtra("user_name", userName)
            intent.putExtra("name", name)
            intent.putExtra("email", email)
            intent.putExtra("nudge-type", nudgeType)
            intent.putExtra("show-back-button", showSuggestionsBackButton)
            return intent
        }
    }
}
