package to.go.bratanix.composer

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The horizontal bar an attachment row shows while its upload runs. */
class ProgressView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
