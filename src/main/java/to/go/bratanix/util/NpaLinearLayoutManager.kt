/*
 * A LinearLayoutManager whose only change is turning off predictive item animations; each
 * constructor just forwards to the matching superclass constructor.
 */
package to.go.bratanix.util

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

open class NpaLinearLayoutManager : LinearLayoutManager {

    constructor(
            context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation,
            reverseLayout)

    constructor(context: Context) : super(context)

    /**
     * RecyclerView then skips the pre-layout pass for added and removed items and uses simple
     * appear and disappear animations.
     */
    override fun supportsPredictiveItemAnimations() = false // disable predictive animations for recycler view item addition/removal
}
