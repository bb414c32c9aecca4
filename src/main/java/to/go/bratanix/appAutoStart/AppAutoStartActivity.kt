/*
 * Builds the auto-start prompt from an AppAutoStartViewModel made with whether the caller came
 * from settings. That view model then decides the toolbar's visibility, the button's text and what
 * a click does. getIntent sets the extra, and an intent without it reads as false.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.injector

/**
 * Asks the user to let the app start on its own, and opens the system screen where that is allowed.
 */
class AppAutoStartActivity : BaseLoggedInActivity() {

    @Inject lateinit var appAutoStartSettingsHelper: AppAutoStartSettingsHelper
    @Inject lateinit var appAutoStartViewModelFactory: AppAutoStartViewModel.Factory

    private lateinit var viewModel: AppAutoStartViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session component the rest of setup is skipped, since the lateinit fields
        // would still be unset.
        injector.sessionComponent?.inject(this) ?: return
        setContentView(R.layout.activity_app_auto_start)

        viewModel = appAutoStartViewModelFactory.create(this, intent.getBooleanExtra(OPENED_FROM_SETTINGS, false))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // GONE rather than INVISIBLE, so a hidden toolbar takes no space.
        toolbar.visibility = if (viewModel.toolBarVisibility) View.VISIBLE else View.GONE
        toolbar.setNavigationOnClickListener { finish() }

        val button = findViewById<Button>(R.id.auto_start_button)
        // Resource id 0 names no resource, so it keeps the layout's own button text.
        if (viewModel.buttonTextResourceId != 0) {
            button.setText(viewModel.buttonTextResourceId)
        }
        button.setOnClickListener { viewModel.buttonClicked() }
    }

    companion object {
        private const val OPENED_FROM_SETTINGS = "opened_from_settings"

        fun getIntent(context: Context, isOpenedFromSettings: Boolean): Intent =
            Intent(context, AppAutoStartActivity::class.java).putExtra(OPENED_FROM_SETTINGS, isOpenedFromSettings)
    }
}
