// Stand-in for the Tooltip library's animation setting (com.fenchtose:tooltip, JCenter-only): how a Tooltip appears.
package com.fenchtose.tooltip;

import android.view.View;

public class TooltipAnimation {
    public static final int NONE = 0;
    public static final int FADE = 1;

    private static final long DURATION_MS = 400;

    private final int type;

    /** type: {@link #FADE} fades the tooltip in; any other type shows it at once. */
    public TooltipAnimation(int type) {
        this.type = type;
    }

    void animateIn(View view) {
        if (type == FADE) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION_MS);
        }
    }
}
