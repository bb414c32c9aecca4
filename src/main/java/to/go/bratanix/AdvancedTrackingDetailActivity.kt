/*
 * Shows the tracking items for one message in a list, with two buttons that open the upgrade plan
 * screen. createIntent packs the message id, subject, optional header id and source-level flag.
 * onCreate injects from the session component, builds the view model from those extras, and then
 * sets up the toolbar, the LiveData observer and the adapter. Closing through the toolbar either
 * finishes with a result code or falls back to normal back handling, depending on the model and
 * the source-level flag.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import space.neo.app.R

class AdvancedTrackingDetailActivity : BaseActivity() {
  private val isSourceMessageLevel: Boolean by lazy {
    intent.getBooleanExtra(EXTRA_IS_SOURCE_MESSAGE_LEVEL, false)
  }

  @Inject
  lateinit var viewModelFactory: AdvancedTrackingDetailViewModel.Factory

  private lateinit var toolbar: MaterialToolbar
  private lateinit var recyclerView: RecyclerView
  private lateinit var model: AdvancedTrackingDetailViewModel
  private lateinit var adapter: AdvancedTrackingAdapter

  /**
   * The adapter is created after the observer is registered. That works only because LiveData
   * delivers values once the activity is started, after onCreate returns.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no session component the activity returns before setting a layout, so the screen stays
    // empty.
    val sessionComponent = injector.sessionComponent ?: return
    sessionComponent.inject(this)
    setContentView(R.layout.advanced_tracking_detail_page)
    toolbar = findViewById(R.id.toolbar)
    recyclerView = findViewById(R.id.recyclerView)
    initModel()
    setupToolbar()
    bindViewModel()
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    adapter = AdvancedTrackingAdapter(this)
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.adapter = adapter
  }

  private fun setupToolbar() {
    // The subject extra must be present; createIntent always sets it from a non-null parameter.
    toolbar.title = intent.getStringExtra(EXTRA_SUBJECT)!!
    toolbar.setNavigationIcon(R.drawable.close_title)
    toolbar.setNavigationOnClickListener(::onNavigateUp)
  }

  private fun onNavigateUp(view: View?) {
    // Both must hold: the model asks for a result and the screen was opened at message level.
    // Otherwise the press goes through the back dispatcher.
    if (model.shouldFinishWithResult() && isSourceMessageLevel) {
      setResult(31)
      finish()
    } else {
      onBackPressedDispatcher.onBackPressed()
    }
  }

  private fun bindViewModel() {
    // A null list posted to this LiveData makes the !! throw.
    model.getTrackingItems().observe(this) { list -> adapter.setItems(list!!) }
    findViewById<Button>(R.id.unlimitedReadReceiptsButton).setOnClickListener(::onUnlimitedRrClicked)
    findViewById<Button>(R.id.advancedTrackingButton).setOnClickListener(::onAdvancedTrackingClicked)
  }

  private fun initModel() {
    // These literal keys must stay equal to EXTRA_MESSAGE_ID and EXTRA_MESSAGE_HEADER_ID, which
    // createIntent writes. The header id may be absent.
    val messageId = intent.getStringExtra("message-id")!!
    val messageHeaderId = intent.getStringExtra("message-header-id")
    // The factory runs only when no model is stored yet, so after recreation the extras read above
    // are ignored and the kept model is used.
    model = ViewModelProvider(this, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelFactory.create(messageId, isSourceMessageLevel, messageHeaderId) as T
      }
    }).get(AdvancedTrackingDetailViewModel::class.java)
  }

  private fun onUnlimitedRrClicked(view: View) {
    openUpgradePlan("rr_capping_global_rr")
  }

  private fun onAdvancedTrackingClicked(view: View) {
    openUpgradePlan("advanced_tracking_global_rr")
  }

  private fun openUpgradePlan(commonAttributeName: String) {
    startActivity(UpgradePlanActivity.getIntent(this, commonAttributeName))
  }

  companion object {
    private const val EXTRA_MESSAGE_ID = "message-id"
    private const val EXTRA_SUBJECT = "subject"
    private const val EXTRA_IS_SOURCE_MESSAGE_LEVEL = "is-source-message-level"
    private const val EXTRA_MESSAGE_HEADER_ID = "message-header-id"

    fun createIntent(context: Context,
                     messageId: String,
                     subject: String,
                     messageHeaderId: String? = null,
                     isSourceMessageLevel: Boolean = false): Intent {
      return Intent(context, AdvancedTrackingDetailActivity::class.java)
          .putExtra(EXTRA_MESSAGE_ID, messageId)
          .putExtra(EXTRA_SUBJECT, subject)
          .putExtra(EXTRA_IS_SOURCE_MESSAGE_LEVEL, isSourceMessageLevel)
          .putExtra(EXTRA_MESSAGE_HEADER_ID, messageHeaderId)
    }

  }
}
