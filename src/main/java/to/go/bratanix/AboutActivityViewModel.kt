package to.go.bratanix

import android.content.Context
import androidx.lifecycle.ViewModel
import java.util.Calendar
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext

/**
 * What the About screen shows: the app's icon, its installed version and the copyright line.
 */
class AboutActivityViewModel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    val aboutIcon: Int = R.drawable.neo_logo

    val version: String
        get() = context.getString(R.string.about_version, context.packageManager.getPackageInfo(context.packageName, 0).versionName)

    val copyrightText: String
        get() = context.getString(R.string.about_copyright, Calendar.getInstance().get(Calendar.YEAR), AppConfig.product.appName)
}
